/*
 * RPC call that sends the given login info under the tag "Login" to the address from
 * IpType11OrTwoProvider and decodes the reply as a LoginReturn.
 */
package formax.login;

import formax.ip.IpType11OrTwoProvider;
import formax.net.nano.ProxyServiceCommon.LoginInfoProto;
import formax.net.nano.PushServiceProto.LoginReturn;

import base.formax.net.rpc.ParcelableRpcCall;

public class LoginRequest extends ParcelableRpcCall {
    public LoginRequest(LoginInfoProto requestArg) {
        tag = "Login";
        config = IpType11OrTwoProvider.getIp();
        request = requestArg;
    }


    @Override
    public Class<?> getResponseClass() {
        return LoginReturn.class;
    }
}
