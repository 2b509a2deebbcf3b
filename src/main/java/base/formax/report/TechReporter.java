/*
 * Singleton reporter for technical events. It tags every event with its category and sends it
 * through BaseReporter.track to SensorsReporter.
 */
package base.formax.report;

import java.util.HashMap;

/**
 * 技术应用类相关的数据上报
 */
public class TechReporter extends BaseReporter {
    public static TechReporter getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    protected String getReportCategory() {
        // Passed as the business field of every event this reporter sends.
        return "技术相关";
    }

    /**
     * 上报跳转到非白名单的第三方网址
     *
     * @param title 网页标题
     * @param url 超链接地址
     */
    public final void trackWhitelistUrl(String title, String url) {
        // Records the page title and target address of a navigation, tracked under
        // tech_out_whitelist_url.
        HashMap<String, Object> props = new HashMap<>();
        props.put("$title", title);
        props.put("$url", url);

        track("tech_out_whitelist_url", props);
    }

    /**
     * The instance is created when getInstance first loads this holder class. JVM class
     * initialization runs once, so every caller gets the same object.
     */
    private static class SingletonHolder {
        private static final TechReporter instance = new TechReporter();
    }
}
