/*
 * Holds one anti-fraud outcome: a result code, the rule event and a serial number. Each field
 * stays null unless set; parseResponse sets only non-empty values.
 */
package com.sylabex.credit.unit.fraud;

public class FraudResult {
    private String code;
    //反欺诈规则事件
    private String event;
    //流水
    private String afNumber;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getAfNumber() {
        return afNumber;
    }

    public void setAfNumber(String afNumber) {
        this.afNumber = afNumber;
    }

    @Override
    public String toString() {
        // Joins the parts with no separators, e.g. "Code--aEvent--baf_number--c", and prints null
        // fields as "null".
        return "Code--" + code + "Event--" + event + "af_number--" + afNumber;
    }
}
