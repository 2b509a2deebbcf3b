/*
 * Sends analytics events through the Sensors Data SDK. The static initializer runs once per
 * process: it reads the feature switch and, if the switch is on, creates the shared SDK instance
 * with debug or production settings. It then identifies the user, registers common properties and
 * sets flush rules. reportEvent queues each event onto a thread pool, converts the caller's map to
 * JSON and re-identifies the user. It adds shared fields such as language, referral id and login
 * state before tracking. When sensorsApi is null, every public method does nothing.
 */
package base.formax.report;

import android.util.Log;

import base.formax.crash.BuglyHelper;
import base.formax.net.connection.NetSwitches;
import base.formax.thread.ThreadPool;
import base.formax.utils.DeviceUtils;
import base.formax.utils.Logger;
import base.formax.utils.NetworkUtils;
import base.formax.utils.TextEncoder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.exceptions.DebugModeException;

import formax.login.UserSession;
import formax.utils.AppContext;
import formax.utils.AppInfoProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策数据上报
 */
public class SensorsReporter {
    /**
     * Null when the switch is off or SDK creation threw. Methods copy it into a local and check
     * that local before use.
     */
    private static SensorsDataAPI sensorsApi;

    /**
     * Environment label used only in debug output. It stays null when the switch is off.
     */
    private static String environmentName;

    /**
     * Fixed at class load from AppContext.isDebug. It selects the endpoints and debug mode and
     * turns on per-event flushing.
     */
    private static final boolean debugEnabled;

    static {
        // Read only once, during class initialization. Changing the switch later has no effect
        // until the process restarts.
        boolean needUse = NetSwitches.isSensorsSwitchOn();
        Logger.logInfo("SABaseReport", "init, needUse: " + needUse);
        debugEnabled = AppContext.isDebug;
        if(needUse){
            try {
                SensorsDataAPI.DebugMode debugMode;
                String server_url;
                String configure_url;
                // Debug builds use DEBUG_AND_TRACK against the test project. Other builds use
                // DEBUG_OFF against the production project.
                if (debugEnabled) {
                    debugMode = SensorsDataAPI.DebugMode.DEBUG_AND_TRACK;
                    configure_url="http://analytics.example:80/config?project=default";
                    server_url = "http://analytics.example:80/sa?project=default";
                    environmentName = "测试环境";
                }else {
                    debugMode = SensorsDataAPI.DebugMode.DEBUG_OFF;
                    configure_url="https://analytics.example/config?project=production";
                    server_url = "https://analytics.example/sa?project=production";
                    environmentName = "正式环境";
                }
                sensorsApi= SensorsDataAPI.sharedInstance(AppContext.getAppContext(), server_url, configure_url, debugMode);
                // Runs after sensorsApi is assigned on the line above, because identify,
                // registerSuperProperties and configureSensors all skip their work while it is
                // null.
                String distinctId = getDistinctId();
                identify(distinctId);
                registerSuperProperties();
                configureSensors();
                Logger.logInfo("SABaseReport", "init Sensors success");
            }catch (Exception e){
                BuglyHelper.logError("SAErr", "初始化神策失败", e);
            }
        }else{
            sensorsApi = null;
            Logger.logInfo("SABaseReport", "init failed");
        }

    }

    /**
     * 登录相关的标识区分,区分不同的用户
     */
    private static void identify(String id){
        if(sensorsApi != null){
            sensorsApi.identify(id);
        }
    }

    /**
     * A logged-in user is identified by uid and everyone else by device id, so the same device
     * reports under a different identity after login.
     */
    private static String getDistinctId(){
        if(UserSession.isLoggedIn()){
            // String concatenation turns the uid into text whatever its type.
            return "" + UserSession.getUid();
        }else{
            return DeviceUtils.getDeviceId();
        }
    }

    /**
     * Attaches app name, platform and screen size as common properties, read once at
     * initialization.
     */
    private static void registerSuperProperties(){
        SensorsDataAPI sensorsAPI = sensorsApi;
        try {
	        if(sensorsAPI != null){
	            JSONObject properties = new JSONObject();
	            String app_name= "";
	            // App types other than 1, 3, 5, 6, 7 and 8 get an empty app_name.
	            if(AppContext.getAppType()== 3){
	                app_name="星河";
	            }else if(AppContext.getAppType()== 1){
	                app_name="云帆";
	            }else if(AppContext.getAppType()== 5){
	                app_name="海湾";
	            }else if(AppContext.getAppType()== 6){
	                app_name="云帆专享版";
	            }else if(AppContext.getAppType()== 7){
	                app_name="青石信用";
			    }else if (AppContext.getAppType()== 8){
			    	app_name="远山证券版";
				}
	            properties.put("app_name", app_name);
	            properties.put("platform", "android");
                properties.put("$screen_height",
                        DeviceUtils.getScreenHeight());
                properties.put("$screen_width",
                        DeviceUtils.getScreenWidth());

	            sensorsApi.registerSuperProperties(properties);
	            Logger.logInfo("SABaseReport", "register super properties");
	        }
        }catch (JSONException je){
			// A JSON failure is logged and swallowed, so initialization continues with
			// configureSensors.
			Logger.logError("Exception", "printStackTrace()--->", je);
        }
    }

    private static void configureSensors(){
        SensorsDataAPI sensorsAPI = sensorsApi;
        if (sensorsAPI == null) {
            return;
        }
        // Flush after 1000 queued events or every 30 * 1000 = 30000 ms.
        sensorsAPI.setFlushBulkSize(1000);
        sensorsAPI.setFlushInterval(30 * 1000);
        // Enables the SDK's automatic event tracking after the flush rules are set.
        sensorsAPI.enableAutoTrack();
    }

    /**
     * Sends queued events now. It does nothing when the SDK is disabled.
     */
    public static void flush(){
        if (sensorsApi != null) {
            sensorsApi.flush();
        }
    }

    /**
     * Returns immediately; the work runs later on a ThreadPool thread. The properties map is read
     * on that thread, so callers should not modify it after passing it in.
     */
    public static void reportEvent(final String business, final String eventName, final HashMap properties){
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                SensorsDataAPI sensorsAPI = sensorsApi;
                if(sensorsAPI != null){

                    try {
                        // The distinct id is recomputed for every event, so a login or logout
                        // after initialization is picked up on the next event.
                        JSONObject jsnProperties = mapToJson(properties);
                        String id = getDistinctId();
                        identify(id);

                        // These shared keys are put after the caller's entries, so they overwrite
                        // any caller value with the same name. For example, a caller-supplied
                        // "business" is replaced by the category argument.
                        jsnProperties.put("business", business);
                        jsnProperties.put("lang", AppInfoProvider.getLanguage());
                        // The current id: a link's referral when one was captured, else the default.
                        jsnProperties.put("pt_refer_id", base.formax.referral.ReferralTracker.getCurrentRefId());
                        jsnProperties.put("is_login", UserSession.isLoggedIn());

                        // device_ssid is added only while Wi-Fi is connected, and the SSID passes
                        // through TextEncoder first.
                        if (NetworkUtils.isWifiConnected(AppContext.getAppContext().getApplicationContext()))
                            jsnProperties.put("device_ssid", TextEncoder.encode(
                                    NetworkUtils.getWifiSsid(AppContext.getAppContext().getApplicationContext())
                            ));
                        sensorsAPI.track(eventName, jsnProperties);

                        // Debug builds flush after every event, so events reach the test project
                        // without waiting for the 1000-event or 30-second thresholds.
                        if (debugEnabled){
                            flush();
                            StringBuilder builder=new StringBuilder();
                            builder.append("神策数据上报: \neventName : "+eventName);
                            Iterator<String> i = jsnProperties.keys();
                            while(i.hasNext()) {
                                String key = i.next();
                                builder.append("\n" + key + " : " + jsnProperties.get(key));
                            }
                            builder.append("\n上报环境 : " + environmentName);
                        }
                    } catch (JSONException je) {

						if (debugEnabled){
							Log.d("SABaseReport", "神策上报JSONE转换异常,请联系开发处理!!!\n异常原因: "+je.getMessage());
						}
						Logger.logError("Exception", "printStackTrace()--->", je);
                    }catch (DebugModeException e){
                        if (debugEnabled){
                            Log.d("SABaseReport", "神策上报数据异常,请联系开发处理!!!\n异常原因: "+e.getMessage());
                        }
							Logger.logError("Exception", "printStackTrace()--->", e);
                    }

                }
            }
        });
    }

    /**
     * A null map becomes an empty JSONObject. Keys must be Strings, because each entry's key is
     * used as a String when copied.
     */
    private static JSONObject mapToJson(HashMap properties)throws JSONException{
        if (properties == null){
            properties = new HashMap<String,Object>();
        }
        Set<Map.Entry<String,Object>> propertySet = properties.entrySet();
        Iterator<Map.Entry<String,Object>> iterator = propertySet.iterator();
        JSONObject propertiesJson = new JSONObject();

        while (iterator.hasNext()){
            Map.Entry<String,Object> entry = iterator.next();
            propertiesJson.put(entry.getKey(),entry.getValue());
        }

        return propertiesJson;
    }


}
