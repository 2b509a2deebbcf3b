/*
 * Sends one RPC over its own socket connection as an HTTP/1.0 POST and turns the reply into a
 * NetResponse. The constructor opens the connection and records how long that took. execute then
 * writes the request, parses the reply with ProtoClient under serviceName, closes the connection
 * and builds the result through RequestTask.buildResult. A missing socket short-circuits to a
 * cancelled result carrying the connection's error code.
 */
package base.formax.net.request;

import android.text.TextUtils;

import base.formax.net.NetResponse;
import base.formax.net.ProtoClient;
import base.formax.net.SocketConnection;
import base.formax.net.ServerEndpoint;

public class ProxyRequestTask extends RequestTask {

  private SocketConnection proxyConnection;

  public ProxyRequestTask(String cmd, byte[] base, String serviceName, ServerEndpoint config) {
    super(cmd, base, serviceName, config);
    long dnsLookupStart = System.nanoTime();
    proxyConnection = new SocketConnection(host, port);
    // Nanoseconds divided by 1,000,000 give whole milliseconds, so 3,500,000 ns becomes 3 ms.
    elapsedMillis = (System.nanoTime() - dnsLookupStart) / 1000000;
  }

  public NetResponse execute() {
    // 执行请求
    NetResponse resultContainer;
    if (proxyConnection.getSocket() == null) {
      resultContainer = buildResult(null, true, proxyConnection.getErrorCode2(), 0);
    } else {
      long requestStartTime = System.nanoTime();
      writeRequest();
      requestMessage = ProtoClient.parseMessage(proxyConnection.receive(), serviceName);
      long requestSpan = (System.nanoTime() - requestStartTime) / 1000000;
      // Each task opens its own connection in the constructor, so it is closed after the single
      // reply has been read.
      proxyConnection.close();
      resultContainer =
          buildResult(requestMessage, false, proxyConnection.getErrorCode2(), requestSpan);
    }
    return resultContainer;
  }

  public byte[] writeRequest() {
    StringBuffer buf = new StringBuffer();
    buf.append("POST" + " ");
    buf.append("/" + cmd);
    buf.append(" HTTP/1.0\r\n");
    buf.append("Host" + ": ");
    // Uses hostName when set, otherwise host, then the port, giving for example "Host: h:8080".
    if (!TextUtils.isEmpty(hostName)) {
      buf.append(hostName);
    } else {
      buf.append(host);
    }
    buf.append(":");
    buf.append(port);
    buf.append("\r\n");
    buf.append("Content-Length: ");
    buf.append(body.length);
    buf.append("\r\n");
    buf.append("User-cmd: ");
    buf.append(cmd);
    buf.append("\r\n");
    buf.append("rpc: ");
    buf.append(cmd);
    buf.append("\r\n\r\n");
    byte reqData[] = new byte[buf.length() + body.length];
    System.arraycopy(buf.toString().getBytes(), 0, reqData, 0, buf.toString().getBytes().length);
    System.arraycopy(body, 0, reqData, buf.toString().getBytes().length, body.length);
    proxyConnection.send(reqData);
    return reqData;
  }

  public byte[] getResponseBytes() {
    if (proxyConnection != null) {
      return proxyConnection.receive();
    }
    return null;
  }
}
