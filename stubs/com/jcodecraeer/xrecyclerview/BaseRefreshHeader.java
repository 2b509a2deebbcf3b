// Stand-in for com.jcodecraeer.xrecyclerview.BaseRefreshHeader of the XRecyclerView fork (not served
// by any registry): the pull-to-refresh header view, with only the members the app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRefreshHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;

    private static final int REFRESHING_HEIGHT_DP = 60;

    private final TextView label;
    private final int refreshingHeight;
    private int visibleHeight;
    private int state = STATE_NORMAL;
    private boolean labelEnabled = true;

    public BaseRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        refreshingHeight = (int) (REFRESHING_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        updateLabel();
    }

    /** The header is exactly as tall as it has been pulled open. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(visibleHeight, MeasureSpec.EXACTLY));
    }

    /** Opens (delta > 0) or closes the header while the user drags. */
    public void onMove(float delta) {
        if (visibleHeight > 0 || delta > 0) {
            setVisibleHeight(visibleHeight + (int) delta);
            if (state < STATE_REFRESHING) {
                setState(visibleHeight > refreshingHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * Called when the drag ends. Returns true when the header was pulled far enough and a refresh
     * starts now; the header then stays open until refreshComplete.
     */
    public boolean releaseAction() {
        boolean startsRefresh = false;
        if (visibleHeight > refreshingHeight && state < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            startsRefresh = true;
        }
        setVisibleHeight(state == STATE_REFRESHING ? refreshingHeight : 0);
        return startsRefresh;
    }

    public void refreshComplete() {
        setState(STATE_NORMAL);
        setVisibleHeight(0);
    }

    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        return visibleHeight;
    }

    public void setRefreshLableEnabled(boolean enabled) {
        labelEnabled = enabled;
        label.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setHeaderBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setHeaderLabelColor(int color) {
        label.setTextColor(color);
    }

    protected TextView getLabel() {
        return label;
    }

    /** Lets subclasses show the state (arrow, animation). */
    protected void onStateChanged(int newState) {
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            updateLabel();
            onStateChanged(newState);
        }
    }

    private void setVisibleHeight(int height) {
        visibleHeight = Math.max(0, height);
        requestLayout();
    }

    private void updateLabel() {
        if (!labelEnabled) {
            return;
        }
        if (state == STATE_REFRESHING) {
            label.setText("正在刷新...");
        } else if (state == STATE_RELEASE_TO_REFRESH) {
            label.setText("释放立即刷新");
        } else {
            label.setText("下拉刷新");
        }
    }
}
