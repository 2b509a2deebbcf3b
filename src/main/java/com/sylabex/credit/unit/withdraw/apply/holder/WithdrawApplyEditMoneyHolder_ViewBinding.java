/*
 * Connects WithdrawApplyEditMoneyHolder's focus button and amount field to views in its layout.
 * The constructor looks them up by id, and unbind clears them.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class WithdrawApplyEditMoneyHolder_ViewBinding implements Unbinder {

    private WithdrawApplyEditMoneyHolder target;

    @UiThread
    public WithdrawApplyEditMoneyHolder_ViewBinding(WithdrawApplyEditMoneyHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // message names the field.
        target.mFocusBt = Utils.findRequiredViewAsType(source, R.id.bt_getFocus, "field 'mFocusBt'", Button.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_edit_money_holder_edit_text, "field 'mEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawApplyEditMoneyHolder target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFocusBt = null;
        target.mEditText = null;
    }
}
