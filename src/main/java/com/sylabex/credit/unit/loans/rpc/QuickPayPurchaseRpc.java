/*
 * Builds the RPC that completes a quick-pay purchase by pairing a payment serial id with the
 * verification code the user entered; the session is attached only when a user is logged in.
 */
package com.sylabex.credit.unit.loans.rpc;

import base.formax.utils.Logger;
import base.formax.net.rpc.ParcelableRpcCall;
import formax.login.UserSession;
import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class QuickPayPurchaseRpc extends ParcelableRpcCall {

    private String logTag = "LoansPayReq";

    public QuickPayPurchaseRpc(String paySerialId, String verificationCode) {
        this.tag = "CRDoQuickPayPurchase";
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRDoQuickPayPurchaseRequest request = new FormaxCreditProto.CRDoQuickPayPurchaseRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn())
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        request.setPaySerialId(paySerialId);
        request.setVerificationCode(verificationCode);
        // The full request, verification code included, is logged under logTag before it is
        // stored.
        Logger.log(logTag, request);

        this.request = request;
    }


    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRDoQuickPayPurchaseReturn.class;
    }


}
