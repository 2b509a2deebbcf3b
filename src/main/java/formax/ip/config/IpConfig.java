/*
 * Holds the current environment type, the last update and failure times, and a map from IP type to
 * endpoint that putIp writes and getIp reads.
 */
package formax.ip.config;

import base.formax.net.ServerEndpoint;
import base.formax.utils.Logger;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前Ip配置
 */
public class IpConfig {
    public int currentEnvType = 1;
    public long lastUpdateTime = 0;
    public long lastFailTime = 0;
    public Map<Integer, ServerEndpoint> ipList = new HashMap<>();

    public void putIp(ServerEndpoint endpoints){
        if(endpoints != null){
            // The key is the endpoint's own type field, so a later endpoint with the same type
            // replaces the earlier one.
            ipList.put(endpoints.type, endpoints);
            Logger.debug("IPService", "得到ip策略：" + JSON.toJSONString(endpoints));
        }
    }

    public ServerEndpoint getIp(int ipType){
        return ipList.get(ipType);
    }

    public boolean isRecentlyFailed(){
        // The window is 5 × 60 × 1000 = 300000 ms; with the default lastFailTime of 0 the
        // difference is far larger, so a fresh config reports false.
        return System.currentTimeMillis() - lastFailTime < 5 * 60 * 1000;
    }

    @Override
    public String toString() {
        return "{IPConfig: \n\t{current_env_type = " + currentEnvType + "}, \n\t{lastUpdateTime = " + lastUpdateTime + "}, \n\t{lastFailTime = " + lastFailTime + "}, \n\t{ipList = " + ipList + "}}";
    }
}
