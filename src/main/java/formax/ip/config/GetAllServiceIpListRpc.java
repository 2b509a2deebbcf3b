/*
 * Builds a GetAllServiceIPList RPC request that carries the default terminal info, and expects an
 * AllServiceIPListReturn in reply. Its ipList is seeded with type-12 endpoints from IpConfigTable
 * when the environment type is 0, and otherwise starts empty.
 */
package formax.ip.config;

import base.formax.net.ServerEndpoint;
import base.formax.net.rpc.ParcelableRpcCall;

import formax.net.nano.ProxyService;
import formax.utils.TerminalInfoFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取全部服务IP列表的RPC
 */
public class GetAllServiceIpListRpc extends ParcelableRpcCall {


    public int retryCount = 0;
    public List<ServerEndpoint> ipList = new ArrayList<>();

    public GetAllServiceIpListRpc() {
        tag = "GetAllServiceIPList";//RPC method
        ProxyService.AllServiceIPListRequest parameter = new ProxyService.AllServiceIPListRequest();
        parameter.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Seeding runs in the constructor, so the environment type is read once per instance and a
        // later change does not alter an existing call's list.
        addDefaultIps();

        this.request = parameter;
    }

    /**
     * 环境类型为0时添加默认的IP
     */
    private void addDefaultIps() {

        // The three endpoints are added in the order B, C, A, so B comes first in the list.
        if(IpService.getInstance().getEnvType() == 0){
            ipList.add(IpConfigTable.ipListProxyB);
            ipList.add(IpConfigTable.ipListProxyC);
            ipList.add(IpConfigTable.ipListProxyA);
        }
    }


    @Override
    public Class<?> getResponseClass() {
        return ProxyService.AllServiceIPListReturn.class;
    }
}
