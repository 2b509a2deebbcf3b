/*
 * A serializable recent-search entry holding only a row id, display text and route schema, with
 * getters and setters named after the m-prefixed fields.
 */
package formax.dao.dynamic;

import java.io.Serializable;

public class DynamicSearchRecent implements Serializable {
    /**
     * This must stay fixed for earlier serialized instances to deserialize, and it differs from
     * the history record's value.
     */
    public static final long serialVersionUID = 10010;

    private long mId;
    private String mShowText;//搜索显示文字
    private String mSchema;//路由


    public DynamicSearchRecent(long id, String showText, String schema) {
        this.mId = id;
        this.mShowText = showText;
        this.mSchema = schema;
    }

    public DynamicSearchRecent() {
    }

    public long getMId() {
        return mId;
    }

    public void setMId(long id) {
        mId = id;
    }

    public String getMShowText() {
        return mShowText;
    }

    public void setMShowText(String showText) {
        this.mShowText = showText;
    }

    public String getMSchema() {
        return mSchema;
    }

    public void setMSchema(String schema) {
        this.mSchema = schema;
    }

}
