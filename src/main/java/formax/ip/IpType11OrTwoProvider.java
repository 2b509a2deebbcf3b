/*
 * Returns IpService's type-11 endpoint, and falls back to the type-2 endpoint whenever type 11 is
 * null.
 */
package formax.ip;

import base.formax.net.ServerEndpoint;

import formax.ip.config.IpService;

public class IpType11OrTwoProvider {

    public static ServerEndpoint getIp(){
        return IpService.getInstance().getIp(11) == null
                ? IpService.getInstance().getIp(2) : IpService.getInstance().getIp(11);
    }

}
