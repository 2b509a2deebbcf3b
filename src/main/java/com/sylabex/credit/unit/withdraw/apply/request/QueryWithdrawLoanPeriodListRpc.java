/*
 * Asks for the loan periods and repayment methods available for one withdrawal amount. The request
 * carries terminal info, serial info, the amount and, when logged in, the session. Its reply type
 * is the one that WithdrawApplyHelper.isLoanPeriodListValid checks.
 */
package com.sylabex.credit.unit.withdraw.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class QueryWithdrawLoanPeriodListRpc extends ParcelableRpcCall {

    public QueryWithdrawLoanPeriodListRpc(double withdrawAmount) {
        tag = "CRQueryWithdrawLoanPeiodListAndRepayMethodList";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRQueryWithdrawLoanPeiodListAndRepayMethodListRequest request = new FormaxCreditProto.CRQueryWithdrawLoanPeiodListAndRepayMethodListRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // When logged out, no session is attached.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.serialInfo = SerialInfoHolder.buildSerialInfo();
        // The amount is the only input that varies between calls, so each amount needs its own
        // request.
        request.setWithdrawAmount(withdrawAmount);

        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn.class;
    }
}
