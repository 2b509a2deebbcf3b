/*
 * Builds the RPC that fetches one page of the user's loan list, always attaching terminal info and
 * adding the session only when a user is logged in.
 */
package com.sylabex.credit.unit.loans.rpc;

import base.formax.utils.Logger;
import base.formax.net.rpc.ParcelableRpcCall;
import formax.login.UserSession;
import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class LoansListRpc extends ParcelableRpcCall {

    private String logTag = "LoansListReq";

    public LoansListRpc(int page) {
        this.tag = "CRGetLoansList";
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRGetLoansListRequest request = new FormaxCreditProto.CRGetLoansListRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn())
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        // The page number is passed through as given, with no range check here.
        request.setPage(page);
        Logger.log(logTag, request);

        this.request = request;
    }


    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetLoansListReturn.class;
    }

}
