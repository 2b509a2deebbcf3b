/*
 * Plain data holder for one customer call record, with public mutable fields and a toString that
 * wraps each string field in single quotes but prints the two long fields bare.
 */
package com.sylabex.credit.app.calllog;

public class CustomerCallLog {
    public String userId;//用户id
    public String stage;//阶段
    public String serialNumber;//流水号
    public String callMaster;//(跟进人)
    public long callTime;//(通话时长)
    public long callBeginTime;//(通话开始时间)
    public String callType;//(呼叫类型)


    /**
     * A null string field prints as userId='null', inside the quotes.
     */
    @Override
    public String toString() {
        return "CustomerCallLog{" +
                "userId='" + userId + '\'' +
                ", stage='" + stage + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", callMaster='" + callMaster + '\'' +
                ", callTime=" + callTime +
                ", callBeginTime=" + callBeginTime +
                ", callType='" + callType + '\'' +
                '}';
    }
}
