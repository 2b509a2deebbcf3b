/*
 * Finds the withdraw screen's root layout, header, content container, six holder containers,
 * loading view and empty view in the given root view, and assigns them to the activity's fields.
 * unbind sets those fields back to null. No click listeners are attached here, so unbind has only
 * fields to clear.
 */
package com.sylabex.credit.unit.withdraw.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import base.formax.widget.InputMethodRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.LifeLoadingView;

public class WithdrawApplyActivity_ViewBinding implements Unbinder {
    private WithdrawApplyActivity target;

    @UiThread
    public WithdrawApplyActivity_ViewBinding(WithdrawApplyActivity target, View source) {
        this.target = target;
        // mRootView must be an InputMethodRelativeLayout, because the activity installs its
        // keyboard-state listener on it.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.activity_root_ll, "field 'mRootView'", InputMethodRelativeLayout.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_header_view, "field 'mHeaderView'", HeadView.class);
        // The activity casts mContentContainer's layout params to RelativeLayout.LayoutParams, so
        // the container's parent in the layout must be a RelativeLayout.
        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_content_container, "field 'mContentContainer'", FrameLayout.class);
        target.mTipsHolderContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_tips_holder, "field 'mTipsHolderContainer'", FrameLayout.class);
        target.mEditMoneyHolderContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_edit_money_holder, "field 'mEditMoneyHolderContainer'", FrameLayout.class);
        target.mPeriodAndRepaymethodHolderContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_period_and_repaymethod_holder, "field 'mPeriodAndRepaymethodHolderContainer'", FrameLayout.class);
        target.mBankcardHolderContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_bankcard_holder, "field 'mBankcardHolderContainer'", FrameLayout.class);
        target.mFeedbackHolderContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_holder, "field 'mFeedbackHolderContainer'", FrameLayout.class);
        target.mNextStepHolderContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_next_step_holder, "field 'mNextStepHolderContainer'", FrameLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LifeLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawApplyActivity target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this point the activity must not touch these fields. Its layout listener, retry
        // button and event handlers all read them.
        target.mRootView = null;
        target.mHeaderView = null;
        target.mContentContainer = null;
        target.mTipsHolderContainer = null;
        target.mEditMoneyHolderContainer = null;
        target.mPeriodAndRepaymethodHolderContainer = null;
        target.mBankcardHolderContainer = null;
        target.mFeedbackHolderContainer = null;
        target.mNextStepHolderContainer = null;
        target.mLoadingView = null;
        target.mEmptyView = null;
    }
}
