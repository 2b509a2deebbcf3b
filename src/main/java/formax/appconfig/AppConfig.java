/*
 * Keeps one process-wide map of string configuration values, seeded from a copy cached in
 * SharedPrefs and refreshed from the server. refresh or requestConfig sends a GetAppConfigRequest
 * through RpcDispatcher, and the completed request comes back on the EventBus main thread. On
 * success the returned pairs are merged into the map and the whole map is cached again. Either way
 * an AppConfigEvent is then posted for listeners such as UrlListManager. The getters read only the
 * in-memory map and fall back to caller defaults, so they work before any reply arrives.
 */
package formax.appconfig;

import android.text.TextUtils;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;

import formax.net.nano.ProxyService;
import formax.utils.AppContext;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppConfig {
    /**
     * SharedPrefs key under which the whole values map is stored; the constructor reads it and
     * every successful response writes it.
     */
    private final String cacheKey = "appConfig";
    /**
     * Keys sent by refresh, filled once in the constructor; for an app type other than 1, 3, 6, 7
     * or 8 it stays empty and refresh sends nothing.
     */
    private ArrayList<String> defaultKeys = new ArrayList<String>();
    /**
     * Merged key-to-value map; entries are only added or overwritten, never removed, so a key the
     * server stops returning keeps its last cached value.
     */
    private HashMap<String, String> values;

    private AppConfig() {
        // the keys requested depend on the app flavour
        if (AppContext.getAppType() == 1) {
            // Types 1, 8 and 6 begin with the same run of keys from kkk through switch_user_task,
            // while types 3 and 7 use much shorter lists.
            defaultKeys.add("kkk");
            defaultKeys.add("common_keepAlive");
            defaultKeys.add("specxxx");
            defaultKeys.add("common_switch_meiqia");
            defaultKeys.add("common_switch_talkingdata");
            defaultKeys.add("common_switch_bugly");
            defaultKeys.add("common_switch_weibo");
            defaultKeys.add("common_switch_weixin");
            defaultKeys.add("common_switch_qq");
            defaultKeys.add("url_help_center");
            defaultKeys.add("mail_password");
            defaultKeys.add("url_member");
            defaultKeys.add("url_point");
            defaultKeys.add("common_switch_master_icon");
            defaultKeys.add("common_push_new_socket");
            defaultKeys.add("url_achievement");
            defaultKeys.add("my_bank_card_schema");
            defaultKeys.add("url_topic");
            defaultKeys.add("url_activity");
            defaultKeys.add("url_invite");
            defaultKeys.add("common_switch_sensors");
            defaultKeys.add("common_switch_gego");
            defaultKeys.add("common_has_patch");
            defaultKeys.add("url_whitelist");
            defaultKeys.add("url_blacklist");
            defaultKeys.add("stock_show_jiaoyibao_guide_417");
            defaultKeys.add("stock_quotation_delay_flag");
            defaultKeys.add("url_user_task");
            defaultKeys.add("switch_user_task");
            defaultKeys.add("stock_quotation_hidden_flag");
            defaultKeys.add("url_forex_open_account");
            defaultKeys.add("url_forex_profile");
            defaultKeys.add("stock_recharge_url");
            defaultKeys.add("stock_open_account_url");
            defaultKeys.add("stock_invite_friend_url");
            defaultKeys.add("stock_apply_master_url");
            defaultKeys.add("stock_broker_not_support_url");
            defaultKeys.add("stock_invite_friend_qrcode_url");
            defaultKeys.add("security_app_guide_phase");
            defaultKeys.add("security_app_guide_activity_url");
        } else if (AppContext.getAppType() == 3) {
            defaultKeys.add("common_switch_baidumap");
            defaultKeys.add("common_switch_bugly");
            defaultKeys.add("common_switch_meiqia");
            defaultKeys.add("common_switch_qq");
            defaultKeys.add("common_switch_weixin");
            defaultKeys.add("common_switch_talkingdata");
            defaultKeys.add("life_pm_feed_back_channel_id");
            defaultKeys.add("my_bank_card_schema");
            defaultKeys.add("life_u_xue_peroid");
            defaultKeys.add("mail_password");
        } else if (AppContext.getAppType() == 7) {
            defaultKeys.add("common_switch_baidumap");
            defaultKeys.add("common_switch_bugly");
            defaultKeys.add("common_switch_meiqia");
            defaultKeys.add("common_switch_qq");
            defaultKeys.add("common_switch_weixin");
            defaultKeys.add("common_switch_talkingdata");
            defaultKeys.add("common_has_patch");
            defaultKeys.add("mail_password");
            defaultKeys.add("url_help_center");
            defaultKeys.add("credit_url_about_us");
            defaultKeys.add("credit_url_service_proto");
            defaultKeys.add("credit_url_recommend_proto");
            defaultKeys.add("credit_url_help_center");
            defaultKeys.add("credit_url_credit_authorize_agreement");
            defaultKeys.add("credit_url_share");
            defaultKeys.add("credit_pm_feed_back_channel_id");
            defaultKeys.add("credit_rpc_timeout");
        } else if (AppContext.getAppType() == 8) {
            defaultKeys.add("kkk");
            defaultKeys.add("common_keepAlive");
            defaultKeys.add("specxxx");
            defaultKeys.add("common_switch_meiqia");
            defaultKeys.add("common_switch_talkingdata");
            defaultKeys.add("common_switch_bugly");
            defaultKeys.add("common_switch_weibo");
            defaultKeys.add("common_switch_weixin");
            defaultKeys.add("common_switch_qq");
            defaultKeys.add("url_help_center");
            defaultKeys.add("mail_password");
            defaultKeys.add("url_member");
            defaultKeys.add("url_point");
            defaultKeys.add("common_switch_master_icon");
            defaultKeys.add("common_push_new_socket");
            defaultKeys.add("url_achievement");
            defaultKeys.add("my_bank_card_schema");
            defaultKeys.add("url_topic");
            defaultKeys.add("url_activity");
            defaultKeys.add("url_invite");
            defaultKeys.add("common_switch_sensors");
            defaultKeys.add("common_switch_gego");
            defaultKeys.add("common_has_patch");
            defaultKeys.add("url_whitelist");
            defaultKeys.add("url_blacklist");
            defaultKeys.add("stock_show_jiaoyibao_guide_417");
            defaultKeys.add("stock_quotation_delay_flag");
            defaultKeys.add("url_user_task");
            defaultKeys.add("switch_user_task");
            defaultKeys.add("stock_quotation_hidden_flag");
            defaultKeys.add("url_forex_open_account");
            defaultKeys.add("url_forex_profile");
            defaultKeys.add("url_apply_stock_master");
            defaultKeys.add("url_apply_forex_master");
            defaultKeys.add("stock_recharge_url");
            defaultKeys.add("stock_open_account_url");
            defaultKeys.add("stock_invite_friend_url");
            defaultKeys.add("stock_apply_master_url");
            defaultKeys.add("stock_broker_not_support_url");
            defaultKeys.add("stock_invite_friend_qrcode_url");
            defaultKeys.add("security_url_user_protocol");
            defaultKeys.add("security_url_help_center");
        } else if (AppContext.getAppType() == 6) {
            defaultKeys.add("kkk");
            defaultKeys.add("common_keepAlive");
            defaultKeys.add("specxxx");
            defaultKeys.add("common_switch_meiqia");
            defaultKeys.add("meiqia_channelID");
            defaultKeys.add("common_switch_talkingdata");
            defaultKeys.add("common_switch_bugly");
            defaultKeys.add("common_switch_weibo");
            defaultKeys.add("common_switch_weixin");
            defaultKeys.add("common_switch_qq");
            defaultKeys.add("url_help_center");
            defaultKeys.add("url_help_center_for_loan");
            defaultKeys.add("mail_password");
            defaultKeys.add("url_member");
            defaultKeys.add("url_point");
            defaultKeys.add("common_switch_master_icon");
            defaultKeys.add("common_push_new_socket");
            defaultKeys.add("url_achievement");
            defaultKeys.add("my_bank_card_schema");
            defaultKeys.add("url_topic");
            defaultKeys.add("url_activity");
            defaultKeys.add("url_invite");
            defaultKeys.add("common_switch_sensors");
            defaultKeys.add("common_switch_gego");
            defaultKeys.add("common_has_patch");
            defaultKeys.add("url_whitelist");
            defaultKeys.add("url_blacklist");
            defaultKeys.add("stock_show_jiaoyibao_guide_417");
            defaultKeys.add("stock_quotation_delay_flag");
            defaultKeys.add("url_user_task");
            defaultKeys.add("switch_user_task");
        }
        // Created before the cache read so the getters have a map even when reading or casting the
        // cached object throws.
        values = new HashMap<>();
        try {
            // A stored object that is not a HashMap throws ClassCastException here, which the
            // catch below logs, leaving the map empty.
            HashMap<String, String> cache = (HashMap<String, String>) SharedPrefs.readObject(cacheKey);
            if (cache != null) {
                values.putAll(cache);
            }
        } catch (Exception e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        }
        // Registered last, after the map exists, so on3EventMainThread can receive completed
        // GetAppConfigRequest events.
        EventBus.getDefault().register(this);
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and class
     * initialization runs only once even under concurrent first calls.
     */
    private static class InstanceHolder {
        private final static AppConfig INSTANCE = new AppConfig();
    }

    public static AppConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Asynchronous; the new values appear only after on3EventMainThread handles the reply.
     */
    public void refresh() {
        requestConfig(defaultKeys);
    }

    public void requestConfig(ArrayList<String> keys) {
        // Null or empty lists send no request, so no AppConfigEvent follows.
        if (keys == null || keys.size() == 0) {
            return;
        }
        // The request gets its own copy, so the caller may change or reuse its list after this
        // returns.
        ArrayList<String> localKeys = new ArrayList<String>();
        localKeys.addAll(keys);
        RpcDispatcher.getInstance().send(new GetAppConfigRequest(localKeys));
    }

    /**
     * Returns null for a key never received and not in the cache.
     */
    public String getValue(String key) {
        return values.get(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            // Any non-empty value decides the result: "TRUE" or "1" gives true, while "yes" or "0"
            // gives false; only null or "" keeps the default.
            defaultValue = "true".equalsIgnoreCase(value) || "1".equals(value);
        }
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        String value = getValue(key);
        // An empty string counts as absent, so a key stored as "" returns defaultValue.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public int getInt(String key, int defaultValue) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                // Parses decimal text only: "30" gives 30, while "3.5", " 30" or "3000000000"
                // throw, are logged, and leave the default.
                defaultValue = Integer.valueOf(value);
            } catch (Exception e) {
                Logger.error("Exception", (Object) e.getMessage());
            }
        }
        return defaultValue;
    }

    /**
     * Runs on the main thread, so values is updated and AppConfigEvent is posted there; the event
     * is the request object itself, carrying success, requestId and the response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(GetAppConfigRequest event) {
        if (event == null) {
            return;
        }

        AppConfigEvent configEvent = new AppConfigEvent();

        // Cast to the type that GetAppConfigRequest names in getResponseClass.
        ProxyService.AppConfigResp result = (ProxyService.AppConfigResp)event.getResponse();

        // only the status is logged, the values may hold secrets
        Logger.debug("AppConfig", "result=" + (result != null ? result.statusInfo : null));
        // All three must hold: the call succeeded, a response exists, and its statusInfo is ok;
        // otherwise the map and cache stay untouched.
        if (event.success && result != null && StatusInfoUtils.isOk(result.statusInfo)) {
            HashMap<String, String> updated = parseValues(result.values);
            // Keys in the reply overwrite existing entries; other keys keep their old values.
            values.putAll(updated);
            // The full merged map is saved, not only the reply, so the next constructor starts
            // from everything received so far.
            SharedPrefs.saveObject(cacheKey, values);

            configEvent.success = true;
            // timestamp takes the request's requestId, not a clock time.
            configEvent.timestamp = event.requestId;
            // Lists the keys that were requested, not only those returned or whose values
            // differed, so listeners re-read every requested key.
            configEvent.changedKeys = event.getRequestedKeys();
            // Listeners get the live map itself, which later responses keep changing.
            configEvent.values = values;
        } else {
            // A failure event is still posted with the requested keys so listeners can tell which
            // request failed; values stays null.
            configEvent.success = false;
            configEvent.timestamp = event.requestId;
            configEvent.changedKeys = event.getRequestedKeys();
            configEvent.values = null;
        }

        EventBus.getDefault().post(configEvent);
    }

    /**
     * Null input gives null; if a key appears twice in the array, the later value wins.
     */
    private HashMap<String, String> parseValues(ProxyService.AppConfigValue[] array) {
        if (array == null) {
            return null;
        } else {
            HashMap<String, String> values = new HashMap<>();
            for (ProxyService.AppConfigValue configValue : array) {
                values.put(configValue.key, configValue.value);
            }
            return values;
        }
    }
}
