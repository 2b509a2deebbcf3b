/*
 * Singleton that requests an SSO token over RPC and handles the reply on the main thread. Creating
 * the instance registers it with the default EventBus, so the handler only receives
 * GetSsoTokenRequest events once getInstance has been called; requestSso sends a new request
 * through RpcDispatcher.
 */
package com.sylabex.credit.app.sso;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;

import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.unit.sso.GetSsoTokenRequest;
import com.sylabex.credit.unit.mine.sso.SsoReturnEvent;
import com.sylabex.credit.unit.mine.sso.SsoReturnHolder;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SsoManager {
    /**
     * volatile so that the double-checked getInstance hands other threads a fully built manager.
     */
    private static volatile SsoManager instance;

    public static SsoManager getInstance() {
        if (instance == null) {
            synchronized (SsoManager.class) {
                if (instance == null) {
                    instance = new SsoManager();
                }
            }
        }
        return instance;
    }

    private SsoManager() {
        EventBus.getDefault().register(this);
    }

    public void requestSso() {
        GetSsoTokenRequest getSsoRequest = new GetSsoTokenRequest();
        RpcDispatcher.getInstance().send(getSsoRequest);
    }

    /**
     * SsoReturnEvent is posted for every reply, even a null or failed one; SsoReturnHolder, the
     * saved auth info and the token update follow only for an OK status, and the token update also
     * needs non-null authInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(GetSsoTokenRequest request) {
        FormaxCreditProto.CRSSOReturn ssoReturn = (FormaxCreditProto.CRSSOReturn) request.getResponse();
        EventBus.getDefault().post(new SsoReturnEvent(ssoReturn));
        if (ssoReturn != null && StatusInfoUtils.isOk(ssoReturn.statusInfo)) {
            EventBus.getDefault().post(new SsoReturnHolder(ssoReturn));
            KickoutManager.saveAuthInfo(ssoReturn);
            if (ssoReturn.authInfo != null) {
               KickoutManager.updateSsoToken(ssoReturn.authInfo);
            }
        }

    }

}
