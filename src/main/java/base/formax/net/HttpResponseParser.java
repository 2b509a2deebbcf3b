/*
 * Parses a raw HTTP/1.x response from a socket stream. parseResponse wraps the stream in one Okio
 * buffer, then reads the status line, the header lines up to the first blank line, and exactly
 * Content-Length body bytes, in that order. Because the buffer is shared state, readLine and
 * readBodyBytes return null until parseResponse has set it. The status, headers, content length
 * and body are left in fields for the caller. Failures are raised as FormaxHttpException carrying
 * negative codes or the HTTP status, and a log of the status and header lines is built along the
 * way.
 */
package base.formax.net;

import android.text.TextUtils;

import base.formax.exception.FormaxHttpException;
import base.formax.utils.FormatUtils;
import base.formax.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.BufferedSource;
import okio.Okio;

public class HttpResponseParser {

    private static final Pattern statusLinePattern;

    static {
        // The groups are the version, the numeric status and the rest of the line as the reason;
        // for example, "HTTP/1.1 200 OK" gives HTTP/1.1, 200 and OK.
        statusLinePattern = Pattern.compile("(HTTP/\\d+\\.\\d+)\\s+(\\d+)\\s*(.*)");
    }

    private static final Pattern headerPattern;

    private String logTag = "HttpRecvPacket";

    static {
        // Splits a line into name and value at a colon; "Content-Length: 42" gives group 1
        // Content-Length and group 2 42.
        headerPattern = Pattern.compile("(.*) *: *(.*)");
    }

    protected String httpVersion;
    protected int statusCode;
    protected String reasonPhrase;
    /**
     * readHeaders clears and fills this map, storing keys exactly as received, which is why the
     * length header is looked up in three spellings.
     */
    protected final HashMap<String, String> headers = new HashMap<String, String>();
    /**
     * Stays -1 until a length header is parsed; readBodyBytes then reads exactly this many bytes.
     */
    protected long contentLength = -1;

    /**
     * 请求的返回信息
     */
    public byte[] body;

    private BufferedSource inputBuffer;

    /**
     * 状态码
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * 解析得到返回包，返回读取的字节数
     */
    public int parseResponse(InputStream connInStream) throws IOException,
            FormaxHttpException {

        int contentLenOfResponse = 0;

        // The buffer must exist before any read, because readLine and readBodyBytes go through it
        // rather than through the stream argument passed to each step.
        inputBuffer = Okio.buffer(Okio.source(connInStream));
        StringBuilder sb = new StringBuilder();
        // Each step returns the bytes it counted, and the steps must run in this order because
        // they share one buffer position.
        contentLenOfResponse += readStatusLine(connInStream, sb.append("HTTPRECV||\nstatusLine:"));
        contentLenOfResponse += readHeaders(connInStream, sb.append("\nheadFields:"));
        contentLenOfResponse += readBody(connInStream);
        Logger.debug(logTag, sb.toString());

        return contentLenOfResponse;
    }

    /**
     * 是否为 statusLine
     */
    protected boolean isStatusLine(String line) {
        boolean isStatusLine = false;

        if (!TextUtils.isEmpty(line)) {
            int index = 0;
            try {
                // Leading whitespace is skipped first. A line too short for four characters after
                // it throws, and the caught exception leaves the result false; "  HTTP/1.1 200"
                // gives true.
                while (Character.isWhitespace(line.charAt(index))) {
                    index++;
                }
                isStatusLine = "HTTP".equals(line.substring(index, index + 4));
            } catch (StringIndexOutOfBoundsException ignore) {
            }
        }

        return isStatusLine;
    }

    /**
     * 读取 statusLine
     */
    protected int readStatusLine(InputStream connInStream, StringBuilder sb)
            throws IOException, FormaxHttpException {

        int bytesRead = 0;

        int count = 10;
        int index = 0;
        do {
            String statusLine = readLine();

            sb.append("\n\t");
            sb.append(statusLine);
            // If the stream ends before any line, the code is -8021; if it ends after some lines
            // were skipped, the null falls through to the -802 branch below.
            if (statusLine == null && 0 == index) {
                throw new FormaxHttpException(
                        -8021,
                        "The server  failed to respond with a valid HTTP response, statusLine Empty");
            }
            if (!TextUtils.isEmpty(statusLine)){
                bytesRead = bytesRead + statusLine.getBytes().length;
            }

            if (isStatusLine(statusLine)) {
                Matcher matcher = statusLinePattern.matcher(statusLine);
                // A line that starts with HTTP but does not match leaves statusCode at 0 and
                // httpVersion null, and parsing still moves on to the headers.
                if (matcher.find() && matcher.groupCount() == 3) {
                    httpVersion = matcher.group(1);
                    statusCode = FormatUtils.parseIntSafe(matcher.group(2)
                            .trim());
                    reasonPhrase = matcher.group(3);
                }
                break;
            } else {
                if (statusLine == null) {
                    throw new FormaxHttpException(
                            -802,
                            "The server  failed to respond with a valid HTTP response, statusLine null");
                } else if (index > count) {
                    throw new FormaxHttpException(
                            -802,
                            "The server  failed to respond with a valid HTTP response, count > "
                                    + count + ", statusLine:" + statusLine);
                }
                index++;
            }
        } while (true);

        return bytesRead;
    }

    /**
     * 读取头信息
     */
    protected int readHeaders(InputStream connInStream, StringBuilder sb)
            throws IOException, FormaxHttpException {

        int bytesRead = 0;
        headers.clear();
        do {
            String line = readLine();
            // An empty or whitespace-only line ends the headers, and so does the end of the
            // stream; reading that blank line leaves the buffer at the start of the body.
            if (null == line || line.trim().length() < 1) {
                break;
            } else {
                sb.append("\n\t");
                sb.append(line);
                bytesRead = bytesRead + line.getBytes().length;
            }
            Matcher matcher = headerPattern.matcher(line);
            // Lines without a colon are logged and counted but not stored, and a repeated header
            // name keeps its last value.
            if (matcher.find() && matcher.groupCount() == 2) {
                headers.put(matcher.group(1), matcher.group(2));
            }
        } while (true);

        // Only these three spellings are tried, in this order; any other casing counts as a
        // missing header.
        if (headers.containsKey("Content-Length")) {
            String val = headers.get("Content-Length");
            contentLength = FormatUtils.parseIntSafe(val);
        } else if (headers.containsKey("Content-length")) {
            String val = headers.get("Content-length");
            contentLength = FormatUtils.parseIntSafe(val);
        } else if (headers.containsKey("content-length")) {
            String val = headers.get("content-length");
            contentLength = FormatUtils.parseIntSafe(val);
        } else {
            // A missing length turns a 200 response into error -801, while any other status
            // becomes the error code itself, so a 404 response raises error 404.
            int errorCode = (statusCode == 200) ? -801
                    : statusCode;
            throw new FormaxHttpException(errorCode,
                    "The server  failed to respond with a correct Content-Length."
                            + headers);
        }

        return bytesRead;
    }

    /**
     * 解析出返回body的内容
     */
    protected int readBody(InputStream connInStream) throws IOException,
            FormaxHttpException {
        body = readBodyBytes();
        // The body is null only when the buffer was never set. If the stream ends before
        // contentLength bytes, Okio raises an EOFException instead.
        if (null == body) {
            throw new FormaxHttpException(
                    -803,
                    "Http response body is null");
        }

        return body.length;
    }

    protected byte[] readBodyBytes() throws IOException {
        return null == inputBuffer ? null : inputBuffer.readByteArray(contentLength);
    }

    protected String readLine() throws IOException {
        String line = null;

        if (null != inputBuffer) {
            // readUtf8Line drops the line terminator and returns null only once the stream is
            // exhausted.
            line = inputBuffer.readUtf8Line();
        }

        return line;
    }
}
