/*
 * Builds the request for the withdraw apply page, sent to the address from IpType18Provider under
 * the tag CRQueryWithdrawApplyPageInfo. It carries only terminal info, serial info and, when a
 * user is logged in, the login session.
 */
package com.sylabex.credit.unit.withdraw.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class QueryWithdrawApplyPageInfoRpc extends ParcelableRpcCall {

    public QueryWithdrawApplyPageInfoRpc() {
        tag = "CRQueryWithdrawApplyPageInfo";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRQueryWithdrawApplyPageInfoRequest request = new FormaxCreditProto.CRQueryWithdrawApplyPageInfoRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Without a login, the session stays unset.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.serialInfo = SerialInfoHolder.buildSerialInfo();

        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRQueryWithdrawApplyPageInfoReturn.class;
    }
}
