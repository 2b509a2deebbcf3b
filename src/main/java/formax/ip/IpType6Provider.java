/*
 * Looks up the type-6 endpoint in the IpService singleton and returns it as given.
 */
package formax.ip;

import base.formax.net.ServerEndpoint;

import formax.ip.config.IpService;

public class IpType6Provider {

    public static ServerEndpoint getIp(){
        return IpService.getInstance().getIp(6);
    }

}
