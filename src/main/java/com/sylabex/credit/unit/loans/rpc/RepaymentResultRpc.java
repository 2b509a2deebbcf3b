/*
 * Builds the RPC that asks for the result of a repayment identified by its payment serial id,
 * always attaching terminal info and adding the session only when a user is logged in.
 */
package com.sylabex.credit.unit.loans.rpc;

import base.formax.utils.Logger;
import base.formax.net.rpc.ParcelableRpcCall;
import formax.login.UserSession;
import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class RepaymentResultRpc extends ParcelableRpcCall {

    private String logTag = "LoansPayResultReq";

    public RepaymentResultRpc(String paySerialId) {
        this.tag = "CRGetRepaymentResult";
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRGetRepaymentResultRequest request = new FormaxCreditProto.CRGetRepaymentResultRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn())
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        // The serial id is the only query field, and the request is logged before it is stored.
        request.setPaySerialId(paySerialId);
        Logger.log(logTag, request);

        this.request = request;
    }


    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetRepaymentResultReturn.class;
    }

}
