/*
 * Builds the RPC call that changes the transaction password. The constructor fills a
 * CRChangeTsPwdRequest with terminal info, the login session when there is one, and both passwords
 * passed through PasswordUtils.encode. getResponseClass makes the reply parse as
 * CRChangeTsPwdReturn.
 */
package com.sylabex.credit.unit.mine.account;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.PasswordUtils;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class ChangeTsPwdTask extends ParcelableRpcCall {
    public ChangeTsPwdTask(String oldPassword, String password) {
        tag = "CRChangeTransactionPwd";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRChangeTsPwdRequest request = new FormaxCreditProto.CRChangeTsPwdRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Without a login the session field stays unset, and the request is still built and sent
        // as is.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        // Both the old and the new password go through the same encoding before they are placed in
        // the request.
        request.setOldPassword(PasswordUtils.encode(oldPassword));
        request.setPassword(PasswordUtils.encode(password));
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRChangeTsPwdReturn.class;
    }
}
