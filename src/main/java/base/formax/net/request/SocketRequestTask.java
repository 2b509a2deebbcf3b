/*
 * Sends one RPC over a pooled connection chosen by the endpoint's sourceType, with a shorter
 * HTTP/1.0 POST header than the proxy task (no Host or rpc header). The constructor borrows and
 * times the connection; execute writes, receives, parses with ProtoClient and builds the result
 * without closing the connection. Failures to get, send or receive are logged and swallowed, so
 * they show only as a null message and the connection's status.
 */
package base.formax.net.request;

import base.formax.exception.FormaxCommonException;
import base.formax.net.NetResponse;
import base.formax.net.ProtoClient;
import base.formax.net.ServerEndpoint;
import base.formax.net.connection.AbstractConnection;
import base.formax.net.connection.PoolManager;
import base.formax.utils.Logger;

public class SocketRequestTask extends RequestTask {

  private AbstractConnection socket;

  public SocketRequestTask(String cmd, byte[] base, String serviceName, ServerEndpoint config) {
    super(cmd, base, serviceName, config);
    long dnsLookupStart = System.nanoTime();
    try {
      socket = PoolManager.getInstance().getConnection(sourceType);
    } catch (FormaxCommonException e) {
      Logger.d("jie", "获取连接失败", e);
      Logger.v("Exception", "printStackTrace()--->", e);
    }
    elapsedMillis = (System.nanoTime() - dnsLookupStart) / 1000000;
  }

  public NetResponse execute() {
    NetResponse resultContainer;
    if (null == socket || !socket.isHealthy()) {
      // An unhealthy connection reports its own status; in neither case is anything sent, and the
      // request time is 0.
      resultContainer =
          buildResult(null, true, socket == null ? -99999 : socket.getStatus(), 0);
    } else {
      long mStart = System.nanoTime();
      writeRequest();
      try {
        requestMessage = ProtoClient.parseMessage(socket.receive(), serviceName);
      } catch (FormaxCommonException e) {
        Logger.v("Exception", "printStackTrace()--->", e);
      }
      long elendmillis = (System.nanoTime() - mStart) / 1000000;
      resultContainer = buildResult(requestMessage, false, socket.getStatus(), elendmillis);
    }
    return resultContainer;
  }

  public byte[] writeRequest() {
    StringBuffer buf = new StringBuffer();
    buf.append("POST" + " ");
    buf.append("/" + cmd);
    buf.append(" HTTP/1.0\r\n");
    buf.append("Content-Length: ");
    buf.append(body.length);
    buf.append("\r\n");
    buf.append("User-cmd: ");
    buf.append(cmd);
    buf.append("\r\n\r\n");
    byte reqData[] = new byte[buf.length() + body.length];
    System.arraycopy(buf.toString().getBytes(), 0, reqData, 0, buf.toString().getBytes().length);
    System.arraycopy(body, 0, reqData, buf.toString().getBytes().length, body.length);
    try {
      // A send failure is only logged, so execute still goes on to receive.
      socket.send(reqData);
    } catch (FormaxCommonException e) {
      Logger.v("Exception", "printStackTrace()--->", e);
    }
    return reqData;
  }
}
