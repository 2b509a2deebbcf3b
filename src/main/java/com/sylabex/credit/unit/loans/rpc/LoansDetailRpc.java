/*
 * Builds the RPC that fetches one loan's full detail by its id; the reply type's nested
 * LoansDetailList and ProductDesc types are what the detail adapters render.
 */
package com.sylabex.credit.unit.loans.rpc;

import base.formax.utils.Logger;
import base.formax.net.rpc.ParcelableRpcCall;
import formax.login.UserSession;
import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class LoansDetailRpc extends ParcelableRpcCall {

    private String logTag = "LoansDetailsReq";

    public LoansDetailRpc(String loansId) {
        this.tag = "CRGetLoansDetail";
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRGetLoansDetailRequest request = new FormaxCreditProto.CRGetLoansDetailRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // The session is attached only when a user is logged in, so the request can still be built
        // for a signed-out user.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.setLoansId(loansId);
        // The request is logged under logTag before it is stored for the base class.
        Logger.log(logTag, request);

        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetLoansDetailReturn.class;
    }
}
