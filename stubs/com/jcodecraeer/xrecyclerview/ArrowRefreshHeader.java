// Stand-in for com.jcodecraeer.xrecyclerview.ArrowRefreshHeader of the XRecyclerView fork (not
// served by any registry): the default refresh header, an arrow that flips when release refreshes.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;

import com.jcodecraeer.xrecyclerview.widget.ArrowRefreshHeaderCallBack;

public class ArrowRefreshHeader extends BaseRefreshHeader {

    private ArrowRefreshHeaderCallBack callBack;

    public ArrowRefreshHeader(Context context) {
        super(context);
        onStateChanged(STATE_NORMAL);
    }

    public void setmArrowRefreshHeaderCallBack(ArrowRefreshHeaderCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStateChanged(int newState) {
        String text = getLabel().getText().toString();
        if (newState == STATE_NORMAL) {
            getLabel().setText("↓ " + text);
        } else if (newState == STATE_RELEASE_TO_REFRESH) {
            getLabel().setText("↑ " + text);
        }
    }
}
