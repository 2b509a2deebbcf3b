package com.sylabex.credit.unit.report;

/**
 * One timed user action of the application flow (a scan, or the focus span of an input), from its
 * start to its end in milliseconds.
 */
public class CreditApplyBehaviorTime {

    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
