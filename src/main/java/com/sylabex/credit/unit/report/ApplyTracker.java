package com.sylabex.credit.unit.report;

import base.formax.utils.NetworkUtils;

import formax.dao.ReportInfo;

/**
 * Clicks and page times of the app's screens (page ids such as "13000" for real-name
 * certification), kept as rows of the report store of {@link formax.report.ReportManager}:
 * rpcName "click/&lt;page&gt;/&lt;button&gt;" or "pageview/&lt;page&gt;", host the page title and
 * button name, timeCost the stay in milliseconds.
 */
public class ApplyTracker {

    public static ApplyTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final ApplyTracker INSTANCE = new ApplyTracker();
    }

    private ApplyTracker() {
    }

    public void trackClick(String title, String pageId, String buttonId, String buttonName) {
        record("click/" + pageId + "/" + buttonId, title + ":" + buttonName, 0);
    }

    /**
     * duration is in seconds.
     */
    public void trackPageView(long duration, String title, String pageId) {
        record("pageview/" + pageId, title, duration * 1000);
    }

    /**
     * The time a page stayed in front, from resume to pause; duration in seconds.
     */
    public void trackStayTime(long duration, String title, String pageId) {
        record("staytime/" + pageId, title, duration * 1000);
    }

    private static void record(String name, String text, long timeCost) {
        ReportInfo info = new ReportInfo();
        info.setRpcName(name);
        info.setHost(text);
        info.setTimestamp(System.currentTimeMillis());
        info.setTimeCost(timeCost);
        info.setRet(0);
        info.setNetworkType(NetworkUtils.getCachedNetworkType());
        formax.report.ReportManager.getInstance().addReport(info);
    }
}
