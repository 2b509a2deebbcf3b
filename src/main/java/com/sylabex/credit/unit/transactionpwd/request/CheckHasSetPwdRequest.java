/*
 * Builds the RPC call that asks whether a transaction password has been set. The constructor fills
 * in the tag, the endpoint from IpType18Provider, terminal info and, only for a logged-in user,
 * the session. getResponseClass names the return type the RPC layer decodes into.
 */
package com.sylabex.credit.unit.transactionpwd.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * 查询是否设置过交易密码
 */
public class CheckHasSetPwdRequest extends ParcelableRpcCall {

    public CheckHasSetPwdRequest() {
        tag = "CRCheckHasSetTransactionPwd";
        config = IpType18Provider.getIp();
        FormaxCreditProto.CRCheckHasSetTransactionPwdRequest req = new FormaxCreditProto.CRCheckHasSetTransactionPwdRequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = req;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRCheckHasSetTransactionPwdReturn.class;
    }
}
