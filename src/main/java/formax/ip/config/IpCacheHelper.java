/*
 * Persists IP data in SharedPrefs: one cached directory endpoint as fastjson text, an IpConfig
 * under a key tied to the app version, and the last check and update times. readCachedIpList reads
 * back what cacheIpList wrote and discards it when it is unreadable or stale.
 */
package formax.ip.config;

import android.text.TextUtils;

import base.formax.net.ServerEndpoint;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;

import com.alibaba.fastjson.JSON;

import formax.utils.AppInfo;

/**
 * Ip缓存相关
 */
public class IpCacheHelper {

    /**
     * Returns null in three cases: nothing stored, text that fails to parse (the exception is
     * logged and swallowed), or an endpoint whose isStale reports true.
     */
    static ServerEndpoint readCachedIpList(){
        ServerEndpoint cachedCIpType = null;

        String json = SharedPrefs.getCachedIpList();
        if(TextUtils.isEmpty(json)){
            return null;
        }

        Logger.debug("IPService", "使用的 CACHE IPLIST:" + json);
        try {
            cachedCIpType = JSON.parseObject(json, ServerEndpoint.class);
        } catch (Exception e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        }

        if(cachedCIpType == null || cachedCIpType.isStale()){
            cachedCIpType = null;
        }

        return cachedCIpType;
    }

    static void cacheIpList(String resultIp){
        // An empty address returns early, so any endpoint cached earlier stays in place.
        if(TextUtils.isEmpty(resultIp)){
            return;
        }
        // The stored endpoint holds the resolved address as its name, type 99, port 80 and the
        // current time as lastUpdated.
        ServerEndpoint endpoint = new ServerEndpoint();
        endpoint.name = resultIp;
        endpoint.type = 99;
        endpoint.lastUpdated = System.currentTimeMillis();
        endpoint.port = 80;
        endpoint.host = "directory.service.example";
        String json = JSON.toJSONString(endpoint);
        Logger.debug("IPService", "CACHE IPLIST:" + json);
        SharedPrefs.saveCachedIpList(json);
    }

    /**
     * 当前应用版本对应的配置Key
     */
    private static String buildConfigKey(){
        // For example, version "3.2.0" gives the key "formax_app3.2.0", so a config saved under
        // one app version is not found once the version changes.
        String version = AppInfo.getVersion();
        Logger.debug("IPService", "VERSION:" + version);
        return "formax_app" + version;
    }
    /**
     * 保存当前配置
     */
    static void saveIpConfig(IpConfig config) {
        SharedPrefs.putObject(buildConfigKey(), config, IpConfig.class);
    }
    /**
     * 加载当前配置
     */
    static IpConfig loadIpConfig() {
        return SharedPrefs.getObject(buildConfigKey(), IpConfig.class);
    }
    /**
     * 保存上一次查询的时间
     */
    public static void saveLastCheckTime(long lastCheckTime) {
        SharedPrefs.saveLastCheckTime(lastCheckTime);
    }

    /**
     * 获取上一次IP查询的时间
     */
    public static long getLastCheckTime() {
        return SharedPrefs.getLastCheckTime();
    }

    /**
     * 获取上一次更新的时间
     */
    public static long getLastUpdateTime(){
        return SharedPrefs.getLastUpdateTime();
    }
}
