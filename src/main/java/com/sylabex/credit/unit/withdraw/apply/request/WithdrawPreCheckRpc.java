/*
 * Builds the withdrawal pre-check request, which carries only terminal info and, when logged in,
 * the session. Unlike the other requests here, it attaches no serial info.
 */
package com.sylabex.credit.unit.withdraw.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class WithdrawPreCheckRpc extends ParcelableRpcCall {

    public WithdrawPreCheckRpc(){
        tag = "CRWithDrawPreCheck";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRWithDrawPreCheckRequest request = new FormaxCreditProto.CRWithDrawPreCheckRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // When logged out, the session stays unset.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRWithDrawPreCheckReturn.class;
    }

}
