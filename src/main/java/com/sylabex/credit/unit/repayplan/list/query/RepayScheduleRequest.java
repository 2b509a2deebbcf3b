/*
 * Builds the RPC call that asks for a repayment schedule.
 */
package com.sylabex.credit.unit.repayplan.list.query;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class RepayScheduleRequest extends ParcelableRpcCall {

    public RepayScheduleRequest(FormaxCreditProto.CRWithdrawPrimary primary){
        // The tag names the call, and config holds the address from IpType18Provider.
        this.tag = "CRQueryRepayScheduleInfo";
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRQueryRepayScheduleInfoRequest request = new FormaxCreditProto.CRQueryRepayScheduleInfoRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // The login session is attached only when a user is logged in; otherwise the session field
        // is left unset.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.serialInfo=SerialInfoHolder.buildSerialInfo();
        // Carries amount, period id and repay method id as the caller built them.
        request.primary=primary;
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRQueryRepayScheduleInfoReturn.class;
    }
}
