/*
 * Shows the default bankcard from the withdraw page info. createView inflates the layout and binds
 * the fields through ButterKnife, and onBind fills the bank icon and description once the page
 * info passes isPageInfoValid. Tapping the question view records a click and opens a message
 * dialog. The dialog text is the page info's own bankcard description, not the string built by
 * WithdrawApplyHelper.getBankcardDesc.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import base.formax.holder.BaseHolder;
import base.formax.utils.dialog.DialogUtils;
import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.report.ApplyTracker;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyActivity;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyHelper;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;
import formax.utils.AppContext;

public class WithdrawApplyBankcardHolder extends BaseHolder<FormaxCreditProto.CRWithdrawApplyPageInfo> {

    @BindView(R.id.credit_withdraw_apply_activity_bankcard_question_view)
    View mQuestionView;

    @BindView(R.id.credit_withdraw_apply_activity_bankcard_icon)
    FormaxImageView mBankcardIcon;

    @BindView(R.id.credit_withdraw_apply_activity_bankcard_desc_tv)
    TextView mBankcardDescTv;

    public WithdrawApplyBankcardHolder(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected View createView(Context context) {
        ViewGroup view = (ViewGroup) InflateService.getInstance().inflate(R.layout.credit_withdraw_apply_activity_bankcard_holder);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onBind(Context context, FormaxCreditProto.CRWithdrawApplyPageInfo data) {
        // Invalid or missing data leaves the views as they were. Passing this check also
        // guarantees that defaultBankcard.bankInfo is non-null for the icon below.
        if (context == null || !WithdrawApplyHelper.isPageInfoValid(data)){
            return;
        }
        mBankcardIcon.setImageUriPath(data.defaultBankcard.bankInfo.getBankIcon());

        String bankcardDesc = WithdrawApplyHelper.getBankcardDesc(data.defaultBankcard);
        // An empty description keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(bankcardDesc)) {
            mBankcardDescTv.setText(bankcardDesc);
        }
        mQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyTracker.getInstance().trackClick("提现","14005","11","?");
                showBankcardHelp();
            }
        });
    }

    private void showBankcardHelp(){
        Context context = getContext();
        // The dialog needs the activity as its host, so any other context shows nothing.
        if (context != null && context instanceof WithdrawApplyActivity){
            DialogUtils.showMessage((WithdrawApplyActivity)context, getData().getBankcardDesc(),
                AppContext.getString(R.string.credit_i_know));
        }
    }
}
