/*
 * Walks the borrowing screens as a user would, on a borrower prepared fresh for each test and
 * stopped after it. Screens are opened through scheme URLs or taps, and each next activity is
 * picked up with startNext, which builds the one the app asked for. Assertions read the visible
 * texts of a view tree, and waits loop until a text appears, because replies from the server come
 * asynchronously. Amounts are traced through: the typed sum is rounded, charged a service fee, and
 * the same figures reappear on the processing and detail pages.
 */
package com.sylabex.credit.unit.withdraw;

import static com.sylabex.credit.unit.mine.ServerSession.awaitDialogWith;
import static com.sylabex.credit.unit.withdraw.Borrower.awaitText;
import static com.sylabex.credit.unit.withdraw.Borrower.click;
import static com.sylabex.credit.unit.withdraw.Borrower.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import base.formax.widget.PasswordView;
import base.formax.widget.datapicker.WheelView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.mine.ServerSession;
import com.sylabex.credit.unit.repayplan.list.RepayPlanListActivity;
import com.sylabex.credit.unit.transactionpwd.view.CheckTransactionPwdActivity;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyActivity;
import com.sylabex.credit.unit.withdraw.detail.WithdrawDetailActivity;
import com.sylabex.credit.unit.withdraw.list.WithdrawListActivity;
import com.sylabex.credit.unit.withdraw.processing.WithdrawProcessingActivity;

import android.support.v7.widget.RecyclerView;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Withdrawing from the credit line, the estimate's repayment plan and following the
 * withdrawal, through the screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawFlowTest {

    /**
     * A new borrower per test, so each test starts with its own card, credit line and password.
     */
    private Borrower borrower;

    @Before
    public void setUp() throws Exception {
        borrower = Borrower.start();
    }

    @After
    public void tearDown() {
        borrower.stop();
    }

    @Test
    public void aWithdrawalOverAChosenPeriodShowsInItsDetails() {
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://withdrawApply");
        WithdrawApplyActivity apply = borrower.startNext(WithdrawApplyActivity.class);
        final EditText amount = apply.findViewById(R.id.credit_withdraw_apply_activity_edit_money_holder_edit_text);
        // Waits for the amount field to become enabled before reading it.
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return amount.isEnabled();
            }
        }, "the page info");
        // The form opens with 5000 filled in.
        assertEquals("5000", amount.getText().toString());

        // The keyboard opens (the screen shrinks), 3050 is typed, the keyboard closes: the amount
        // is rounded up to the server's unit of 100.
        View root = apply.findViewById(R.id.activity_root_ll);
        // The layout calls resize the root directly, no measure pass; shrinking it to a quarter
        // counts as the keyboard opening, which clears the field as asserted below, and restoring
        // the height counts as closing it.
        int width = root.getWidth();
        int height = root.getHeight();
        root.layout(0, 0, width, height / 4);
        assertEquals("", amount.getText().toString());
        amount.setText("3050");
        root.layout(0, 0, width, height);
        ServerSession.idle();
        // 3050 becomes 3100, the next multiple of 100 at or above it.
        assertEquals("3100", amount.getText().toString());

        // The periods come for the amount; the second (6 months) is chosen on the wheel.
        click(apply.findViewById(R.id.credit_withdraw_apply_activity_period_container));
        Dialog wheel = awaitDialogWith(R.id.wheel_view);
        ((WheelView) wheel.findViewById(R.id.wheel_view)).setCurrentItem(1);
        click(wheel.findViewById(R.id.set));
        assertTrue(texts(apply.findViewById(R.id.credit_withdraw_apply_activity_period_container)).contains("6个月"));
        View next = apply.findViewById(R.id.credit_withdraw_apply_activity_next_step_button);
        // The period alone is not enough; Next stays disabled until the repay method is chosen.
        assertTrue(!next.isEnabled());

        // The one repay method is taken at once, and the estimate follows: 2% service charge.
        click(apply.findViewById(R.id.credit_withdraw_apply_activity_repay_method_container));
        View feedback = apply.findViewById(R.id.credit_withdraw_apply_activity_feedback_content_container);
        // The fee is 2% of 3100, 62.00, and the amount received is 3100 − 62 = 3038.00; both must
        // show before Next is enabled.
        awaitText(feedback, "¥ 62.00");
        assertTrue(texts(feedback).contains("¥ 3038.00"));
        assertTrue(next.isEnabled());

        // Next: the server's pre-check asks for the transaction password.
        click(next);
        CheckTransactionPwdActivity check = borrower.startNext(CheckTransactionPwdActivity.class);
        ((PasswordView) check.findViewById(R.id.check_pwd_input)).setText(Borrower.TX_PASSWORD);
        click(check.findViewById(R.id.check_pwd_ok));

        // The withdrawal goes out and lands on the processing page, which closes the form.
        WithdrawProcessingActivity processing = borrower.startNext(WithdrawProcessingActivity.class);
        // Reaching the processing page finishes the form, so Back won't return to a spent
        // application.
        assertTrue(apply.isFinishing());
        View page = processing.findViewById(android.R.id.content);
        assertTrue(texts(page).contains("¥3100.00"));
        assertTrue(texts(page).contains("6个月"));
        // The bank name with the last four digits of the bound card.
        assertTrue(texts(page).contains("中国工商银行 尾号3445"));

        click(processing.findViewById(R.id.credit_withdraw_processing_details_button));
        WithdrawDetailActivity details = borrower.startNext(WithdrawDetailActivity.class);
        View detailPage = details.findViewById(android.R.id.content);
        // The details repeat the amount, period and received sum, and add the loan status.
        awaitText(detailPage, "¥3100");
        assertTrue(texts(detailPage).contains("6个月"));
        assertTrue(texts(detailPage).contains("¥3038.00"));
        assertTrue(texts(detailPage).contains("放款成功"));
    }

    @Test
    public void theRepayPlanListsEachInstalmentOfTheEstimate() {
        // The query names the amount, the period and the repay method, using the keys as the
        // scheme spells them.
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://repayPlan?amount=3000&peroid_id=3&repay_method_id=1");
        RepayPlanListActivity plan = borrower.startNext(RepayPlanListActivity.class);
        final RecyclerView list = plan.findViewById(R.id.xrecycleview);
        // The total: 3000 principal plus 3 × 30 interest = 3090.00.
        awaitText(list, "3090.00");
        // Three instalments of 1000 principal and 30 interest each.
        assertEquals(3, countPrices(list));
    }

    @Test
    public void theWithdrawalRecordsOpenAWithdrawalsDetails() {
        // The loan is taken by a direct call, not the screens; its id is kept to identify the
        // detail page.
        String id = borrower.withdraw(2000, 3);
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://withdrawRecordsList");
        WithdrawListActivity records = borrower.startNext(WithdrawListActivity.class);
        android.widget.ListView list = records.findViewById(R.id.credit_withdraw_list);
        awaitText(list, "¥2000.00");
        // The only withdrawal is the first row.
        list.performItemClick(list.getChildAt(0), 0, 0);
        WithdrawDetailActivity details = borrower.startNext(WithdrawDetailActivity.class);
        // The details opened from the list are those of the loan just taken, as its id shows.
        awaitText(details.findViewById(android.R.id.content), id);
    }

    private static int countPrices(View list) {
        int count = 0;
        for (String text : texts(list)) {
            // Matched exactly, with one decimal: each instalment of 1000 + 30 shows as this text.
            if (text.equals("¥1030.0")) {
                count++;
            }
        }
        return count;
    }
}
