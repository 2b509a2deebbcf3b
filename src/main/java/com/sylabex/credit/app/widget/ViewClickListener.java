/*
 * Turns a click into a statistics report followed by the subclass's own handling, always in that
 * order.
 */
package com.sylabex.credit.app.widget;

import android.view.View;

import base.formax.utils.StatisticsUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.LifeBaseActivity;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 点击时先上报统计事件的 View.OnClickListener
 */
public abstract class ViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
        reportClick(v);
        // The report is sent before the subclass handler runs, so it goes out even if that handler
        // throws.
        onTrackedClick(v);
    }

    protected void reportClick(View v) {
        String eventID = "888";
        String eventName = "default_event";
        // Event id and name come from the hosting activity when it is a LifeBaseActivity; any
        // other context keeps the default values.
        if (v.getContext() instanceof LifeBaseActivity) {
            eventID = "" + ((LifeBaseActivity) v.getContext()).getRequestCode();
            eventName = ((LifeBaseActivity) v.getContext()).getEventName();
        }
        String slot_id = "-1";
        // Only a String tag is used; any other tag type, or no tag, leaves the slot at "-1".
        if (null != v.getTag(R.id.tag_slot_id) && v.getTag(R.id.tag_slot_id) instanceof String) {
            slot_id = (String) v.getTag(R.id.tag_slot_id);
        }
        // The map holds only the slot and a fixed action code.
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        map.put("slot", slot_id);
        map.put("action", "200");
        StatisticsUtils.onEventAsync(eventName, eventID, map);
    }

    /**
     * 上报统计后执行的点击处理
     *
     * @param v
     */
    public abstract void onTrackedClick(View v);
}
