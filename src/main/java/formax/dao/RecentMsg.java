/*
 * Serializable holder for one RECENT_MSG row, pairing a message id string with a Long timestamp
 * under an optional row id; any field may be null.
 */
package formax.dao;

import java.io.Serializable;

public class RecentMsg implements Serializable {

	public static final long serialVersionUID = 10005L;

    private Long id;
    
    private String msgId;
    /**
     * A Long wrapper is used so that a missing value round-trips through the nullable TIMESTAMP
     * column as null rather than 0.
     */
    private Long timestamp;

    public RecentMsg() {
    }

    public RecentMsg(Long id) {
        this.id = id;
    }

    public RecentMsg(Long id, String msgId, Long timestamp) {
        this.id = id;
        this.msgId = msgId;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
