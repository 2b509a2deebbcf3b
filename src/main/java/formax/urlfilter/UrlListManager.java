/*
 * Forwards the config's URL blacklist and whitelist to HijackManager whenever an AppConfigEvent
 * lists those keys. Only init creates the single instance, and its constructor registers it with
 * EventBus, so no updates arrive until init has run.
 */
package formax.urlfilter;

import base.formax.hijack.HijackManager;

import formax.appconfig.AppConfig;
import formax.appconfig.AppConfigEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UrlListManager {

    /**
     * volatile so the double-checked null test in init sees a fully constructed instance published
     * by another thread.
     */
    private static volatile UrlListManager instance;

    public static void init() {
        if (instance == null) {
            synchronized (UrlListManager.class) {
                if (instance == null) {
                    instance = new UrlListManager();
                }
            }
        }

    }

    private UrlListManager() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(AppConfigEvent event) {
        if (event == null) {
            return;
        }

        if (event.hasChangedKey("url_blacklist")) {
            String blackList = AppConfig.getInstance().getValue("url_blacklist");
            HijackManager.setBlackList(blackList);
        }

        if (event.hasChangedKey("url_whitelist")) {
            String whiteList = AppConfig.getInstance().getValue("url_whitelist");
            HijackManager.setWhiteList(whiteList);
        }

    }
}
