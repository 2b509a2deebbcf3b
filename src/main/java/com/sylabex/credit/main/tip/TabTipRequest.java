/*
 * Builds the RPC call that fetches tab bar tip info. It sets the tag, the endpoint from
 * IpType18Provider and a request carrying default terminal info, plus the login session when a
 * user is logged in. The reply is decoded as CRGetTabbarTipInfoReturn.
 */
package com.sylabex.credit.main.tip;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class TabTipRequest extends ParcelableRpcCall {
    private Object payload;

    public TabTipRequest() {
        tag = "CRGetTabbarTipInfo";
        config = IpType18Provider.getIp();
        FormaxCreditProto.CRGetTabbarTipInfoRequest request = new FormaxCreditProto.CRGetTabbarTipInfoRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Anonymous users send the request with no session.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetTabbarTipInfoReturn.class;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
