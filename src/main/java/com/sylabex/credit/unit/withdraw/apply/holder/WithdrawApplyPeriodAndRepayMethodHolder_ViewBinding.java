/*
 * Binds the four views of WithdrawApplyPeriodAndRepayMethodHolder by id from the source view: the
 * two selection labels and the two rows that hold them. unbind clears them again.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class WithdrawApplyPeriodAndRepayMethodHolder_ViewBinding implements Unbinder
{
    /**
     * Held only so unbind can null out its fields; it becomes null after the first unbind.
     */
    private WithdrawApplyPeriodAndRepayMethodHolder target;
    
    @UiThread
    public WithdrawApplyPeriodAndRepayMethodHolder_ViewBinding(WithdrawApplyPeriodAndRepayMethodHolder target, View source)
    {
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the stated class, and the
        // message names the field being bound.
        target.mSelectedPeriodTv = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_selected_period_tv, "field 'mSelectedPeriodTv'", TextView.class);
        target.mPeriodContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_period_container, "field 'mPeriodContainer'", RelativeLayout.class);
        target.mSelectedRepayMethodTv = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_selected_repay_method_tv, "field 'mSelectedRepayMethodTv'", TextView.class);
        target.mRepayMethodContainer = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_repay_method_container, "field 'mRepayMethodContainer'", RelativeLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        WithdrawApplyPeriodAndRepayMethodHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            // Dropping the target first means any later unbind call sees null and fails.
            this.target = null;
            target.mSelectedPeriodTv = null;
            target.mPeriodContainer = null;
            target.mSelectedRepayMethodTv = null;
            target.mRepayMethodContainer = null;
            return;
        }
    }
}
