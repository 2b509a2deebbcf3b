/*
 * Binds the next-step button of WithdrawApplyNextStepHolder by id from the given source view, cast
 * to the widget TextView, and clears that field again in unbind.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class WithdrawApplyNextStepHolder_ViewBinding implements Unbinder
{
    /**
     * Holder whose field is filled; set to null by unbind, so a second unbind call is caught by
     * the null check.
     */
    private WithdrawApplyNextStepHolder target;
    
    @UiThread
    public WithdrawApplyNextStepHolder_ViewBinding(WithdrawApplyNextStepHolder target, View source)
    {
        this.target = target;
        // findRequiredViewAsType throws if source has no view with this id or the view is not a
        // TextView, and names the field in the message.
        target.mNextStepButton = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_next_step_button, "field 'mNextStepButton'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        WithdrawApplyNextStepHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            this.target = null;
            target.mNextStepButton = null;
            return;
        }
    }
}
