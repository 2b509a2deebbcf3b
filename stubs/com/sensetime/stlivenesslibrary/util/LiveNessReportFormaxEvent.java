// Stand-in for com.sensetime.stlivenesslibrary.util.LiveNessReportFormaxEvent of the liveness SDK,
// which no registry serves: the detector's report of one step (2 blink, 3 mouth, 4 nod, 5 yaw
// failed; 6 passed) with its span, posted through LiveNessResultCallBack.reportFormax.
package com.sensetime.stlivenesslibrary.util;

public class LiveNessReportFormaxEvent {
    private int action;
    private long starTime;
    private long endTime;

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

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
