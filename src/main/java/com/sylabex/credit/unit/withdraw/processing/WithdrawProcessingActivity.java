/*
 * Shows the outcome page after a withdrawal is submitted. start packs twelve values into extras
 * under the keys below, and onCreate reads them back. Each value becomes a text row that is hidden
 * when it is empty. The arrival line depends on the day count, and the details button appears only
 * when there is a record id. Once the page is built, WithdrawProcessedEvent is posted on the
 * default EventBus.
 */
package com.sylabex.credit.unit.withdraw.processing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.formax.utils.NumberFormatUtils;
import base.formax.utils.TimeUtils;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.withdraw.detail.WithdrawDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The page a submitted withdrawal lands on (formaxcredit://withdrawProcessing): what was asked
 * for, where the money goes and when it arrives, and a way on to the withdrawal's details.
 * Opening it posts WithdrawProcessedEvent, which closes the withdraw form behind it.
 */
public class WithdrawProcessingActivity extends CreditBaseActivity {

    /**
     * Each key is written in start and read in onCreate; a missing extra falls back to the default
     * given at the read, which is -1, 0 or null.
     */
    private static final String EXTRA_INTO_ACCOUNT_DAYS = "into_account_days";
    private static final String EXTRA_NO = "no";
    private static final String EXTRA_TIME = "time";
    private static final String EXTRA_AMOUNT = "amount";
    private static final String EXTRA_REPAY_METHOD = "repay_method_type";
    private static final String EXTRA_LOAN_PERIODS = "loan_periods";
    private static final String EXTRA_COLLECTION_BANK = "collection_bank";
    private static final String EXTRA_COLLECTION_ACCOUNT = "collection_account";
    private static final String EXTRA_REPAYMENT_BANK = "repayment_bank";
    private static final String EXTRA_REPAYMENT_ACCOUNT = "repayment_account";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_REAL_NAME = "real_name";

    /**
     * intoAccountDays and loanPeriods are -1 when the link lacks them; time is in seconds, as the
     * server sends times.
     */
    public static void start(Context context, int intoAccountDays, String no, long time, double amount,
                             String repayMethodType, int loanPeriods, String collectionBank, String collectionAccount,
                             String repaymentBank, String repaymentAccount, String id, String realName) {
        Intent intent = new Intent(context, WithdrawProcessingActivity.class);
        intent.putExtra(EXTRA_INTO_ACCOUNT_DAYS, intoAccountDays);
        intent.putExtra(EXTRA_NO, no);
        intent.putExtra(EXTRA_TIME, time);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_REPAY_METHOD, repayMethodType);
        intent.putExtra(EXTRA_LOAN_PERIODS, loanPeriods);
        intent.putExtra(EXTRA_COLLECTION_BANK, collectionBank);
        intent.putExtra(EXTRA_COLLECTION_ACCOUNT, collectionAccount);
        intent.putExtra(EXTRA_REPAYMENT_BANK, repaymentBank);
        intent.putExtra(EXTRA_REPAYMENT_ACCOUNT, repaymentAccount);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_REAL_NAME, realName);
        // A context that is not an activity has no task to join, so Android needs NEW_TASK to
        // start this page.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(R.string.credit_withdraw_processing_title);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_withdraw_processing_activity);
        Intent intent = getIntent();

        int days = intent.getIntExtra(EXTRA_INTO_ACCOUNT_DAYS, -1);
        TextView arrival = (TextView) findViewById(R.id.credit_withdraw_processing_arrival);
        // Three cases: a negative count hides the line, 0 shows the arrives-today text, and any
        // other count fills the days text, so 3 shows the days message with 3.
        if (days < 0) {
            arrival.setVisibility(View.GONE);
        } else if (days == 0) {
            arrival.setText(R.string.credit_withdraw_processing_arrival_today);
        } else {
            arrival.setText(getString(R.string.credit_withdraw_processing_arrival_days, days));
        }

        // This row never hides: even a missing amount gives "¥" plus the formatted 0, which is not
        // empty.
        setRow(R.id.credit_withdraw_processing_amount, "¥" + NumberFormatUtils.formatTwoDecimals(intent.getDoubleExtra(EXTRA_AMOUNT, 0)));
        int periods = intent.getIntExtra(EXTRA_LOAN_PERIODS, -1);
        // A missing period count of -1 becomes an empty string, so setRow hides the row; 12 gives
        // the months text with 12.
        setRow(R.id.credit_withdraw_processing_periods, periods < 0 ? "" : getString(R.string.credit_withdraw_processing_months, periods));
        setRow(R.id.credit_withdraw_processing_repay_method, intent.getStringExtra(EXTRA_REPAY_METHOD));
        setRow(R.id.credit_withdraw_processing_real_name, intent.getStringExtra(EXTRA_REAL_NAME));
        // Each card row joins bank and account; if both are missing, join returns null and the row
        // hides.
        setRow(R.id.credit_withdraw_processing_collection_card, join(intent.getStringExtra(EXTRA_COLLECTION_BANK), intent.getStringExtra(EXTRA_COLLECTION_ACCOUNT)));
        setRow(R.id.credit_withdraw_processing_repayment_card, join(intent.getStringExtra(EXTRA_REPAYMENT_BANK), intent.getStringExtra(EXTRA_REPAYMENT_ACCOUNT)));
        long time = intent.getLongExtra(EXTRA_TIME, 0);
        // A time of 0 or less, as when the extra is absent, hides the row instead of formatting
        // the epoch start.
        setRow(R.id.credit_withdraw_processing_time, time > 0 ? TimeUtils.format(time, "yyyy-MM-dd HH:mm:ss") : "");
        setRow(R.id.credit_withdraw_processing_no, intent.getStringExtra(EXTRA_NO));

        final String withdrawId = intent.getStringExtra(EXTRA_ID);
        View details = findViewById(R.id.credit_withdraw_processing_details_button);
        // With no id there is nothing to open, so the button is removed.
        if (TextUtils.isEmpty(withdrawId)) {
            details.setVisibility(View.GONE);
        } else {
            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WithdrawDetailActivity.start(WithdrawProcessingActivity.this, withdrawId);
                    // Finishing here means going back from the details page skips this one.
                    finish();
                }
            });
        }

        // Posted last, after the views are filled; it fires on every onCreate, so a recreated page
        // posts it again.
        EventBus.getDefault().post(new WithdrawProcessedEvent());
    }

    /** An empty value hides its whole row (the value's parent). */
    private void setRow(int valueId, String value) {
        // The value view must sit directly in its row container, because hiding the parent also
        // hides anything else it holds, such as a label; a null value counts as empty.
        TextView view = (TextView) findViewById(valueId);
        if (TextUtils.isEmpty(value)) {
            ((View) view.getParent()).setVisibility(View.GONE);
        } else {
            view.setText(value);
        }
    }

    /**
     * A bank alone returns the bank and an account alone returns the account; both give "bank
     * account" with one space, and both empty return the account as passed, possibly null.
     */
    private static String join(String bank, String account) {
        if (TextUtils.isEmpty(bank)) {
            return account;
        }
        return TextUtils.isEmpty(account) ? bank : bank + " " + account;
    }
}
