/*
 * RPC call for logging out that decodes an ErrInfo reply. Building it clears the UnAckCache at
 * once. Only while logged in does it attach the current login session as the request body.
 */
package formax.login;

import formax.ip.IpType11OrTwoProvider;
import formax.net.nano.ProxyServiceCommon.ErrInfo;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.UnAckCache;

public class LogoutRequest  extends ParcelableRpcCall {
    public LogoutRequest() {
        super();
        tag = "Logout";
        config = IpType11OrTwoProvider.getIp();
        UnAckCache.getInstance().clear();
        if (UserSession.isLoggedIn()) {
            request = UserSession.getCurrentLoginReturn().loginSession;
        }
    }


    @Override
    public Class<?> getResponseClass() {
        return ErrInfo.class;
    }
}
