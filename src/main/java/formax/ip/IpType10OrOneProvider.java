/*
 * Returns IpService's type-10 endpoint, and falls back to the type-1 endpoint whenever type 10 is
 * null.
 */
package formax.ip;

import base.formax.net.ServerEndpoint;

import formax.ip.config.IpService;

public class IpType10OrOneProvider {

    public static ServerEndpoint getIp(){
        return IpService.getInstance().getIp(10) == null
                ? IpService.getInstance().getIp(1) : IpService.getInstance().getIp(10);
    }

}
