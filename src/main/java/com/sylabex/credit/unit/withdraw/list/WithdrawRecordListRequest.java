/*
 * Builds the RPC call for withdrawal records. tag names the call, and config picks the server
 * address from IpType18Provider. The body carries the default terminal info, plus the login
 * session when a user is signed in; a signed-out user gets a request with no session.
 */
package com.sylabex.credit.unit.withdraw.list;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * The signed-in user's withdrawals, newest first.
 */
public class WithdrawRecordListRequest extends ParcelableRpcCall {

    public WithdrawRecordListRequest() {
        tag = "CRQueryWithdrawRecordList";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRQueryWithdrawRecordListRequest request = new FormaxCreditProto.CRQueryWithdrawRecordListRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        // WithdrawListActivity casts getResponse() to this type.
        return FormaxCreditProto.CRQueryWithdrawRecordListReturn.class;
    }
}
