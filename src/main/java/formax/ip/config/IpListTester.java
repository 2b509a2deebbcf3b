/*
 * Resolves the directory host name on a TaskExecutor thread, times the lookup, caches the resolved
 * address through IpCacheHelper.cacheIpList and reports the address and elapsed time as an
 * IPLIST-TEST statistics event. start returns at once and the work runs asynchronously.
 */
package formax.ip.config;

import base.formax.thread.TaskExecutor;
import base.formax.utils.Logger;
import base.formax.utils.StatisticsUtils;

import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;

public class IpListTester {


    private static void runResolveTest(){
        InetAddress address = null;
        String addres = "";
        long startTime = System.currentTimeMillis();
        try{
            address = InetAddress.getByName("directory.service.example");
        } catch (Exception e) {
            // On any lookup exception the address stays null, so the reported text becomes
            // UnknownHostException and nothing is cached.
            addres = "UnknownHostException";
        }
        long endTime = System.currentTimeMillis();
        ConcurrentHashMap params = new ConcurrentHashMap();

        if(address != null) {
            addres = address.getHostAddress();
            //缓存结果
            IpCacheHelper.cacheIpList(addres);
        }
        params.put("addres", addres);
        // For example, a lookup starting at 1000 ms and ending at 1042 ms is reported as "42ms".
        params.put("time_cost", (endTime - startTime) + "ms");
        Logger.debug("IPLIST-TEST", "addres:" + addres + " time_cost:" + (endTime - startTime) +"ms");
        StatisticsUtils.onEventAsync("IPLIST-TEST", "directory.service.example", params);
    }

    public static void start(){
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                runResolveTest();
            }
        });
    }
}
