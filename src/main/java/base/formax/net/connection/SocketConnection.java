package base.formax.net.connection;

import base.formax.exception.FormaxCommonException;
import base.formax.net.HttpResponseParser;
import base.formax.utils.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Connection that writes a raw request to the pooled socket and parses an HTTP response from it;
 * it stays busy after a send and is marked idle after every receive so the pool can hand it out again.
 */
public class SocketConnection extends AbstractConnection {

  private final ReentrantLock lock = new ReentrantLock();
  private final Condition condition = lock.newCondition();

  /**
   * Base SocketConnection constructor.
   *
   * @param connectionPool The reference of ConnectionPool
   */
  public SocketConnection(ConnectionPool connectionPool) {
    super(connectionPool);
    // A new connection starts idle, so the pool may hand it out before any traffic.
    setIdle(true);
  }

  @Override
  public void send(byte[] content) throws FormaxCommonException {
    if (getSocket() == null) {
      Logger.e("jie", "send data,socket is null");
      throw new FormaxCommonException(-901, "Socket is null");
    }
    if (!isHealthy()) {
      Logger.e("jie", "send data,socket is not healthy");
      throw new FormaxCommonException(-902, "Socket is not healthy");
    }
    try {
      OutputStream os = getSocket().getOutputStream();
      os.write(content);
      os.flush();
    } catch (IOException e) {
      Logger.v("jie", "HTTPCLIENT||send exception:", e);
      Logger.v("Exception", "printStackTrace()--->", e);
    }
    setIdle(false);
  }

  @Override
  public byte[] receive() throws FormaxCommonException {
    byte[] result = null;
    if (getSocket() == null) {
      throw new FormaxCommonException(-903, "Socket is null");
    }

    HttpResponseParser parser = new HttpResponseParser();
    try {
      parser.parseResponse(getSource().inputStream());
      status = parser.getStatusCode();
      result = parser.body;
    } catch (Exception e) {
      Logger.v("jie", "HTTPCLIENT||recv exception:", e);
      // Falls back to whatever status code the parser had read before the failure.
      status = errorCodeOf(e, parser.getStatusCode());
      close();
    }
    setIdle(true);
    return result;
  }
}
