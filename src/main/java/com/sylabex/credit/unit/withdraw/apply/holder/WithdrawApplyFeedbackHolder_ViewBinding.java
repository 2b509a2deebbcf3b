/*
 * Connects WithdrawApplyFeedbackHolder's eight view fields to views in its layout. They are the
 * content container, the repayment plan row with its label and details text, and the label and
 * value pairs for the service charge and the received amount. The constructor looks each one up by
 * id in source, and unbind nulls them all, so afterwards the holder keeps no references to those
 * views.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class WithdrawApplyFeedbackHolder_ViewBinding implements Unbinder {

    private WithdrawApplyFeedbackHolder target;

    @UiThread
    public WithdrawApplyFeedbackHolder_ViewBinding(WithdrawApplyFeedbackHolder target, View source) {
        this.target = target;

        // Every lookup is required and typed: ButterKnife throws when an id is absent or the view
        // is not of the given class, and the message names the field. A layout change that drops
        // or retypes one of these views therefore fails here, at bind time.
        target.mFeedbackContentContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_content_container, "field 'mFeedbackContentContainer'", LinearLayout.class);

        target.mRepayPlanContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_holder_repay_plan_container, "field 'mRepayPlanContainer'", RelativeLayout.class);
        target.mRepayPlanDescText = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_holder_repay_plan_desc_text, "field 'mRepayPlanDescText'", TextView.class);
        target.mLookForDetailsText = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_holder_repay_plan_look_for_details_text, "field 'mLookForDetailsText'", TextView.class);

        target.mServiceChargeDescText = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_holder_service_charge_desc_text, "field 'mServiceChargeDescText'", TextView.class);
        target.mServiceChargeText = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_holder_service_charge_text, "field 'mServiceChargeText'", TextView.class);

        target.mActualAmountDescText = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_holder_actual_amount_desc_text, "field 'mActualAmountDescText'", TextView.class);
        target.mActualAmountText = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_feedback_holder_actual_amount_text, "field 'mActualAmountText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawApplyFeedbackHolder target = this.target;
        // Guards against a second unbind, which would otherwise run on a null target; the first
        // call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFeedbackContentContainer = null;

        target.mRepayPlanContainer = null;
        target.mRepayPlanDescText = null;
        target.mLookForDetailsText = null;

        target.mServiceChargeDescText = null;
        target.mServiceChargeText = null;

        target.mActualAmountDescText = null;
        target.mActualAmountText = null;
    }
}
