/*
 * Builds the withdrawal submission. It carries terminal info, the session when logged in, serial
 * info, a primary block with the amount, loan period and repayment method, the chosen bankcard,
 * and the device location. The primary block is filled the same way as in
 * QueryEstimateLoanInfoRpc.
 */
package com.sylabex.credit.unit.withdraw.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.app.location.LocationService;
import com.sylabex.credit.app.utils.LocationConverter;
import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class WithdrawRpc extends ParcelableRpcCall {

    public WithdrawRpc(double withdrawAmount, int loanPeriodId, String loanPeriodDesc, int repayMethodId,
                       String repayMethodDesc, FormaxCreditProto.CRBankcardInfo bankcardInfo) {
        tag = "CRWithdraw";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRWithdrawRequest request = new FormaxCreditProto.CRWithdrawRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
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

        // The card object passed in is assigned to the request as it is.
        request.bankcard = bankcardInfo;

        // Takes the result of LocationService's getLastLocation and converts it with
        // LocationConverter into the request's location field.
        request.location = LocationConverter.convert(LocationService.getInstance().getLastLocation());

        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRWithdrawReturn.class;
    }
}
