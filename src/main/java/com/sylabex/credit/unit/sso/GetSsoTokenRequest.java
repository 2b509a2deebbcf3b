/*
 * Builds the RPC call tagged CRGetSSOToken, sent to the address from IpType18Provider, which
 * requests an SSO token. The constructor fills a CRSSORequest with terminal info, the login
 * session when a user is logged in, and the device key last saved by RiskControlManager, then
 * stores it as the call's request. The reply is parsed as CRSSOReturn.
 */
package com.sylabex.credit.unit.sso;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.risk.RiskControlManager;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class GetSsoTokenRequest extends ParcelableRpcCall {

    public GetSsoTokenRequest() {
        tag = "CRGetSSOToken";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRSSORequest req = new FormaxCreditProto.CRSSORequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Without a login the session field is left unset, so the request carries only terminal
        // info and the device key.
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        // 同盾设备指纹
        req.setTongdunDeviceKey(RiskControlManager.getDeviceKey());
        this.request = req;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRSSOReturn.class;
    }
}
