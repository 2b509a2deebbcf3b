/*
 * Fills FuleHeadView's title, brief and container fields from the inflated header layout, and
 * nulls them on unbind. findRequiredViewAsType throws if an id is missing or has the wrong view
 * type, and a second unbind throws because target is already null.
 */
package com.sylabex.credit.unit.fule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class FuleHeadView_ViewBinding implements Unbinder {
    private FuleHeadView target;

    @UiThread
    public FuleHeadView_ViewBinding(FuleHeadView target, View source) {
        this.target = target;

        target.fuleTitle = Utils.findRequiredViewAsType(source, R.id.fule_title, "field 'fuleTitle'", TextView.class);
        target.fuleBrief = Utils.findRequiredViewAsType(source, R.id.fule_brief, "field 'fuleBrief'", TextView.class);
        target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FuleHeadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fuleTitle = null;
        target.fuleBrief = null;
        target.topContainer = null;
    }
}
