/*
 * Builds an RPC that asks for the repayment status of one loan by its id, with session and
 * terminal info attached; the reply type is CRCheckRepaymentStatusReturn.
 */
package com.sylabex.credit.unit.loans.rpc;

import base.formax.net.rpc.ParcelableRpcCall;
import formax.login.UserSession;
import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class CheckRepaymentStatusRpc extends ParcelableRpcCall {

    public CheckRepaymentStatusRpc(String loanId) {
        this.config = IpType18Provider.getIp();

        this.tag = "CRCheckRepaymentStatus";

        FormaxCreditProto.CRCheckRepaymentStatusRequest request = new FormaxCreditProto.CRCheckRepaymentStatusRequest();
        // The session is attached without checking for a logged-in user.
        request.session = UserSession.getCurrentLoginReturn().loginSession;
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();

        request.setLoanId(loanId);

        this.request = request;
    }


    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRCheckRepaymentStatusReturn.class;
    }


    /**
     * Callers set this through setResult; nothing in this class reads it.
     */
    public Object result;

    public void setResult(Object object) {
        this.result = object;
    }
}
