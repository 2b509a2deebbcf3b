/*
 * Builds the RPC that fetches repayment information for one loan and repayment type, always
 * attaching terminal info and adding the session only when a user is logged in; the reply type is
 * CRGetRepaymentReturn.
 */
package com.sylabex.credit.unit.loans.rpc;

import base.formax.utils.Logger;
import base.formax.net.rpc.ParcelableRpcCall;
import formax.login.UserSession;
import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class RepaymentRpc extends ParcelableRpcCall {

    private String logTag = "LoansPayConfirmReq";

    public RepaymentRpc(String loansId, int repayType) {
        this.tag = "CRGetRepayment";
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRGetRepaymentRequest request = new FormaxCreditProto.CRGetRepaymentRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn())
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        request.setLoansId(loansId);
        // The repayment type is an int passed through without checks.
        request.setRepayType(repayType);
        Logger.log(logTag, request);

        this.request = request;
    }


    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetRepaymentReturn.class;
    }

}
