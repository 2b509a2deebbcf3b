/*
 * Shows whether a repayment succeeded, based on the serial number passed in by start.
 * initListeners reads that number, initPresenter asks LoansPayResultPtr for the result, and the
 * presenter answers through showPayResult, which switches the page between its success and failure
 * layouts. The finish text in the header takes the user to the loan detail, and the pay button on
 * the failure page leads back to payment confirmation; both paths close this screen.
 */
package com.sylabex.credit.unit.loans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import base.formax.widget.TextView;

import butterknife.BindView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.base.CreditBaseMvpActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.loans.view.LoansPayResultView;
import com.sylabex.credit.unit.loans.presenter.LoansPayResultPtr;

/**
 * 还款结果页面
 */

public class LoansPayResultActivity extends CreditBaseMvpActivity implements LoansPayResultView {
    @BindView(R.id.ivResultLogo)
    ImageView mIvResultLogo;
    @BindView(R.id.tvResult)
    TextView mTvResult;
    @BindView(R.id.tvResultMoney)
    TextView mTvResultMoney;
    @BindView(R.id.tvPay)
    TextView mTvPay;     //失败界面的重新支付
    @BindView(R.id.tvResultSuccessHint)
    TextView mTvResultSuccessHint;     //成功界面的提示

    private LoansPayResultPtr presenter;
    /**
     * Set only in initListeners, and null if the intent lacked the extra.
     */
    private String serialNumber;
    private boolean isTimeUp = false;
    /**
     * Runs for 10 000 ms with a tick every 1 000 ms. The ticks do nothing; only onFinish has an
     * effect, setting isTimeUp.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(10 * 1000, 1000) {
        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {
            isTimeUp = true;
        }
    };

    @Override
    public CreditBaseActivity.CreditHeadViewCallback getHeadViewCallback() {
        return new CreditBaseActivity.CreditHeadViewCallback() {

            @Override
            public void onHeadViewCreated(HeadView headView) {
                if (headView != null) {
                    // The back arrow is hidden, so the right-hand finish text is the header's way
                    // out, and it also opens the loan detail.
                    headView.getLeftImageView().setVisibility(View.GONE);
                    headView.setRightTitle(R.string.common_finish);
                    headView.setTitle(R.string.credit_loans_pay_result_title);
                    headView.setOnRightTextClickedListener(new HeadViewBase.OnRightTextClickedListener() {
                        @Override
                        public void onRightTextClicked(View view) {
                            presenter.openLoansDetail();
                            LoansPayResultActivity.this.finish();
                        }
                    });
                }
            }

            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }
        };
    }

    @Override
    public void addHeadView() {
        presenter = new LoansPayResultPtr(this);
        presenter.attachView(this);
    }

    @Override
    public void requestPermission() {
        // Wires the pay button on the failure page, which reopens payment confirmation and closes
        // this page; mTvPay has to be bound before this runs.
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openPayConfirm();
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.credit_activity_loans_payresult;
    }

    @Override
    protected void initPresenter() {
        // serialNumber is only set in initListeners, so null is sent unless that ran first.
        presenter.requestRepayResult(serialNumber);
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        if(intent != null){
            serialNumber = intent.getStringExtra("serialNumber");
        }else{
            // Unlike LoansPayPwdActivity, the page stays open after this message.
            Toast.makeText(LoansPayResultActivity.this, "参数错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * 还款结果显示
     *
     * @param result    2 代表还款成功  3代表还款失败
     * @param info      失败的时候，显示的原因
     * @param payMoney  还款的金额
     */
    @Override
    public void showPayResult(int result, String info, double payMoney) {
        // Example: result 2 with payMoney 100.5 fills the money text from
        // credit_loans_pay_result_money with "¥ 100.5", hides the pay button, shows the success
        // hint and reports 100.5 through the presenter. Result 3 shows info in the same money view
        // and shows the pay button. Any other code leaves the page unchanged.
        switch (result) {
            case 2: //成功
                getHeadView().setTitle(getString(R.string.credit_loans_pay_success));
                mTvResult.setText(getString(R.string.credit_loans_pay_success));
                mIvResultLogo.setImageResource(R.drawable.credit_loans_lay_result_success);
                // The amount is concatenated as a double, so 100 appears as "¥ 100.0", with no
                // rounding or grouping.
                mTvResultMoney.setText(String.format(getString(R.string.credit_loans_pay_result_money),"¥ " + payMoney) );
                mTvPay.setVisibility(View.GONE);
                presenter.reportRepayResult(payMoney);
                mTvResultSuccessHint.setVisibility(View.VISIBLE);
                break;
            case 3: //失败
                getHeadView().setTitle(getString(R.string.credit_loans_pay_failed));
                mTvResult.setText(this.getString(R.string.credit_loans_pay_failed));
                mIvResultLogo.setImageResource(R.drawable.credit_loans_lay_result_failed);
                mTvResultMoney.setText(info);
                mTvPay.setVisibility(View.VISIBLE);
                mTvResultSuccessHint.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public static void start(Context context, String serialNumber) {
        if (context != null) {
            Intent intent = new Intent(context, LoansPayResultActivity.class);
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for Android to allow the launch;
            // a null context opens nothing.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("serialNumber",serialNumber);
            context.startActivity(intent);
        }
    }
}
