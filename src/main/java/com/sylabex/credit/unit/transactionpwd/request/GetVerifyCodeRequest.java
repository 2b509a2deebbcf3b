/*
 * Builds the RPC call that requests a verification code, carrying terminal info, the session when
 * logged in, an optional phone number and the caller's type value; getResponseClass names the
 * reply type.
 */
package com.sylabex.credit.unit.transactionpwd.request;

import android.text.TextUtils;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * 获取验证码请求接口
 */
public class GetVerifyCodeRequest extends ParcelableRpcCall {


    public GetVerifyCodeRequest(String phone, int type) {
        tag = "CRGetVerifiCode";
        config = IpType18Provider.getIp();
        FormaxCreditProto.CRGetVerifiCodeRequest req = new FormaxCreditProto.CRGetVerifiCodeRequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        // A null or empty phone is left unset rather than sent as empty; type is always set.
        if (!TextUtils.isEmpty(phone))
            req.setPhone(phone);
        req.setType(type);
        this.request = req;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetVerifiCodeReturn.class;
    }
}
