/*
 * Holds the result of one RPC: the parsed message and status filled in by the request tasks, the
 * flags set by ProtoClient.checkResponseStatus, timing and retry data, and connection details kept
 * for statistics. Every field is public and mutable, and the constructor sets only active.
 */
package base.formax.net;

import base.formax.net.rpc.RpcCall;

import com.google.protobuf.nano.android.ParcelableMessageNano;

import formax.net.nano.ProxyServiceCommon;

public class NetResponse {
    /**
     * 返回正确结果
     */
    public ParcelableMessageNano responseMessage;

    /**
     * 请求的错误码
     */
    public int statusCode;

    public boolean active = true;

    /**
     * traceId
     */
    public String traceId = "";

    /**
     * 错误信息
     */
    public String errorMessage = "";

    /**
     * 请求地址
     */
    public String url = "";

    /**
     * 请求错误信息
     */
    public String errorDetail = "";

    /**
     * 权限错误
     */
    public boolean authError = false;

    /**
     * 请求的服务端出问题
     */
    public boolean serviceError = false;

    /**
     * 开始时间
     */
    public long startTime = 0;

    /**
     * 结束时间
     */
    public long endTime = 0;

    /**
     * 是否被取消掉
     */
    public boolean cancelled;

    /**
     * 重试次数
     */
    public int retryCount;
    /**
     * checkResponseStatus sets this only for a 200 response that has a message, using the
     * StatusInfo found in it or null. In that same case it replaces statusCode with the service's
     * own status number.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;
    public RpcCall request;

    /**
     * 统计用: 是否收到响应, 连接的ip/端口, rpc名, 响应类名, 返回码, 总耗时, 是否连接失败
     */
    public boolean success;
    public String ip = "";
    public int port;
    public String func = "";
    public String parse = "";
    public int ret;
    public long timeCost;
    public boolean socketError;

    public NetResponse(boolean active){
        super();
        this.active = active;
    }
}
