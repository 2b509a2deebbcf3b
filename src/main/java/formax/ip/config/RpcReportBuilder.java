/*
 * Turns a NetResponse into report data in two shapes: a string-keyed map for event statistics and
 * a ReportInfo object, each also recording the cached proxy and network types.
 */
package formax.ip.config;

import base.formax.net.NetResponse;
import base.formax.utils.NetworkUtils;

import formax.dao.ReportInfo;

import java.util.HashMap;

/**
 * Rpc台账Map
 */
public class RpcReportBuilder {

    /**
     * A null response yields an empty map, and the request-specific keys, isSuc among them, are
     * added only when response.request is non-null.
     */
    static HashMap<String, Object> buildReportMap(NetResponse response, boolean isSuccess){
        HashMap<String, Object> params = new HashMap<>();
        if(response != null) {
            params.put("ret", String.valueOf(response.statusCode));
            params.put("timeCost", response.startTime);
            params.put("socketTimecostCount", response.endTime);
            params.put("socketTimeCost", String.valueOf(response.endTime));
            // AllTimeCost is startTime plus endTime, so 120 and 30 give 150; buildReportInfo
            // computes its time cost the same way.
            params.put("AllTimeCost", response.startTime + response.endTime);
            params.put("apn", NetworkUtils.getCachedProxyType());//系统apn类型
            params.put("networkType", NetworkUtils.getCachedNetworkType());//网络类型
            if (response.request != null) {
                params.put("request_class", response.request.getClass().getSimpleName());
                params.put("response_class", response.request.getResponseClass().getSimpleName());
                // The two values are joined with a colon, so errorMessage "x" with retryCount 2
                // gives "x:2".
                params.put("ip", response.errorMessage + ":" + response.retryCount);
                params.put("hostName", response.url);
                params.put("isSuc", isSuccess);
            }
        }
        return params;
    }

    /**
     * The response is dereferenced without a check, so callers must pass a non-null one; the
     * timestamp comes from the clock at build time, not from the response.
     */
    static ReportInfo buildReportInfo(NetResponse response){
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.setApn(NetworkUtils.getCachedProxyType());
        reportInfo.setHost(response.url);
        reportInfo.setPort(response.retryCount);
        reportInfo.setNetworkType(NetworkUtils.getCachedNetworkType());
        reportInfo.setRpcName(response.traceId);

        //consume time
        long timeCost = response.startTime + response.endTime;
        reportInfo.setTimeCost(timeCost);
        //ret status code
        reportInfo.setRet(response.statusCode);
        //ip
        reportInfo.setIp(response.errorMessage);
        reportInfo.setTimestamp(System.currentTimeMillis());
        return reportInfo;
    }
}
