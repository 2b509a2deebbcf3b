package base.formax.report;

import java.util.HashMap;

/**
 * 数据上报的基类 提供上报接口
 */
public abstract class BaseReporter {
    protected BaseReporter() {
    }

    /**
     * 上报类别
     *
     * @return 返回类别名称
     */
    protected abstract String getReportCategory();

    /**
     * 外部的事件追踪
     * @param eventName 事件名称
     * @param properties map类型的事件属性
     */
    public final void track(String eventName, HashMap properties) {
        SensorsReporter.reportEvent(getReportCategory(), eventName, properties);
    }

    /**
     * 上报点击事件
     *
     * @param title 页面标题
     * @param pageId 上报埋点页面ID
     * @param buttonId 按钮ID
     * @param buttonName 按钮显示名称
     */
    public final void trackClick(String title, String pageId, String buttonId, String buttonName) {
        HashMap<String, Object> props = new HashMap<>();
        // Keys starting with "$" are reserved preset property names of the analytics SDK and must
        // keep that spelling.
        props.put("$title", title);
        props.put("page_id", pageId);
        props.put("button_id", buttonId);
        props.put("button_name", buttonName);

        track("click_button", props);
    }

    /**
     * 上报页面浏览事件
     *
     * @param duration 停留时间 (秒)
     * @param title 页面标题
     * @param pageId 上报埋点页面ID
     */
    public final void trackPageView(long duration, String title, String pageId) {
        HashMap<String, Object> props = new HashMap<>();
        // Duration is in seconds, not milliseconds.
        props.put("duration_second", duration);
        props.put("$title", title);
        props.put("page_id", pageId);

        track("$pageview", props);
    }
}
