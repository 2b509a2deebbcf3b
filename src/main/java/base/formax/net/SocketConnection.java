/*
 * Opens a blocking TCP socket in the constructor and carries one raw HTTP exchange over it: send
 * writes bytes, and receive parses the reply with HttpResponseParser and returns the body. No step
 * throws. Instead each failure records a negative error code and closes the socket, which sets it
 * to null, and a successful receive records the HTTP status; getErrorCode2 reads the code. The
 * time taken to resolve the host name is reported as a dns_cost statistics event unless the host
 * is in the whitelist.
 */
package base.formax.net;

import base.formax.exception.FormaxHttpException;
import base.formax.net.config.DefaultConfig;
import base.formax.utils.Logger;
import base.formax.utils.StatisticsUtils;
import base.formax.utils.regex.DnsWhitelist;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.conn.HttpHostConnectException;

@SuppressWarnings("deprecation")
public class SocketConnection {

    private static final String LOGTAG = "NewHttpClient";

    /**
     * Stays -99999 until a connect fails or a response is received.
     */
    private int errorCode = -99999;

    private Socket socket = new Socket();

    public SocketConnection(String host, int port) {

        InetSocketAddress address = null;
        try {
            long begin = System.currentTimeMillis();
            // This constructor resolves the host name, so the time measured around it is the DNS
            // lookup cost.
            address = new InetSocketAddress(host, port);
            long time = System.currentTimeMillis() - begin;
            if (!isExcludedHost(host)) {
                ConcurrentHashMap<String, Object> defaultValue = new ConcurrentHashMap<String, Object>();
                defaultValue.put("timeCost", time);
                defaultValue.put("timeCostStr", "" + time);
                StatisticsUtils.onEventAsync("dns_cost", host, defaultValue);
                Logger.verbose(LOGTAG, "" + host + " " + time);
            }
        }catch (SecurityException e) {
            Logger.info(LOGTAG, "HTTPCLIENT||connect exception:", e);
        } catch (IllegalArgumentException e) {
            Logger.info(LOGTAG, "HTTPCLIENT||connect exception:", e);
        }
        //connect
        try {
            // A timeout gives -805, other I/O errors -811, a bad address -812 and anything else
            // -813; every branch closes the socket.
            socket.connect(address, DefaultConfig.getDefaultConnectionTimeout());
        } catch (SocketTimeoutException e) {
            errorCode = -805;
            Logger.info(LOGTAG, "HTTPCLIENT||connect exception:", e);
            close();
        } catch (IOException e) {
            errorCode = -811;
            Logger.info(LOGTAG, "HTTPCLIENT||connect exception:", e);
            close();
        } catch (IllegalArgumentException e) {
            errorCode = -812;
            Logger.info(LOGTAG, "HTTPCLIENT||connect exception:", e);
            close();
        } catch (Throwable e) {
            Logger.info(LOGTAG, "HTTPCLIENT||unknow:", e);
            errorCode = -813;
            close();
        }
    }

    /**
     * 发送数据
     *
     * @param data 数据
     */
    public void send(byte[] data) {
        // Write errors are only logged and leave errorCode unchanged.
        if (null != socket) {
            try {
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write(data);
                outputStream.flush();
            } catch (IOException e) {
                Logger.info(LOGTAG, "HTTPCLIENT||send exception:", e);
                Logger.debug("Exception", "printStackTrace()--->", e);
            }
        }
    }

    /**
     * 解析接收数据
     */
    public byte[] receive() {

        byte[] body = null;

        HttpResponseParser parser = new HttpResponseParser();

        try {
            InputStream inputStream = socket.getInputStream();
            // The read timeout is set before parsing, so a stalled server ends in
            // SocketTimeoutException, which maps to -800.
            socket.setSoTimeout(DefaultConfig.getDefaultSoTimeout());
            parser.parseResponse(inputStream);
            // On success the error code becomes the parsed HTTP status, for example 200.
            errorCode = parser.statusCode;
            body = parser.body;
        } catch (Exception e) {
            Logger.info(LOGTAG, "HTTPCLIENT||recv exception:", e);
            // Any failure closes the socket and maps the exception to a code; a
            // FormaxHttpException keeps its own code, such as -803 for a null body.
            errorCode = toErrorCode(e, parser.statusCode);
            close();
        }

        return body;
    }

    /**
     * 转换错误类型
     *
     * @param e          Exception
     * @param statusCode
     * @return
     */
    private int toErrorCode(Exception e, int statusCode) {
        int errorCode;

         // The order matters. NoRouteToHost, PortUnreachable, Bind and HttpHostConnect exceptions
         // are all SocketExceptions, and SocketException and SocketTimeoutException are
         // IOExceptions, so testing a broader type first would hide the specific ones.
         if (e instanceof SocketTimeoutException) {
            // 超时
             errorCode = -800;
        } else if (e instanceof NoRouteToHostException) {
             errorCode = -8101;
        } else if (e instanceof PortUnreachableException) {
             // 端口不可到达
             errorCode = -8102;
        } else if (e instanceof BindException) {
             // 端口绑定失败
             errorCode = -8103;
        } else if (e instanceof HttpHostConnectException) {
             errorCode = -8104;
        } else if (e instanceof SocketException) {
             errorCode = -810;
        } else if (e instanceof IOException) {
             errorCode = -806;
        }else if(e instanceof FormaxHttpException){
            errorCode = ((FormaxHttpException) e).getErrorCode();
        } else {
            errorCode = -809;
        }

        Logger.debug("Exception", "printStackTrace()--->", e);
        return errorCode;
    }

    public void close() {
        if (null != socket) {
            try {
                socket.close();
            } catch (IOException e) {
                Logger.debug("Exception", "printStackTrace()--->", e);
            }
        }
        // Once the socket is null, later send calls do nothing and getSocket returns null.
        socket = null;
    }

    public Socket getSocket() {
        return socket;
    }

    public int getErrorCode2() {
        return errorCode;
    }

    /**
     * Hosts in this list skip the dns_cost event in the constructor.
     */
    private boolean isExcludedHost(String host){
        return DnsWhitelist.contains("",host);
    }
}
