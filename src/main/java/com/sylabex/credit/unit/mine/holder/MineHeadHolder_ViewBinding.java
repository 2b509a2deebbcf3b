/*
 * Connects a MineHeadHolder to the views of its inflated layout. The constructor finds each
 * required id in the source view, stores it in the holder's matching field, and hooks the avatar
 * and signed-out group clicks to onAvatarClick and onViewClicked. unbind undoes this exactly once:
 * the holder's six fields become null and both click listeners are removed.
 */
package com.sylabex.credit.unit.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.formax.widget.FormaxImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class MineHeadHolder_ViewBinding implements Unbinder {

    /**
     * Stays non-null from construction until unbind, which uses a null value to detect a second
     * call.
     */
    private MineHeadHolder target;

    @UiThread
    public MineHeadHolder_ViewBinding(final MineHeadHolder target, View source) {

        this.target = target;

        View view;
        // The description names both the field and the method, so a missing id reports every
        // binding that depends on it.
        view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onAvatarClick'");
        target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", FormaxImageView.class);
        avatarView = view;
        // The debouncing listener filters rapid repeated clicks before calling the holder's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAvatarClick();
            }
        });

        target.welcomeTips = Utils.findRequiredViewAsType(source, R.id.welcome_tips, "field 'welcomeTips'", TextView.class);

        target.avatarUnlogin = Utils.findRequiredViewAsType(source, R.id.avatar_unlogin, "field 'avatarUnlogin'", FormaxImageView.class);

        target.welcomeTipsUnlogin = Utils.findRequiredViewAsType(source, R.id.welcome_tips_unlogin, "field 'welcomeTipsUnlogin'", TextView.class);

        view = Utils.findRequiredView(source, R.id.user_group_unlogin, "field 'userGroupUnlogin' and method 'onViewClicked'");
        target.userGroupUnlogin = Utils.castView(view, R.id.user_group_unlogin, "field 'userGroupUnlogin'", LinearLayout.class);
        // The view is kept here as well as in the holder's field because unbind must detach the
        // listener from the view itself, not only clear the field.
        userGroupUnloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.userGroup = Utils.findRequiredViewAsType(source, R.id.user_group, "field 'userGroup'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineHeadHolder target = this.target;
        // A second unbind throws instead of quietly clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.welcomeTips = null;
        target.avatarUnlogin = null;
        target.welcomeTipsUnlogin = null;
        target.userGroupUnlogin = null;
        target.userGroup = null;

        // Removing the listeners drops the anonymous classes, which captured the holder as target.
        avatarView.setOnClickListener(null);
        avatarView = null;
        userGroupUnloginView.setOnClickListener(null);
        userGroupUnloginView = null;
    }

    private View avatarView;
    private View userGroupUnloginView;

}
