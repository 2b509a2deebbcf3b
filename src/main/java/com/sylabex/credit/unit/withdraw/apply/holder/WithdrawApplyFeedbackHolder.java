/*
 * Shows the estimate for the chosen withdrawal: the service charge, the amount actually received
 * and a link to the repayment plan. Until an estimate is bound, and whenever a null one is bound,
 * resetFeedbackViews greys the labels, blanks both amounts and makes the plan row unclickable.
 * onBind with data restores dark text, fills the two amounts through
 * WithdrawApplyHelper.formatAmount and reattaches the details listener. That listener reads the
 * bound estimate only when it is tapped.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.holder.BaseHolder;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.report.ApplyTracker;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyHelper;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;
import formax.utils.AppContext;

public class WithdrawApplyFeedbackHolder extends BaseHolder<FormaxCreditProto.CREstimateLoanInfo> {

    /**
     * The colors are resolved once, when the class is initialized. The disabled line color and the
     * light gray label color come from the same resource.
     */
    private static final int disabledLineColor = AppContext.getColor(R.color.base_cccccc);
    private static final int lightGrayColor = AppContext.getColor(R.color.base_cccccc);
    private static final int darkTextColor = AppContext.getColor(R.color.base_333333);
    private static final int grayTextColor = AppContext.getColor(R.color.base_999999);

    @BindView(R.id.credit_withdraw_apply_activity_feedback_content_container)
    LinearLayout mFeedbackContentContainer;

    // 还款计划
    @BindView(R.id.credit_withdraw_apply_activity_feedback_holder_repay_plan_container)
    RelativeLayout mRepayPlanContainer;
    @BindView(R.id.credit_withdraw_apply_activity_feedback_holder_repay_plan_desc_text)
    TextView mRepayPlanDescText;
    @BindView(R.id.credit_withdraw_apply_activity_feedback_holder_repay_plan_look_for_details_text)
    TextView mLookForDetailsText;

    // 手续费
    @BindView(R.id.credit_withdraw_apply_activity_feedback_holder_service_charge_desc_text)
    TextView mServiceChargeDescText;
    @BindView(R.id.credit_withdraw_apply_activity_feedback_holder_service_charge_text)
    TextView mServiceChargeText;

    // 实到账金额
    @BindView(R.id.credit_withdraw_apply_activity_feedback_holder_actual_amount_desc_text)
    TextView mActualAmountDescText;
    @BindView(R.id.credit_withdraw_apply_activity_feedback_holder_actual_amount_text)
    TextView mActualAmountText;

    public WithdrawApplyFeedbackHolder(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected View createView(Context context) {
        ViewGroup view = (ViewGroup) InflateService.getInstance().inflate(R.layout.credit_withdraw_apply_activity_feedback_holder);
        ButterKnife.bind(this, view);

        resetFeedbackViews();

        return view;
    }

    @Override
    protected void onBind(Context context, FormaxCreditProto.CREstimateLoanInfo data) {
        if (context == null || data == null) {
            resetFeedbackViews();
        } else {
            mFeedbackContentContainer.setEnabled(true);

            // Setting a click listener on an Android view makes it clickable again, which undoes
            // the setClickable(false) from resetFeedbackViews.
            mRepayPlanContainer.setOnClickListener(detailsClickListener);
            mRepayPlanDescText.setTextColor(darkTextColor);
            mLookForDetailsText.setTextColor(grayTextColor);

            mServiceChargeDescText.setTextColor(darkTextColor);
            mServiceChargeText.setText(WithdrawApplyHelper.formatAmount(data.getServiceCharge()));

            mActualAmountDescText.setTextColor(darkTextColor);
            mActualAmountText.setText(WithdrawApplyHelper.formatAmount(data.getActualAmount()));
        }
    }



    /**
     * Reads getData at click time, so the link follows the latest bound estimate. The click is
     * recorded first, and the repayment schedule URL opens through SchemeRouter only when both a
     * context and data exist.
     */
    private View.OnClickListener detailsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ApplyTracker.getInstance().trackClick("提现","14005","21","查看详情");
            FormaxCreditProto.CREstimateLoanInfo data = getData();
            if (getContext() != null && data != null) {
                SchemeRouter.open(getContext(), data.getRepayScheduleUrl());
            }
        }
    };

    /**
     * Public, so it can be called from outside as well as from createView and a null bind. The
     * plan row keeps its listener; only its clickability is turned off, and the amount texts
     * become empty.
     */
    public void resetFeedbackViews() {
        mFeedbackContentContainer.setEnabled(false);

        mRepayPlanContainer.setClickable(false);
        mRepayPlanDescText.setTextColor(lightGrayColor);
        mLookForDetailsText.setTextColor(disabledLineColor);

        mServiceChargeDescText.setTextColor(lightGrayColor);
        mServiceChargeText.setText("");

        mActualAmountDescText.setTextColor(lightGrayColor);
        mActualAmountText.setText("");
    }
}
