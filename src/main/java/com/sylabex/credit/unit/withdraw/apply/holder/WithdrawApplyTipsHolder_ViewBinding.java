/*
 * Binds the tip text view of WithdrawApplyTipsHolder by id and clears it in unbind; unbinding
 * twice throws.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class WithdrawApplyTipsHolder_ViewBinding implements Unbinder
{
    private WithdrawApplyTipsHolder target;
    
    @UiThread
    public WithdrawApplyTipsHolder_ViewBinding(WithdrawApplyTipsHolder target, View source)
    {
        this.target = target;
        // Throws if the layout has no view with this id or the view is not a TextView.
        target.mTipsHolderTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_tips_holder_textview, "field 'mTipsHolderTextView'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        WithdrawApplyTipsHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            // Clearing target first marks the bindings as released for any later unbind call.
            this.target = null;
            target.mTipsHolderTextView = null;
            return;
        }
    }
}
