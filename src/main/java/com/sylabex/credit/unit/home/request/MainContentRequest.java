/*
 * Builds the RPC call that fetches the credit home page's main content. The call is tagged
 * CRGetMainContent, sent to the address from IpType18Provider, and decoded as
 * CRGetMainContentReturn.
 */
package com.sylabex.credit.unit.home.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto.CRGetMainContentRequest;
import formax.net.nano.FormaxCreditProto.CRGetMainContentReturn;
import formax.utils.TerminalInfoFactory;

public class MainContentRequest extends ParcelableRpcCall {

    public MainContentRequest() {
        super();

        this.tag = "CRGetMainContent";
        this.config = IpType18Provider.getIp();

        CRGetMainContentRequest req = new CRGetMainContentRequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // The login session is added only when a user is logged in; otherwise the request carries
        // terminal info alone.
        if (UserSession.getCurrentLoginReturn() != null) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = req;
    }

    @Override
    public Class<?> getResponseClass() {
        return CRGetMainContentReturn.class;
    }
}
