/*
 * Connects a NavigationItemViewHolder to its row views. The constructor looks up each required id
 * in the source view, assigns the holder's six fields, and hooks the navigation_item view's click
 * to the holder's onClick. unbind reverses this exactly once, nulling the fields and removing that
 * listener, and a second call throws IllegalStateException.
 */
package com.sylabex.credit.unit.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

/**
 * view binding class.
 */
public class NavigationItemViewHolder_ViewBinding implements Unbinder {

    /**
     * unbind clears this field, and a null value marks the bindings as already released.
     */
    private NavigationItemViewHolder target;

    @UiThread
    public NavigationItemViewHolder_ViewBinding(final NavigationItemViewHolder target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.navigation_item_icon, "field 'mIcon'", FormaxImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.navigation_item_text, "field 'mText'", TextView.class);
        target.mMore = Utils.findRequiredViewAsType(source, R.id.navigation_item_more, "field 'mMore'", TextView.class);
        // The divider lines are stored as plain View, so these lookups skip the type cast used for
        // the icon and text fields.
        target.mBottomDividerLine = Utils.findRequiredView(source, R.id.navigation_item_bottom_normal_line, "field 'mBottomDividerLine'");
        target.mBottomBoldDividerLine = Utils.findRequiredView(source, R.id.navigation_item_bottom_bold_line, "field 'mBottomBoldDividerLine'");
        target.mTopDividerLine = Utils.findRequiredView(source, R.id.navigation_item_top_line, "field 'mTopDividerLine'");

        View view;
        // navigation_item has no field in the holder. It is looked up only to attach the click
        // handler, and navigationItemView keeps it so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.navigation_item, "method 'onClick'");
        navigationItemView = view;
        // The debouncing listener filters rapid repeated clicks before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NavigationItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mText = null;
        target.mMore = null;
        target.mBottomDividerLine = null;
        target.mBottomBoldDividerLine = null;
        target.mTopDividerLine = null;

        // Removing the listener releases the anonymous class, which captured the holder as target.
        navigationItemView.setOnClickListener(null);
        navigationItemView = null;
    }

    private View navigationItemView;

}
