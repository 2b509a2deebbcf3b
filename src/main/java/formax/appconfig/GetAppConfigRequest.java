/*
 * Builds the RPC call that asks for configuration values by key. The constructor sets the
 * inherited tag, the target from IpTypeOneProvider, and an AppConfigReq with default terminal info
 * and the keys. It keeps its own list of the keys for getRequestedKeys.
 */
package formax.appconfig;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpTypeOneProvider;
import formax.net.nano.ProxyService;
import formax.utils.TerminalInfoFactory;

import java.util.ArrayList;

public class GetAppConfigRequest extends ParcelableRpcCall {
    private final ArrayList<String> requestedKeys = new ArrayList<>();

    public GetAppConfigRequest(ArrayList<String> keys) {
        tag = "GetAppConfig";
        config = IpTypeOneProvider.getIp();
        final ProxyService.AppConfigReq req = new ProxyService.AppConfigReq();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        req.keys = keys.toArray(new String[keys.size()]);
        requestedKeys.clear();
        // Kept so the response handler can report which keys this call asked for, even when the
        // reply omits some.
        requestedKeys.addAll(keys);
        request = req;
    }

    public ArrayList<String> getRequestedKeys() {
        return requestedKeys;
    }

    @Override
    public Class<?> getResponseClass() {
        return ProxyService.AppConfigResp.class;
    }
}
