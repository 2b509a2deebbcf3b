package com.sylabex.credit.unit.report;

/**
 * One liveness detection step: its span in milliseconds and the result text ("成功", "眨眼失败"...).
 */
public class CreditApplyBehaviorLiveNess extends CreditApplyBehaviorTime {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
