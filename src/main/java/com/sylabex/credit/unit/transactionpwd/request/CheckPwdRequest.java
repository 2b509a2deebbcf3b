/*
 * Builds the RPC call that verifies a transaction password, sending the password encrypted rather
 * than as entered, together with terminal info and, when logged in, the session; getResponseClass
 * names the reply type.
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
 * 交易密码校验
 */
public class CheckPwdRequest extends ParcelableRpcCall {

    public CheckPwdRequest(String password) {
        tag = "CRCheckTransactionPwd";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRCheckTransactionPwdRequest req = new FormaxCreditProto.CRCheckTransactionPwdRequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        // If encryption throws, the exception is only logged and the request is still stored
        // without a password set.
        try {
            req.setPassword(new String(CryptoUtils.encrypt(password, Utils.getDK(), Base64.NO_WRAP)));
        } catch (Exception e) {
            Logger.logException("SetTradePwdRequest", e);
        }
        this.request = req;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRCheckTransactionPwdReturn.class;
    }
}
