/*
 * Keeps the server address used for each service type and refreshes those addresses over the
 * network. A single instance, built on the first getInstance call, registers on the EventBus and
 * loads the cached IpConfig. It then reacts to NetResponse events from RPCs by logging and
 * reporting them. A socket failure calls updateIpIfNecessary, which checks needsUpdate on a Tasks
 * worker and sends a GetAllServiceIpListRpc to an address chosen by pickIp. The completed request
 * comes back as a bus event to handleResponse, which fills ipConfig or retries with the next
 * candidate; notifyResult then clears the updating flag, posts a BooleanHolder and saves the
 * config. getIp answers address lookups, and a configured local server overrides every other
 * source.
 */
package formax.ip.config;

import android.util.Log;

import base.formax.base64.Base64Utils;
import base.formax.net.NetResponse;
import base.formax.net.ServerEndpoint;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.thread.Tasks;
import base.formax.utils.DeviceUtils;
import base.formax.utils.Logger;
import base.formax.utils.NetworkUtils;
import base.formax.utils.StatisticsUtils;
import com.sylabex.credit.app.widget.EmptyView;

import com.alibaba.fastjson.JSON;

import formax.appconfig.AppConfig;
import formax.events.BooleanHolder;
import formax.net.nano.ProxyService;
import formax.report.ReportManager;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IpService {
    /**
     * 本机服务: 设置后所有服务类型(含IP列表)都连到这个 host:port, 不再用 IpConfigTable 的地址.
     * 也可在启动时用系统属性 formax.localServer=host:port 设置; 设为 null 时回到该属性.
     */
    private static volatile ServerEndpoint localServer = parseLocalServer(System.getProperty("formax.localServer"));

    /**
     * A null or empty host does not clear the override. It re-reads the formax.localServer
     * property and ignores port. Service id 0 is only a placeholder, because getIp and pickIp copy
     * just the name and port.
     */
    public static void setLocalServer(String host, int port) {
        localServer = host == null || host.isEmpty() ? parseLocalServer(System.getProperty("formax.localServer")) : new ServerEndpoint(0, host, port);
    }

    private static ServerEndpoint parseLocalServer(String hostPort) {
        int colon = hostPort == null ? -1 : hostPort.lastIndexOf(':');
        return colon <= 0 ? null : new ServerEndpoint(0, hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1).trim()));
    }

    /**
     * Shared by the EventBus background handlers, the Tasks worker and public callers. It holds
     * the environment type, the downloaded endpoints and the update and failure timestamps.
     */
    private IpConfig ipConfig;
    /**
     * Set before the update task is queued and cleared either by notifyResult or when needsUpdate
     * finds the cache still good, so a second caller returns early while a refresh is running.
     */
    private boolean updating = false;

    private IpService() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The static tables are filled here because getIp falls back to primaryIpsById,
        // backupIpsById and directIpsById.
        IpConfigTable.populateIpMaps();
        loadConfig();
        Logger.info("IPService", "当前IP策略：" + JSON.toJSONString(ipConfig));
    }

    public static IpService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Class initialization runs the constructor once, on the first access to INSTANCE through
     * getInstance.
     */
    private static class Holder {
        private static final IpService INSTANCE = new IpService();
    }

    /**
     * ipConfig is non-null after this call, because a missing cache is replaced with a default
     * IpConfig.
     */
    public void loadConfig() {
        ipConfig = IpCacheHelper.loadIpConfig();
        if (ipConfig == null) {
            ipConfig = new IpConfig();
        }
    }

    /**
     * Called for every RPC result on a background thread. Failures that happen while the app is
     * offline are ignored completely. A socket error starts an IP list refresh, except when the
     * failing request is itself a GetAllServiceIpListRpc; that request retries in handleResponse.
     * Other failures are reported instead, and ret 302, 400 or 500 also sends an RPC_HTTP_ERR
     * event that includes the device id.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void on3EventBackgroundThread(NetResponse response) {
        if (response.success) {
            Logger.info("IPService", "IP SUC--> ip:" + response.ip + ":" + response.port + "\n\t" +
                    "Func:" + response.func + "\n\t" +
                    "Parse:" + response.parse + "\n\t" +
                    "ret=" + response.ret);

            Logger.debug("IPService", "IPSERVICE||" + Base64Utils.encode(response.ip + ":" + response.port)
                    + "\n\t" + "Func:" + response.func + "\n\t" +
                    "Parse:" + response.parse + "\n\t" +
                    "ret=" + response.ret + "\n\t" +
                    "apn=" + NetworkUtils.getCachedProxyType() + "\n\t" +
                    "networkType=" + NetworkUtils.getCachedNetworkType() + "\n\t" +
                    "timeCost=" + response.timeCost);
            final String event_desc = response.ip + ":" + response.port + " suc";
            final HashMap<String, Object> reportMap = RpcReportBuilder.buildReportMap(response, true);
            StatisticsUtils.onEventAsync("rpc_" + response.func, event_desc, reportMap);
            ReportManager.getInstance().addReport(RpcReportBuilder.buildReportInfo(response));
        } else if (NetworkUtils.isAppNetworkAvailable()) {
            String failMessage = "IP FAIL--> ip:" + response.ip + ":" + response.port + "\n\t" +
                    "Func:" + response.func + "\n\t" +
                    "Parse:" + response.parse + "\n\t" +
                    "socketErr:" + response.socketError + "\n\t" +
                    "ret=" + response.ret + "\n\t" +
                    "apn=" + NetworkUtils.getCachedProxyType() + "\n\t" +
                    "networkType=" + NetworkUtils.getCachedNetworkType() + "\n\t" +
                    "timeCost=" + response.timeCost;
            Logger.debugObject("IPService", (Object) failMessage);
            Logger.debug("IPService", "IPSERVICE||" + failMessage);
            if (response.socketError) {
                Logger.info("IPService", "RPC连接socket失败");
                if (response.request != null && (response.request instanceof GetAllServiceIpListRpc)) {
                    Logger.warn("IPService", "ignore GetIpListRequest Err");
                } else {
                    updateIpIfNecessary();
                }
            } else {
                String event_desc = response.ip + ":" + response.port + " fail";
                final HashMap<String, Object> reportMap = RpcReportBuilder.buildReportMap(response, false);
                StatisticsUtils.onEventAsync("rpc_" + response.func, event_desc, reportMap);
                if (response.ret == 302 || response.ret == 400 || response.ret == 500) {
                    reportMap.put("deviceKey", DeviceUtils.getDeviceId());
                    StatisticsUtils.onEventAsync("RPC_HTTP_ERR", response.func + " " + event_desc, reportMap);
                }
                ReportManager.getInstance().addReport(RpcReportBuilder.buildReportInfo(response));
            }
        }
    }

    /**
     * A recent failure blocks a refresh before the version check is made. After that, an older
     * local version forces a refresh. Otherwise a refresh happens only when the cached list is not
     * valid. For example, with no recent failure and local 5 against server 7, this returns true.
     */
    private boolean needsUpdate() {
        if (ipConfig != null && ipConfig.isRecentlyFailed()) {
            return false;
        }
        if (isLocalVersionOlder()) {
            Logger.debug("IPService", "IP LIST UPDATE FROM because of (local Version < server version)");
            return true;
        }

        if (hasValidIpList()) {
            return false;
        }
        return true;
    }

    private boolean isLocalVersionOlder() {
        // handleResponse stores the received IP list version through saveLastCheckTime, so these
        // two stored values are compared as versions.
        long localVersion = IpCacheHelper.getLastCheckTime();
        long serverVersion = IpCacheHelper.getLastUpdateTime();
        Logger.debug("IPService", "IPList localVersion: " + localVersion + "---- IPList serverVersion: " + serverVersion);
        return localVersion < serverVersion;
    }

    /**
     * A list counts as valid only if it has a non-zero lastUpdateTime and at least 6 entries. A
     * list with 5 entries fails this test, and needsUpdate then asks for a refresh.
     */
    public boolean hasValidIpList() {
        if (ipConfig == null) {
            ipConfig = IpCacheHelper.loadIpConfig();
        }
        boolean result = false;
        if (ipConfig != null
                && ipConfig.lastUpdateTime != 0
                && ipConfig.ipList != null
                && ipConfig.ipList.size() >= 6) {
            result = true;
        }
        return result;
    }

    public void updateIpIfNecessary() {
        // Only environments 0 and 1 fetch the list from the network. Every other environment
        // reports success at once, which also saves ipConfig and posts the BooleanHolder.
        if (getEnvType() == 0 || getEnvType() == 1) {
            // Returning here while offline posts no result and leaves updating untouched.
            if (!NetworkUtils.isAppNetworkAvailable()) {
                return;
            }
            if (updating) {
                Logger.info("IPService", "更新IP任务已经在执行 退出");
                return;
            }
            updating = true;
            Tasks.execute(new Runnable() {
                @Override
                public void run() {
                    if (needsUpdate()) {
                        Logger.info("IPService", "updateIpIfNecessary");
                        requestIpList();
                    } else {
                        Logger.info("IPService", "缓存有效 更新IP任务退出");
                        updating = false;
                    }
                }
            });
        } else {
            notifyResult(true);
        }
    }

    /**
     * Skips both the needsUpdate check and the updating flag, and always sends a new request.
     */
    public void requestIpList() {
        GetAllServiceIpListRpc rpcRequest = new GetAllServiceIpListRpc();
        startRequest(rpcRequest);
    }

    private void startRequest(GetAllServiceIpListRpc rpc) {
        if (rpc != null) {
            // A null config means no candidate address is left, so the attempt ends as a failure.
            rpc.config = pickIp(rpc);
            if (rpc.config == null) {
                Logger.info("IPService", "第" + rpc.retryCount + "次尝试 当前使用ip获取失败");
                notifyResult(false);
            } else {
                Logger.info("IPService", "第" + rpc.retryCount + "次尝试 当前使用ip：" + rpc.config.name + ":" + rpc.config.port);
                RpcDispatcher.getInstance().send(rpc);
            }
        }
    }

    /**
     * Clears the failure stamp that notifyResult writes. No refresh starts here; the next
     * updateIpIfNecessary does that.
     */
    @Subscribe
    public void onEvent(EmptyView.RetryEvent emptyEvent) {
        if (ipConfig != null) {
            Logger.info("IPService", "USER CLICK RETRY");
            ipConfig.lastFailTime = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void on3EventBackgroundThread(GetAllServiceIpListRpc rpc) {
        if (rpc != null) {
            handleResponse(rpc);
        }
    }

    /**
     * On a non-empty reply, each endpoint is stored with putIp and the version is saved only when
     * it is positive. lastUpdateTime is set before notifyResult saves the config, so the saved
     * copy passes hasValidIpList.
     */
    private void handleResponse(GetAllServiceIpListRpc rpc) {
        if (rpc != null) {
            ProxyService.AllServiceIPListReturn response = (ProxyService.AllServiceIPListReturn) rpc.getResponse();
            if (response != null && response.ipList != null && response.ipList.length > 0) {
                for (int i = 0; i < response.ipList.length; i++) {
                    ProxyService.ServiceIPInfo ipInfo = response.ipList[i];
                    ServerEndpoint endpoint = new ServerEndpoint(ipInfo.type, ipInfo.ip, ipInfo.port,
                            ipInfo.getHostName());
                    ipConfig.putIp(endpoint);
                }

                ProxyService.IpVersionInfo ipVersionInfo = response.ipListInfo;
                if (ipVersionInfo != null && ipVersionInfo.getIpVersion() > 0) {
                    Logger.debug("IPService", "IP LIST 当前版本:" + ipVersionInfo.getIpVersion());
                    IpCacheHelper.saveLastCheckTime(ipVersionInfo.getIpVersion());
                }

                ipConfig.lastUpdateTime = System.currentTimeMillis();
                notifyResult(true);
                AppConfig.getInstance().refresh();
            } else {
                // While online, and while the request still has candidates, the retry count goes
                // up and startRequest picks the next address. The return stops the final failure
                // notice from running for that retry.
                if (NetworkUtils.isAppNetworkAvailable()) {
                    if (rpc.ipList != null && rpc.ipList.size() > 0) {
                        if (response != null && response.errInfo != null) {
                            Logger.info("IPService", "获取IP失败:" +
                                    response.errInfo.getErrStr() + " " +
                                    response.errInfo.getErrStr() + " " + "重试次数:" + rpc.retryCount);
                        }
                        rpc.retryCount++;
                        startRequest(rpc);
                        return;
                    } else {
                        notifyResult(false);
                    }
                }
                notifyResult(false);
            }
        }
    }

    /**
     * The failure stamp is written after saveIpConfig, so it stays in memory until the next save.
     * It is also skipped while offline, so being offline does not hold back later refreshes.
     */
    private void notifyResult(boolean isSuccess) {
        updating = false;
        BooleanHolder holder = new BooleanHolder();
        holder.enabled = isSuccess;
        org.greenrobot.eventbus.EventBus.getDefault().post(holder);
        IpCacheHelper.saveIpConfig(ipConfig);
        if (!isSuccess && NetworkUtils.isAppNetworkAvailable()) {
            //only store last fail time if network is available
            ipConfig.lastFailTime = System.currentTimeMillis();
        }
    }

    /**
     * The local server overrides every environment and keeps the requested service id.
     * Environments 0 and 1 prefer the downloaded endpoint and fall back to the primary or backup
     * table. Environments 9, 10 and 11 read only the fixed tables, and any other environment gives
     * null.
     */
    public ServerEndpoint getIp(int service) {
        if (localServer != null) {
            return new ServerEndpoint(service, localServer.name, localServer.port);
        }
        if (ipConfig == null)
            return null;
        switch (getEnvType()) {
            case 0:
                if (ipConfig.getIp(service) == null) {
                    return IpConfigTable.primaryIpsById.get(service);
                }
                return ipConfig.getIp(service);
            case 1:
                if (ipConfig.getIp(service) == null) {
                    return IpConfigTable.backupIpsById.get(service);
                }
                return ipConfig.getIp(service);
            case 9:
                return IpConfigTable.directIpsById.get(service);
            case 10:
                return IpConfigTable.primaryIpsById.get(service);
            case 11:
                return IpConfigTable.backupIpsById.get(service);
            default:
                return null;
        }

    }

    /**
     * Environment 1 always uses the fixed ipListDirect endpoint. Otherwise the cached endpoint is
     * used. When there is none, IpListTester is started and the first candidate is taken from the
     * request's own list; removing it means the next retry gets the next one. The result is null
     * once that list is empty.
     */
    private ServerEndpoint pickIp(GetAllServiceIpListRpc rpc) {
        ServerEndpoint ip = null;
        if (localServer != null) {
            // Each try uses up a candidate, as the fallback below does, so the retries still end.
            if (rpc.ipList != null && rpc.ipList.size() > 0) {
                rpc.ipList.remove(0);
            }
            return new ServerEndpoint(12, localServer.name, localServer.port);
        }
        int env = getEnvType();
        Log.i("IPService", "env=" + env);
        if (env == 1) {
            ip = IpConfigTable.ipListDirect;
        } else {
            ip = IpCacheHelper.readCachedIpList();
            if (ip == null) {
                IpListTester.start();
                // fall back to the request's own candidate list
                if (rpc.ipList != null && rpc.ipList.size() > 0) {
                    ip = rpc.ipList.remove(0);
                }
            }
        }

        return ip;
    }

    /**
     * Values outside 0 to 22 are rejected. A real change clears the downloaded endpoints and saves
     * the config, so getIp falls back to the fixed tables for the new environment. Setting the
     * current value again returns false.
     */
    public boolean setEnvType(int envType) {
        Logger.warn("dev", "env_type=" + envType + " cur_type=" + ipConfig.currentEnvType);
        if (envType < 0 || envType > 22) {
            return false;
        }
        if (ipConfig.currentEnvType != envType) {
            ipConfig.currentEnvType = envType;
            ipConfig.ipList.clear();
            IpCacheHelper.saveIpConfig(ipConfig);
            return true;
        }
        return false;
    }

    public int getEnvType() {
        // While Logger.enabled is false, the environment is pinned to 0 whatever value is stored.
        if (!Logger.enabled) {
            return 0;
        }
        return ipConfig.currentEnvType;
    }

    public String getIpListString() {
        if (ipConfig != null && ipConfig.ipList != null) {
            return ipConfig.ipList.toString();
        }
        return "空iplist";
    }
}
