/*
 * RPC call object for the Le home-info screen. It carries default terminal info and, for a
 * logged-in user, the login session. Its reply is parsed as CRGetForLeHomeInfoReturn, the type
 * FuLePagePtr casts to.
 */
package com.sylabex.credit.unit.fule.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class LeHomeInfoRequest extends ParcelableRpcCall {

    public LeHomeInfoRequest() {
        tag = "CRGetForLeHomeInfo";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRGetForLeHomeInfoRequest request = new FormaxCreditProto.CRGetForLeHomeInfoRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();

        // Anonymous requests carry terminal info alone. The session is read from the current login
        // return only when isLoggedIn is true.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }

        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetForLeHomeInfoReturn.class;
    }

}
