/*
 * Base for one RPC request: holds the command, body, service name and endpoint fields, and packs
 * them together with timings into a NetResponse. Subclasses set elapsedMillis and requestMessage
 * before they call buildResult.
 */
package base.formax.net.request;

import base.formax.net.NetResponse;
import base.formax.net.ServerEndpoint;
import base.formax.net.rpc.RpcCall;

import com.google.protobuf.nano.android.ParcelableMessageNano;

abstract public class RequestTask {

  protected RpcCall rpcCall;
  protected long elapsedMillis;
  protected byte[] body;
  protected String cmd;
  protected String host;
  protected int port;
  protected String hostName;
  protected String serviceName;
  protected int sourceType;

  protected ParcelableMessageNano requestMessage;

  public RequestTask(String cmd, byte[] body, String serviceName, ServerEndpoint config) {
    super();
    this.body = body;
    this.cmd = cmd;
    this.serviceName = serviceName;
    // With a null config, host and hostName stay null and port and sourceType stay 0.
    if (config != null) {
      this.host = config.name;
      this.port = config.port;
      this.hostName = config.host;
      this.sourceType = config.type;
    }
  }

  public void setRpcCall(RpcCall rq) {
    this.rpcCall = rq;
  }

  /**
   * Success means only a non-null parsed message. isCancelled fills both cancelled and
   * socketError, errCode fills statusCode and ret, and timeCost adds the request time to
   * elapsedMillis, so 120 + 5 gives 125.
   */
  protected NetResponse buildResult(ParcelableMessageNano result, boolean isCancelled, int errCode,
      long requestCost) {
    NetResponse resultContainer = new NetResponse(result != null);
    resultContainer.request = rpcCall;
    resultContainer.responseMessage = result;
    resultContainer.traceId = cmd;
    resultContainer.retryCount = port;
    resultContainer.errorMessage = host;
    resultContainer.url = hostName;
    resultContainer.errorDetail = serviceName;
    resultContainer.cancelled = isCancelled;
    resultContainer.statusCode = errCode;
    resultContainer.startTime = requestCost;
    resultContainer.endTime = elapsedMillis;
    resultContainer.success = result != null;
    resultContainer.ip = host;
    resultContainer.port = port;
    resultContainer.func = cmd;
    resultContainer.parse = serviceName;
    resultContainer.ret = errCode;
    resultContainer.timeCost = requestCost + elapsedMillis;
    resultContainer.socketError = isCancelled;
    return resultContainer;
  }
}
