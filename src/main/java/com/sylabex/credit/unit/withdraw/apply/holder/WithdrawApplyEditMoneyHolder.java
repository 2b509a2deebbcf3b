/*
 * Holds the withdraw amount input. It starts at 0 and disabled, and a valid bind enables it with
 * the page's default amount. onFocusChanged turns each editing session into an allowed amount
 * through WithdrawApplyHelper.justifyAmount. When that amount differs from the text before
 * editing, the hosting WithdrawApplyActivity is told to reset its period, repayment method and
 * estimate.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import base.formax.holder.BaseHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyActivity;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyHelper;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

public class WithdrawApplyEditMoneyHolder extends BaseHolder<FormaxCreditProto.CRWithdrawApplyPageInfo> {

    @BindView(R.id.bt_getFocus)
    Button mFocusBt;

    @BindView(R.id.credit_withdraw_apply_activity_edit_money_holder_edit_text)
    EditText mEditText;

    /**
     * Holds the field text saved when editing starts. It is restored when the user leaves the
     * field empty and compared against the justified result on focus loss.
     */
    private String lastText = "";

    public WithdrawApplyEditMoneyHolder(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected View createView(Context context) {
        ViewGroup view = (ViewGroup) InflateService.getInstance().inflate(R.layout.credit_withdraw_apply_activity_edit_money_holder);
        ButterKnife.bind(this, view);
        // Set the init text 0 and keep the input disabled until data is bound
        mEditText.setText(String.valueOf(0));
        mEditText.clearFocus();
        mEditText.setEnabled(false);
        mFocusBt.requestFocus();
        return view;
    }

    @Override
    protected void onBind(Context context, FormaxCreditProto.CRWithdrawApplyPageInfo data) {
        if (context == null || !WithdrawApplyHelper.isPageInfoValid(data)){
            return;
        }
        mEditText.setEnabled(true);
        // The cast drops any fraction, so a default of 1500.9 shows as 1500.
        mEditText.setText(Integer.toString((int) data.getDefaultWithdrawAmount()));
    }

    /**
     * Strips commas and spaces before parsing, so "1,000" gives 1000. Anything Integer.valueOf
     * rejects, such as empty text, "12.5" or a value beyond int range, gives 0.
     */
    public int getInputAmount() {
        String amountStr = mEditText.getText().toString().replace(",", "").replace(" ", "");
        int amount;
        try {
            amount = Integer.valueOf(amountStr);
        } catch (Exception e) {
            amount = 0;
        }
        return amount;
    }

    private int calculateAmount() {
        if (getData() == null) {
            return 0;
        } else {
            return WithdrawApplyHelper.justifyAmount(getInputAmount(), getData().getMinWithdrawAmount(),
                    getData().getMaxWithdrawAmount(), getData().getAmountJustifyUnit());
        }
    }

    public void onFocusChanged(boolean isFocus) {
        // On focus gain the current amount is remembered and the field is emptied for fresh
        // typing.
        if (isFocus) {
            lastText = mEditText.getText().toString();
            if (lastText == null) {
                lastText = "";
            }
            mEditText.setText("");
        } else {
            mEditText.clearFocus();
            mFocusBt.requestFocus();
            // Restoring matters here: an empty field would parse as 0 and be clamped to min,
            // silently changing the amount.
            if (TextUtils.isEmpty(mEditText.getText().toString())) {
                mEditText.setText(lastText);
            }
            int calculateAmount = calculateAmount();
            mEditText.setText(String.valueOf(calculateAmount));
            // Example with unit 100: saved "1000" and typed "1234" shows "1300", so the activity
            // resets. Leaving the field empty restores "1000", which stays unchanged and resets
            // nothing when it is already a multiple of 100.
            if (!TextUtils.equals(mEditText.getText().toString(), lastText)) {
                Context context = getContext();
                if (context != null && context instanceof WithdrawApplyActivity) {
                    WithdrawApplyActivity activity = (WithdrawApplyActivity) context;
                    activity.resetPeriodAndRepayMethod();
                    activity.resetEstimate();
                }
            }
        }
    }
}
