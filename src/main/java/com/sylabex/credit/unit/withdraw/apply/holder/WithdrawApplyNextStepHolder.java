/*
 * Shows the next step button, which starts disabled and is enabled only through
 * setNextStepEnabled. A valid bind asks the hosting WithdrawApplyActivity whether the selection is
 * complete, and a click forwards to its onNextStepClick.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import base.formax.holder.BaseHolder;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyActivity;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyHelper;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

public class WithdrawApplyNextStepHolder extends BaseHolder<FormaxCreditProto.CRWithdrawApplyPageInfo> {

    @BindView(R.id.credit_withdraw_apply_activity_next_step_button)
    TextView mNextStepButton;

    public WithdrawApplyNextStepHolder(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected View createView(Context context) {
        ViewGroup view = (ViewGroup) InflateService.getInstance().inflate(R.layout.credit_withdraw_apply_activity_next_step_holder);
        ButterKnife.bind(this, view);

        mNextStepButton.setEnabled(false);

        return view;
    }

    @Override
    protected void onBind(Context context, FormaxCreditProto.CRWithdrawApplyPageInfo data) {
        if (context == null || !WithdrawApplyHelper.isPageInfoValid(data)) {
            return;
        }
        // The boolean result is discarded here; the button changes only when setNextStepEnabled is
        // called.
        if (context instanceof WithdrawApplyActivity) {
            ((WithdrawApplyActivity) context).isSelectionComplete();
        }
    }

    /**
     * Enabling needs bound page info. Without it, or when enabled is false, the button is
     * disabled. Each enable installs a fresh listener that replaces the previous one.
     */
    public void setNextStepEnabled(boolean enabled) {
        if (enabled && getData() != null) {
            FormaxCreditProto.CRWithdrawApplyPageInfo data = getData();
            mNextStepButton.setEnabled(true);
            mNextStepButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goNextStep();
                }
            });
        } else {
            mNextStepButton.setEnabled(false);
        }
    }

    private void goNextStep() {
        Context context = getContext();
        // Clicks do nothing unless the holder's context is the WithdrawApplyActivity.
        if (context != null && context instanceof WithdrawApplyActivity) {
            ((WithdrawApplyActivity) context).onNextStepClick();
        }
    }

}
