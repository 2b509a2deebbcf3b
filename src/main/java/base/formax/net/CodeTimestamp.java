/*
 * Holds an integer code and a long timestamp that only the constructor sets and only getters read.
 */
package base.formax.net;

public class CodeTimestamp {
    private int code;
    private long timestamp;

    public CodeTimestamp(int code, long timestamp) {
        super();
        this.code = code;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCode() {
        return code;
    }
}
