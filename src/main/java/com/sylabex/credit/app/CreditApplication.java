/*
 * Runs the application's one-time start-up in a fixed order: context first, then event bus and
 * logger, then image pipeline and statistics, then config-driven handlers, network refreshes and
 * fraud reporting.
 */
package com.sylabex.credit.app;

import android.app.Application;

import base.formax.startup.AppStartup;
import base.formax.utils.ImagePipelineConfigs;
import base.formax.utils.Logger;

import com.sylabex.credit.app.event.AppEventHandler;
import com.sylabex.credit.unit.fraud.FraudReporter;

import formax.appconfig.AppConfig;
import formax.ip.config.IpService;
import formax.urlfilter.UrlListManager;
import formax.utils.AppContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Sets up, before any screen, what the code takes for granted: the application context (which
 * SharedPrefs reads through), the event bus, the logger, Fresco and the statistics start-up.
 */
public class CreditApplication extends Application {

    @Override
    public void onCreate() {
        // The framework's own setup runs before any of this application's initialisation.
        super.onCreate();
        // First: everything below (SharedPrefs, Logger, Fresco) reads the context from AppContext.
        AppContext.init(this);
        // The bus is installed before the later start-up steps, so any EventBus.getDefault() call
        // they make returns this configured bus.
        installEventBus();
        // The logger takes its switch from the build's debug flag, which AppContext.init has just
        // read; this first use also registers its adapter under the credit app's tag.
        Logger.enabled = AppContext.debug;
        ImagePipelineConfigs.initImagePipeline();
        AppStartup.init();
        // Remote-config switches (MeiQia chat, statistics) and each login's SSO token from here on.
        AppEventHandler.init();
        // The H5 url black and white lists follow the remote config from here on.
        UrlListManager.init();
        // The server-address list and the remote config are fetched on every start; a valid cached
        // list skips the update, so the config is asked for in any case.
        IpService.getInstance().updateIpIfNecessary();
        AppConfig.getInstance().refresh();
        // Fraud reporting starts last, after the context and the remote-config refresh have been
        // started.
        FraudReporter.init(this);
    }

    /**
     * The default bus every activity, fragment, presenter and manager registers with. Release
     * builds do not log events that nobody handles.
     */
    private static void installEventBus() {
        try {
            // sendNoSubscriberEvent(false) means an unhandled event is never reposted as a
            // NoSubscriberEvent.
            EventBus.builder()
                    .logNoSubscriberMessages(AppContext.debug)
                    .sendNoSubscriberEvent(false)
                    .installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // Only a second application in the same process (a test runner) gets here; the bus
            // installed first stays in use.
        }
    }
}
