/*
 * Builds the request for an estimate of a withdrawal. It carries terminal info, the login session
 * when there is one, serial info, and a primary block with the amount, loan period and repayment
 * method, each as an id plus a description. WithdrawRpc fills its primary block in the same way.
 */
package com.sylabex.credit.unit.withdraw.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class QueryEstimateLoanInfoRpc extends ParcelableRpcCall {

    public QueryEstimateLoanInfoRpc(double withdrawAmount, int loanPeriodId, String loanPeriodDesc, int repayMethodId, String repayMethodDesc) {
        tag = "CRQueryEstimateLoanInfo";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRQueryEstimateLoanInfoRequest request = new FormaxCreditProto.CRQueryEstimateLoanInfoRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // When logged out, the session field is left at its default.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.serialInfo = SerialInfoHolder.buildSerialInfo();

        FormaxCreditProto.CRWithdrawPrimary primary = new FormaxCreditProto.CRWithdrawPrimary();
        primary.setWithdrawAmount(withdrawAmount);
        primary.setLoanPeroidId(loanPeriodId);
        primary.setLoanPeroidDesc(loanPeriodDesc);
        primary.setRepayMethodId(repayMethodId);
        primary.setRepayMethodDesc(repayMethodDesc);
        request.primary = primary;

        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRQueryEstimateLoanInfoReturn.class;
    }
}
