/*
 * Builds the RPC call for the launch image. It sets the call's tag and the server address from
 * IpType18Provider, attaches a request with the default terminal info and, when signed in, the
 * login session, and names the reply type the response is parsed into.
 */
package com.sylabex.credit.main;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * Fetches the launch ad (picture, link and valid window) that SplashAd caches for the next start.
 * The session goes along when the user is signed in.
 */
public class LaunchImageRequest extends ParcelableRpcCall {

    public LaunchImageRequest() {
        super();

        this.tag = "CRGetLaunchImage";
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRGetLaunchImageRequest req = new FormaxCreditProto.CRGetLaunchImageRequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // getCurrentLoginReturn is read again on the next line. When it is null, req.session stays
        // unset.
        if (UserSession.getCurrentLoginReturn() != null) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = req;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRGetLaunchImageReturn.class;
    }
}
