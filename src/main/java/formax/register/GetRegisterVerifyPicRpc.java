/*
 * Builds a request for a registration verification picture that sends only the verifyRefer value
 * and terminal info, with no login session, and the reply is parsed as
 * RegisterVerifyPicInfoReturn.
 */
package formax.register;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpTypeOneProvider;
import formax.net.nano.ProxyService;
import formax.utils.TerminalInfoFactory;

public class GetRegisterVerifyPicRpc extends ParcelableRpcCall {

    public GetRegisterVerifyPicRpc(int verifyRefer) {
        tag = "SVGetRegisterVerifyPic";
        config = IpTypeOneProvider.getIp();

        ProxyService.RegisterVerifyPicRequest request = new ProxyService.RegisterVerifyPicRequest();
        request.setVerifyRefer(verifyRefer);
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return ProxyService.RegisterVerifyPicInfoReturn.class;
    }
}
