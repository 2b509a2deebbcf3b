/*
 * Sends protobuf RPC requests and turns response bytes back into messages. sendRequest checks that
 * there is an endpoint, a network connection and a non-empty serialized request, then runs either
 * a socket task or a proxy task, passes the result through checkResponseStatus and posts it on the
 * default EventBus. The tasks are given the response class name. parseMessage creates an instance
 * of a class named by a string through reflection and merges bytes into it; the push receiver
 * calls it directly.
 */
package base.formax.net;

import base.formax.net.connection.NetSwitches;
import base.formax.net.request.ProxyRequestTask;
import base.formax.net.request.SocketRequestTask;
import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;
import base.formax.utils.NetworkUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import formax.ip.config.IpService;
import formax.net.nano.ProxyServiceCommon;
import formax.utils.AppContext;

import java.lang.reflect.Field;

@SuppressWarnings("deprecation")
public class ProtoClient {

    private static final String LOGTAG = "ProtoBufClient";

    public static ParcelableMessageNano parseMessage(final byte[] bytes,
                                                     final String clazzName) {
        // Null bytes, an unknown class name, a class that cannot be instantiated, or bytes that
        // are not valid protobuf all return null rather than throwing.
        if (null == bytes) {
            return null;
        }

        Class<?> clazz = null;
        try {
            clazz = Class.forName(clazzName);
        } catch (ClassNotFoundException e) {
            Logger.debug("Exception", "printStackTrace()--->", e);
        }

        try {
            if (null == clazz) {
                return null;
            }
            // newInstance needs an accessible no-argument constructor, and mergeFrom fills that
            // fresh instance from the bytes.
            MessageNano response = (MessageNano) clazz.newInstance();
            return (ParcelableMessageNano) ParcelableMessageNano.mergeFrom(
                    response, bytes);
        } catch (InvalidProtocolBufferNanoException e) {
            Logger.debug("Exception", "printStackTrace()--->", e);
            return null;
        } catch (InstantiationException e) {
            Logger.debug("Exception", "printStackTrace()--->", e);

            return null;
        } catch (IllegalAccessException e) {
            Logger.debug("Exception", "printStackTrace()--->", e);
            return null;
        }
    }


    /**
     * 发送请求
     */
    public static NetResponse sendRequest(ParcelableRpcCall rpcCall) {
        NetResponse response = null;
        // A missing endpoint asks IpService to refresh its addresses. Like every early exit below,
        // it returns null, so callers must handle a null response.
        ServerEndpoint serverEndpoint = rpcCall.config;
        if (serverEndpoint==null){
            IpService.getInstance().updateIpIfNecessary();
            Logger.debug(LOGTAG, "FAIL 请求-->" + rpcCall.tag + "");
            return response;
        }
        //当前是否存在网络
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext().getApplicationContext())){
            //如果不存在网络则返回错误
            Logger.debug(LOGTAG,"FAIL 请求-->" +rpcCall.tag + "" + serverEndpoint.name + ":"
                    + serverEndpoint.port + "");
            return response;
        }
        if (null == rpcCall.request) {
            Logger.debug(LOGTAG, "FAIL 请求-->" + rpcCall.getClass().getName() + "");
            return response;
        }

        // The request is serialized once here. An empty result, such as a request whose fields all
        // hold default values, is never sent.
        byte[] requestBytes = MessageNano.toByteArray(rpcCall.request);
        if (null == requestBytes || requestBytes.length == 0) {

            return response;
        }

        // 类型 10 的服务器在开关打开时走长连接
        if(NetSwitches.isKeepAliveEnabled() && serverEndpoint.type == 10){
            SocketRequestTask requestTask = new SocketRequestTask(rpcCall.tag, requestBytes,
                    rpcCall.getResponseClass().getName(), serverEndpoint);
            requestTask.setRpcCall(rpcCall);
            response = requestTask.execute();
        } else {
            final ProxyRequestTask requestTask = new ProxyRequestTask(rpcCall.tag, requestBytes,
                    rpcCall.getResponseClass().getName(), serverEndpoint);
            requestTask.setRpcCall(rpcCall);
            response = requestTask.execute();
        }

        // The status check runs before posting, so EventBus subscribers and the caller both see
        // the flags and the service status number already set.
        checkResponseStatus(response);
        org.greenrobot.eventbus.EventBus.getDefault().post(response);

        return response;
    }

    /**
     * 请求返回状态检查
     */
    public static NetResponse checkResponseStatus(NetResponse netResponse) {

        // A 200 response whose message has no ErrInfo, StatusInfo or err_ field ends up with this
        // -99999 as its status code.
        int statusCode = -99999;
        boolean authError = false;
        boolean serviceError = false;
        ProxyServiceCommon.StatusInfo statusInfo = null;

        // Only a 200 response with a parsed message is rewritten; for any other response the
        // status code and flags pass through unchanged.
        if (netResponse.statusCode == 200
                && netResponse.responseMessage != null) {
            // For ErrInfo, only errNo 2 marks an auth error. For StatusInfo, statusNo 2, 3, 61002
            // or 110503 marks an auth error, and 90041 or 90042 marks a service error.
            if (netResponse.responseMessage instanceof ProxyServiceCommon.ErrInfo) {
                statusCode = ((ProxyServiceCommon.ErrInfo) netResponse.responseMessage)
                        .getErrNo();
                if (statusCode == 2) {
                    authError = true;
                }
            } else if (netResponse.responseMessage instanceof ProxyServiceCommon.StatusInfo) {
                statusInfo = ((ProxyServiceCommon.StatusInfo) netResponse.responseMessage);
                statusCode = statusInfo.getStatusNo();
                if (statusCode == 3
                        || statusCode == 2
                        || statusCode == 61002 ||  statusCode == 110503) {
                    authError = true;
                } else if (statusCode == 90041
                        || statusCode == 90042) {
                    serviceError = true;
                }
            } else {
                // 在响应的字段中查找状态信息
                Field[] fields = netResponse.responseMessage.getClass().getDeclaredFields();
                Object value = null;
                // Each declared field is made accessible and inspected. If several fields hold
                // status data, the last one read supplies statusCode, while the flags can only
                // turn true.
                for (Field field : fields) {
                    field.setAccessible(true);
                    try {
                        value = field.get(netResponse.responseMessage);
                        if (value instanceof ProxyServiceCommon.ErrInfo) {
                            statusCode = ((ProxyServiceCommon.ErrInfo) value).getErrNo();
                            if (statusCode == 2) {
                                authError = true;
                            }
                        } else if (value instanceof ProxyServiceCommon.StatusInfo) {
                            statusInfo = ((ProxyServiceCommon.StatusInfo) value);
                            statusCode = statusInfo.getStatusNo();
                            if (statusCode == 3
                                    || statusCode == 2
                                    || statusCode == 61002 || statusCode == 110503) {
                                authError = true;
                            } else if (statusCode == 90041
                                    || statusCode == 90042) {
                                serviceError = true;
                            }
                        } else if (field.getName().equals("err_")) {
                            statusCode = field.getInt(netResponse.responseMessage);
                        }
                    } catch (IllegalAccessException e) {
                        Logger.debug("Exception", "printStackTrace()--->", e);
                    }
                }
            }
            // These values are written back only in the 200 branch; statusInfo becomes null when
            // the message has none.
            netResponse.statusCode = statusCode;
            netResponse.authError = authError;
            netResponse.serviceError = serviceError;
            netResponse.statusInfo = statusInfo;
        }

        return netResponse;
    }

}
