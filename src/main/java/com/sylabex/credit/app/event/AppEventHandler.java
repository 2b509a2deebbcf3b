/*
 * Process-wide EventBus subscriber created by init; its private constructor registers it so its
 * handlers receive events on the main thread. Config changes initialize the MeiQia and TalkingData
 * integrations, each only when its key changed and its switch is on. Login-way events refresh the
 * SSO token from stored auth info and then request SSO.
 */
package com.sylabex.credit.app.event;

import base.formax.startup.AppStartup;
import base.formax.net.connection.NetSwitches;

import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.app.meiqia.MeiQiaManager;
import com.sylabex.credit.app.sso.SsoManager;

import formax.appconfig.AppConfigEvent;
import formax.events.LoginWayChecker;
import formax.net.nano.FormaxCreditProto;
import formax.urlfilter.UrlListManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class AppEventHandler {

    private static volatile AppEventHandler instance;

    /**
     * Double-checked locking on the volatile field creates and registers at most one instance;
     * calls after the first do nothing.
     */
    public static void init() {
        if (instance == null) {
            synchronized (UrlListManager.class) {
                if (instance == null) {
                    instance = new AppEventHandler();
                }
            }
        }
    }

    private AppEventHandler() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(AppConfigEvent event) {
        if (event != null) {
            if (event.hasChangedKey("common_switch_meiqia") && NetSwitches.isMeiqiaSwitchOn()) {
                MeiQiaManager.init();
            }
            if (event.hasChangedKey("common_switch_talkingdata") && NetSwitches.isTalkingDataSwitchOn()) {
                AppStartup.init();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LoginWayChecker loginWay) {
        // The token update runs only when the login way is valid and auth info is stored;
        // requestSso runs in every case.
        if (loginWay.hasValidLoginWay()) {
            FormaxCreditProto.CRSSOReturn response = KickoutManager.getAuthInfo();
            if (null != response) {
                KickoutManager.updateSsoToken(response.authInfo);
            }
        }
        SsoManager.getInstance().requestSso();
    }
}
