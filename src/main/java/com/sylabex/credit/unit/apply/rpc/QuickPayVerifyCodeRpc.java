/*
 * Builds the CRGetQuickPayVerifyCode call from phone, ID card, bank card and name, with default
 * terminal info and, when logged in, the session. The reply is parsed as
 * CRGetQuickPayVerifyCodeReturn. The mode constructor only adds a public field that the caller can
 * read back from the call object; the server never sees it.
 */
package com.sylabex.credit.unit.apply.rpc;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class QuickPayVerifyCodeRpc extends ParcelableRpcCall {

    /**
     * Set only by the five-argument constructor and never put into the payload. It is 0 otherwise.
     */
    public int mode;

    /**
     * @param phone 手机号码
     * @param idCard 身份证号码
     * @param bankCard 银行卡号
     * @param name 姓名
     */
    public QuickPayVerifyCodeRpc(String phone, String idCard, String bankCard, String name) {
        config = IpType18Provider.getIp();
        tag = "CRGetQuickPayVerifyCode";

        FormaxCreditProto.CRGetQuickPayVerifyCodeRequest request = new FormaxCreditProto.CRGetQuickPayVerifyCodeRequest();

        // The session is attached only when logged in and a session exists. Otherwise the request
        // goes without one.
        if(UserSession.isLoggedIn() && UserSession.getCurrentLoginReturn().loginSession != null) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        // All four values go to the setters unchecked and in no particular order; only the session
        // is conditional.
        request.setBankCard(bankCard);
        request.setIdcard(idCard);
        request.setName(name);
        request.setPhone(phone);
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        this.request = request;
    }

    /**
     * Builds the same payload as the four-argument form. The mode is kept on the call object only.
     */
    public QuickPayVerifyCodeRpc(String phone, String idCard, String bankCard, String name, int mode) {
        // Delegating keeps the two constructors' payloads identical, so mode is the only
        // difference.
        this(phone, idCard, bankCard, name);
        this.mode = mode;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetQuickPayVerifyCodeReturn.class;
    }

}
