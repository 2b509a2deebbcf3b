package com.sylabex.credit.unit.report;

import formax.utils.AppContext;

/**
 * How long a page was shown (from onStart to onStop), whether the app had gone to the background,
 * and the user or extra text the page reports with it.
 */
public class CreditExposureEvent {

    private long startTime;
    private long endTime;
    private boolean background;
    private String extra;

    public CreditExposureEvent(long startTime, long endTime, boolean background) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.background = background;
        this.extra = "";
    }

    /**
     * Pages that report a user id or other extra text; the background flag is read at this moment.
     */
    public CreditExposureEvent(long startTime, long endTime, String extra) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.background = AppContext.isBackground();
        this.extra = extra == null ? "" : extra;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * The shown time in milliseconds, never negative.
     */
    public long getDuration() {
        return Math.max(0, endTime - startTime);
    }

    public boolean isBackground() {
        return background;
    }

    public String getExtra() {
        return extra;
    }
}
