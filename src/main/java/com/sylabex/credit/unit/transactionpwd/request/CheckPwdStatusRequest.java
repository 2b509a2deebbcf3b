/*
 * Builds the RPC call for the transaction password status that TransactionPwdChecker sends and
 * reads, with tag, endpoint from IpType18Provider, terminal info and, only when logged in, the
 * session. getResponseClass tells the RPC layer to decode the reply as the status return type.
 */
package com.sylabex.credit.unit.transactionpwd.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * 请求密码状态
 */
public class CheckPwdStatusRequest extends ParcelableRpcCall {

    public CheckPwdStatusRequest() {
        tag = "CRCheckTransactionPwdStatus";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRCheckTransactionPwdStatusRequest req = new FormaxCreditProto.CRCheckTransactionPwdStatusRequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = req;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRCheckTransactionPwdStatusReturn.class;
    }
}
