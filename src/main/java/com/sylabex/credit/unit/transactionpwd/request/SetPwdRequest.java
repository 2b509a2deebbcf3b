/*
 * Builds the RPC call that sets a transaction password, carrying the verifyId in the request's
 * verify-code field, the encrypted password, terminal info and, when logged in, the session;
 * getResponseClass names the reply type.
 */
package com.sylabex.credit.unit.transactionpwd.request;

import android.util.Base64;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * 设置交易密码
 */

public class SetPwdRequest extends ParcelableRpcCall {
    public SetPwdRequest(String verifyId, String password) {
        tag = "CRSetTransactionPwd";
        config = IpType18Provider.getIp();
        FormaxCreditProto.CRSetTsPwdRequest req = new FormaxCreditProto.CRSetTsPwdRequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        req.setVerifyCode(verifyId);
        // Encrypted the same way as in CheckPwdRequest; on failure the exception is logged and the
        // request keeps no password.
        try {
            req.setPassword(new String(CryptoUtils.encrypt(password, Utils.getDK(), Base64.NO_WRAP)));
        } catch (Exception e) {
            Logger.logException("SetTradePwdRequest", e);
        }
        this.request = req;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRSetTsPwdReturn.class;
    }
}
