/*
 * Mutable EventBus message that carries a reporting action, a back flag and a start time. It keeps
 * no end time; the Formax report event gets its end time set separately.
 */
package com.sensetime.stlivenesslibrary.util;

public class LiveNessReportEvent {
    private int refer;
    private boolean back;
    private int action;
    /**
     * Stored exactly as passed, with no unit conversion.
     */
    private long starTime;

    public int getRefer() {
        return refer;
    }

    public void setRefer(int refer) {
        this.refer = refer;
    }

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    public int getAction() {
        return action;

    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getStarTime() {
        return starTime;
    }

    public void setStarTime(long starTime) {
        this.starTime = starTime;
    }
}
