/*
 * Repayment confirmation in an MVP split with LoansPayConfirmPtr. The loan id and repay type come
 * from the intent, are read in initListeners and are sent to the presenter in initPresenter. The
 * presenter answers through showRepayInfo, which fills the amount, the type label and the
 * breakdown list, and also the card row through showBankInfo when bank data is present. The Pay
 * tap hands control to the presenter's transaction-password check, and finishView lets the
 * presenter close the screen.
 */
package com.sylabex.credit.unit.loans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import base.formax.utils.NumberFormatUtils;
import base.formax.widget.FormaxFrescoImage;
import base.formax.widget.TextView;

import butterknife.BindView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.base.CreditBaseMvpActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.loans.adapter.RepayDetailAdapter;
import com.sylabex.credit.unit.loans.presenter.LoansPayConfirmPtr;
import com.sylabex.credit.unit.loans.view.LoansRepayView;
import com.sylabex.credit.unit.profile.CardManagerActivity;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

/**
 * 确认还款 (formaxcredit://loansEarlyPay?loansId=&repayType=): the amount due with its breakdown,
 * the card it is taken from (another can be chosen) and, for an early repayment, a warm tip. Pay
 * checks the transaction password, the loan's state and the card's limit, then asks for the
 * password and SMS code.
 */
public class LoansPayConfirmActivity extends CreditBaseMvpActivity implements LoansRepayView {

    private static final String EXTRA_LOANS_ID = "loansId";
    private static final String EXTRA_REPAY_TYPE = "repayType";

    /**
     * Fields bound by ButterKnife stay package-private because its generated binder assigns them
     * directly.
     */
    @BindView(R.id.tvRepayMoney)
    TextView mTvRepayMoney;
    @BindView(R.id.tvRepayType)
    TextView mTvRepayType;
    @BindView(R.id.llDetailContainer)
    LinearLayout mLlDetailContainer;
    @BindView(R.id.ivBankImage)
    FormaxFrescoImage mIvBankImage;
    @BindView(R.id.flExpand)
    FrameLayout mFlExpand;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.llBankChoose)
    LinearLayout mLlBankChoose;
    @BindView(R.id.tvPay)
    TextView mTvPay;
    @BindView(R.id.tvBankName)
    TextView mTvBankName;
    @BindView(R.id.lvDetail)
    ListView mLvDetail;
    @BindView(R.id.llWarmTipContainer)
    LinearLayout mLlWarmTipContainer;
    @BindView(R.id.tvWarmTip)
    TextView mTvWarmTip;

    /**
     * Created in addHeadView; every click handler, initPresenter and onDestroy call it.
     */
    private LoansPayConfirmPtr presenter;
    private String loansId;
    private int repayType;

    public static void start(Context context, String loansId, int repayType) {
        Intent intent = new Intent(context, LoansPayConfirmActivity.class);
        intent.putExtra(EXTRA_LOANS_ID, loansId);
        intent.putExtra(EXTRA_REPAY_TYPE, repayType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public CreditBaseActivity.CreditHeadViewCallback getHeadViewCallback() {
        return new CreditBaseActivity.CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(R.string.credit_loans_pay_confirm_title);
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        finish();
                    }
                });
            }

            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.credit_activity_loans_payconfirm;
    }

    @Override
    public void addHeadView() {
        presenter = new LoansPayConfirmPtr(this);
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        loansId = getIntent().getStringExtra(EXTRA_LOANS_ID);
        // Defaults to 1 when the caller gave no repay type.
        repayType = getIntent().getIntExtra(EXTRA_REPAY_TYPE, 1);
        // The breakdown is folded until the arrow row is tapped.
        mFlExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE counts as folded. Expanding turns the arrow to 180
                // degrees and folding turns it back to 0.
                boolean expand = mLlDetailContainer.getVisibility() != View.VISIBLE;
                mLlDetailContainer.setVisibility(expand ? View.VISIBLE : View.GONE);
                mIvArrow.setRotation(expand ? 180 : 0);
            }
        });
        mLlBankChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardManagerActivity.startFromLoan(LoansPayConfirmActivity.this, "from_loan");
            }
        });
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay does not pay directly; it starts the presenter's checks, beginning with the
                // transaction password.
                presenter.checkTransactionPwd();
            }
        });
    }

    @Override
    public void requestPermission() {
    }

    @Override
    protected void initPresenter() {
        showBackButton();
        // Loads the amounts for the loan and type read in initListeners, so initListeners must
        // have run first.
        presenter.loadRepayInfo(loansId, repayType);
    }

    @Override
    public void showRepayInfo(FormaxCreditProto.CRGetRepaymentReturn repayment, List<FormaxCreditProto.CRLoansRepayDetail> repayDetailList) {
        // The currency sign and a space come before the amount, which NumberFormatUtils renders to
        // two decimals.
        mTvRepayMoney.setText("¥ " + NumberFormatUtils.formatTwoDecimals(repayment.getRepayMoney()));
        // Type 2 is labelled early repayment; 1 and any other value get the current-instalment
        // label.
        mTvRepayType.setText(repayment.getRepayType() == 2 ? R.string.credit_loans_repay_type_early : R.string.credit_loans_repay_type_current);
        mLvDetail.setAdapter(new RepayDetailAdapter(this, repayDetailList));
        FormaxCreditProto.CRGetRepaymentReturn.BankData bank = repayment.bankData;
        // Without bank data, the card row keeps whatever it showed before.
        if (bank != null) {
            String cardNo = bank.getCardNo();
            // Only the last four characters are shown: for 6222001234 the tail is 1234. A number
            // of four or fewer characters is shown whole, and an empty one leaves only the bank
            // name.
            String tail = cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
            showBankInfo(TextUtils.isEmpty(tail) ? bank.getBankName()
                    : getString(R.string.credit_loans_pay_bank, bank.getBankName(), tail), bank.getBankIcon());
        }
    }

    @Override
    public void showBankInfo(String name, String icon) {
        mTvBankName.setText(name);
        // Called from showRepayInfo and also reachable by the presenter through the view
        // interface, so the card row can change without reloading the whole repayment.
        mIvBankImage.setImageUriPath(icon);
    }

    @Override
    public void finishView() {
        // Lets the presenter close the screen.
        finish();
    }

    @Override
    public void showWarmTip(String tip) {
        // An empty tip leaves the container as the layout has it; once shown, nothing here hides
        // it again.
        if (!TextUtils.isEmpty(tip)) {
            mLlWarmTipContainer.setVisibility(View.VISIBLE);
            mTvWarmTip.setText(tip);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
