/*
 * Builds the RPC that requests a dynamic verification code for a quick-pay repayment, sending the
 * loan id, bank number, amount, repayment type and the encrypted password. Unlike the other loan
 * calls here, the request itself is never logged; only an encryption failure is.
 */
package com.sylabex.credit.unit.loans.rpc;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.utils.Logger;
import base.formax.net.rpc.ParcelableRpcCall;
import formax.login.UserSession;
import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class QuickPayDynNumRpc extends ParcelableRpcCall {

    private String logTag = "LoansPayVerifyCodeReq";

    public QuickPayDynNumRpc(String loanId, double payMoney, String bankNum, String password, int repayType) {
        this.tag = "CRGetQuickPayDynNum";
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRGetQuickPayDynNumRequest request = new FormaxCreditProto.CRGetQuickPayDynNumRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn())
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        request.setLoanId(loanId);
        request.setBankNum(bankNum);
        try {
            // the password is encrypted before it is sent
            request.setPassword(new String(CryptoUtils.encrypt(password, Utils.getDK(), 2)));
        } catch (Exception e) {
            Logger.log(logTag, e);
        }
        request.setPayMoney(payMoney);
        request.setRepayType(repayType);

        this.request = request;
    }


    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetQuickPayDynNumReturn.class;
    }
}
