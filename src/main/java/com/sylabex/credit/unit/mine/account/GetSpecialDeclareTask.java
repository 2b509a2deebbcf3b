/*
 * Builds the RPC call that fetches the account summary entries for the mine page, carrying
 * terminal info and, when logged in, the session. MineBodyTopHolder sends this task and reads the
 * finished task in its bus handler, with the reply parsed as CRGetMineSpecialDeclareReturn.
 */
package com.sylabex.credit.unit.mine.account;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class GetSpecialDeclareTask extends ParcelableRpcCall {
    public GetSpecialDeclareTask() {
        tag = "CRGetMineSpecialDeclare";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRGetMineSpecialDeclareRequest request = new FormaxCreditProto.CRGetMineSpecialDeclareRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // When logged out, no session is attached.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetMineSpecialDeclareReturn.class;
    }
}
