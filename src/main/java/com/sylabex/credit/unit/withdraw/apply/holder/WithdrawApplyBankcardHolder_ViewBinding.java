/*
 * Connects WithdrawApplyBankcardHolder's three view fields to views in its inflated layout, the
 * work that ButterKnife.bind starts in the holder's createView. The constructor looks each view up
 * by id in source, and unbind clears the fields again.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class WithdrawApplyBankcardHolder_ViewBinding implements Unbinder {

    private WithdrawApplyBankcardHolder target;

    @UiThread
    public WithdrawApplyBankcardHolder_ViewBinding(WithdrawApplyBankcardHolder target, View source) {
        this.target = target;

        // These are required lookups: ButterKnife throws when an id is missing or the view has the
        // wrong type, and the message names the field.
        target.mQuestionView = Utils.findRequiredView(source, R.id.credit_withdraw_apply_activity_bankcard_question_view, "field 'mQuestionView'");
        target.mBankcardIcon = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_bankcard_icon, "field 'mBankcardIcon'", FormaxImageView.class);
        target.mBankcardDescTv = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_apply_activity_bankcard_desc_tv, "field 'mBankcardDescTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawApplyBankcardHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mQuestionView = null;
        target.mBankcardIcon = null;
        target.mBankcardDescTv = null;
    }
}
