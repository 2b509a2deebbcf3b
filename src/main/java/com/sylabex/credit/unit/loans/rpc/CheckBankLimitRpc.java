/*
 * Builds an RPC that asks the server to check a bank card against a repayment amount, sending the
 * card number and the amount along with the current session and terminal info.
 */
package com.sylabex.credit.unit.loans.rpc;

import base.formax.net.rpc.ParcelableRpcCall;
import formax.login.UserSession;
import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class CheckBankLimitRpc extends ParcelableRpcCall {

    public CheckBankLimitRpc(String bankCardNum, double repayAmount) {
        this.config = IpType18Provider.getIp();

        this.tag = "CRCheckBankLimit";

        FormaxCreditProto.CRCheckBankLimitRequest request = new FormaxCreditProto.CRCheckBankLimitRequest();
        // The session is read from the current login with no logged-in check, unlike most of the
        // other loan calls here.
        request.session = UserSession.getCurrentLoginReturn().loginSession;
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();

        request.setBankCardNum(bankCardNum);
        request.setRepayAmount(repayAmount);


        this.request = request;
    }


    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRCheckBankLimitReturn.class;
    }


    /**
     * A public holder for whatever a caller passes to setResult; nothing in this class reads it.
     */
    public Object result;

    public void setResult(Object object) {
        this.result = object;
    }
}
