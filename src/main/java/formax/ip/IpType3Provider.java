/*
 * Looks up the type-3 endpoint in the IpService singleton and returns it as given.
 */
package formax.ip;

import base.formax.net.ServerEndpoint;

import formax.ip.config.IpService;

public class IpType3Provider {

    public static ServerEndpoint getIp(){
        return IpService.getInstance().getIp(3);
    }

}
