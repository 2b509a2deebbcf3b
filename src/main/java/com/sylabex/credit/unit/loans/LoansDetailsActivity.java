/*
 * Detail screen for one loan, in an MVP split with LoansDetailPtr. The loan id arrives as an
 * intent extra, is read in initListeners and is handed to the presenter in initPresenter, which
 * closes the screen at once when the id is missing or empty. The presenter answers through
 * showLoansDetail with the header fields and instalment rows, and through showProductDesc when
 * terms exist. The early-pay button asks the presenter, and showEarlyPaySchema opens whatever
 * scheme it is given.
 */
package com.sylabex.credit.unit.loans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.base.CreditBaseMvpActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.LoanMoneyFormattedTextView;
import com.sylabex.credit.unit.loans.adapter.LoansDetailAdapter;
import com.sylabex.credit.unit.loans.adapter.ProductDescAdapter;
import com.sylabex.credit.unit.loans.presenter.LoansDetailPtr;
import com.sylabex.credit.unit.loans.view.LoansDetailView;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

/**
 * 借款明细: one loan's amount and dates, its instalments by year with their state (the due one can
 * be paid from here), early repayment and, for some products, the product's terms. It reloads
 * when a repayment ends (LoanSelection).
 */
public class LoansDetailsActivity extends CreditBaseMvpActivity implements LoansDetailView {

    /**
     * Intent key shared by start and initListeners.
     */
    private static final String EXTRA_LOANS_ID = "loansId";

    private LoanMoneyFormattedTextView mTvLoansMoney;
    private TextView mTvLoansStatusDesc;
    private TextView mTvLoansDay;
    private TextView mTvLoansDeadline;
    private TextView mTvMonthCount;
    private ListView mLvLoansDetail;
    private View mLlProductDesc;
    private ListView mLvProductDesc;
    private View mTvEarlyPay;

    private LoansDetailPtr presenter;
    private String loansId;

    public static void start(Context context, String loansId) {
        Intent intent = new Intent(context, LoansDetailsActivity.class);
        intent.putExtra(EXTRA_LOANS_ID, loansId);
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
                headView.setTitle(R.string.credit_loans_detail_title);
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
        return R.layout.credit_activity_loans_details;
    }

    @Override
    public void addHeadView() {
        // The early-pay click, initPresenter and onDestroy all use this presenter, so it has to
        // exist before any of them runs.
        presenter = new LoansDetailPtr(this);
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        // Read here, so initPresenter can only check the id if initListeners has already run.
        loansId = getIntent().getStringExtra(EXTRA_LOANS_ID);
        mTvLoansMoney = (LoanMoneyFormattedTextView) findViewById(R.id.tvLoansMoney);
        mTvLoansStatusDesc = (TextView) findViewById(R.id.tvLoansStatusDesc);
        mTvLoansDay = (TextView) findViewById(R.id.tvLoansDay);
        mTvLoansDeadline = (TextView) findViewById(R.id.tvLoansDeadline);
        mTvMonthCount = (TextView) findViewById(R.id.tvMonthCount);
        mLvLoansDetail = (ListView) findViewById(R.id.lvLoansDetail);
        mLlProductDesc = findViewById(R.id.llProductDesc);
        mLvProductDesc = (ListView) findViewById(R.id.lvProductDesc);
        mTvEarlyPay = findViewById(R.id.tvEarlyPay);
        mTvEarlyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showEarlyPaySchema();
            }
        });
    }

    @Override
    public void requestPermission() {
    }

    @Override
    protected void initPresenter() {
        // Without an id there is nothing to load, so the screen closes before any request is sent.
        if (TextUtils.isEmpty(loansId)) {
            finish();
            return;
        }
        showBackButton();
        presenter.loadLoansDetail(loansId);
    }

    @Override
    public void showLoansDetail(FormaxCreditProto.CRLoansList loan, List<FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList> details, int totalMonthCount) {
        // Set before setText, so the flag is already in place when the amount is assigned.
        mTvLoansMoney.setLoans(true);
        mTvLoansMoney.setText(loan.getLoansMoney());
        mTvLoansStatusDesc.setText(loan.getLoansStatusDesc());
        // Day and deadline each fill one placeholder in their string resources; getString with
        // arguments and String.format of the template give the same result.
        mTvLoansDay.setText(getString(R.string.credit_loans_detail_day, loan.getLoansDay()));
        mTvLoansDeadline.setText(String.format(getString(R.string.credit_loans_detail_deadline), loan.getLoansDeadline()));
        mTvMonthCount.setText(getString(R.string.credit_loans_detail_month_count, totalMonthCount));
        // Every call builds a new adapter, so a reload replaces the instalment rows instead of
        // adding to them.
        mLvLoansDetail.setAdapter(new LoansDetailAdapter(this, details));
        // Status 3 is a loan paid off: nothing is left to repay early.
        mTvEarlyPay.setVisibility(loan.getLoansStatus() == 3 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEarlyPaySchema(String earlyPaySchema) {
        // A null or empty scheme is ignored, and the tap then has no effect.
        if (!TextUtils.isEmpty(earlyPaySchema)) {
            SchemeRouter.open(this, earlyPaySchema);
        }
    }

    @Override
    public void showProductDesc(List<FormaxCreditProto.CRGetLoansDetailReturn.ProductDesc> productDesc) {
        // The terms section is only ever shown here and nothing hides it again, so once shown it
        // stays visible for the life of the screen.
        mLlProductDesc.setVisibility(View.VISIBLE);
        mLvProductDesc.setAdapter(new ProductDescAdapter(this, productDesc));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
