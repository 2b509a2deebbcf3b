/*
 * A serializable record of one search-history entry: a row id, result type, name, display text,
 * route schema, label, a unique name id and two counters. It only stores values, and each field
 * has a plain getter and setter whose names keep the m prefix.
 */
package formax.dao.dynamic;

import java.io.Serializable;

public class DynamicSearchHistroy implements Serializable {
    /**
     * This must stay fixed so instances serialized earlier still deserialize, and changing it
     * makes them fail with InvalidClassException.
     */
    public static final long serialVersionUID = 10009;

    private long mId;
    private String mClassType;//搜索结果类型
    private String mName;//搜索结果名字
    private String mShowText;//搜索显示文字
    private String mSchema;//路由
    private String mLable;//标签


    private long mOnlyId;//名字唯一id


    private long mJoinPerson;
    private long mPostNumber;

    /**
     * Arguments map to fields in the declared order. The last three are all longs, so swapping
     * onlyId, joinPerson and postNumber still compiles without warning.
     */
    public DynamicSearchHistroy(long id, String classType, String name, String showText, String schema, String lable, long onlyId, long joinPerson, long postNumber) {
        this.mId = id;
        this.mClassType = classType;
        this.mName = name;
        this.mShowText = showText;
        this.mSchema = schema;
        this.mLable = lable;
        mOnlyId = onlyId;
        mJoinPerson = joinPerson;
        mPostNumber = postNumber;
    }

    /**
     * Every field keeps its default, 0 for the longs and null for the strings, until the setters
     * fill them.
     */
    public DynamicSearchHistroy() {
    }

    public long getMId() {
        return mId;
    }

    public void setMId(long id) {
        mId = id;
    }

    public String getMClassType() {
        return mClassType;
    }

    public void setMClassType(String classType) {
        this.mClassType = classType;
    }

    public String getMName() {
        return mName;
    }

    public void setMName(String name) {
        this.mName = name;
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

    public String getMLable() {
        return mLable;
    }

    public void setMLable(String lable) {
        this.mLable = lable;
    }

    public long getMJoinPerson() {
        return mJoinPerson;
    }

    public void setMJoinPerson(long joinPerson) {
        mJoinPerson = joinPerson;
    }

    public long getMPostNumber() {
        return mPostNumber;
    }

    public void setMPostNumber(long postNumber) {
        mPostNumber = postNumber;
    }

    public long getMOnlyId() {
        return mOnlyId;
    }

    public void setMOnlyId(long nameOnlyId) {
        this.mOnlyId = nameOnlyId;
    }
}
