/*
 * Pull-to-refresh layout that keeps SimplePullRefreshLayout's behavior and only supplies
 * LifeRefreshHeader as its header; the three constructors forward to the matching super
 * constructors.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import base.formax.widget.SimplePullRefreshLayout;

import com.sylabex.credit.app.widget.refresh.LifeRefreshHeader;
import com.jcodecraeer.xrecyclerview.BaseRefreshHeader;

public class LifeXSimplePullRefreshLayout extends SimplePullRefreshLayout {
    public LifeXSimplePullRefreshLayout(Context context) {
        super(context);
    }

    public LifeXSimplePullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LifeXSimplePullRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The header comes from this factory; the base class decides when to call it and where the
     * header is placed.
     */
    @Override
    protected BaseRefreshHeader createHeader(Context context) {
        return new LifeRefreshHeader(context);
    }
}
