package com.sylabex.credit.unit.loans;

import static com.sylabex.credit.unit.withdraw.Borrower.awaitText;
import static com.sylabex.credit.unit.withdraw.Borrower.click;
import static com.sylabex.credit.unit.withdraw.Borrower.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import base.formax.widget.PasswordView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.loans.selection.LoanSelection;
import com.sylabex.credit.unit.mine.ServerSession;
import com.sylabex.credit.unit.withdraw.Borrower;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The loan list, a loan's schedule and repaying its due instalment, through the
 * screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoansFlowTest {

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
    public void aNewLoanIsListedAndOpensItsSchedule() {
        borrower.withdraw(6000, 6);
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://loansList");
        LoansActivity loans = borrower.startNext(LoansActivity.class);
        View list = loans.findViewById(R.id.rvLoans);
        awaitText(list, "6,000.00");
        assertTrue(texts(list).contains("还款中"));

        click(loans.findViewById(R.id.llLoansContainer));
        LoansDetailsActivity details = borrower.startNext(LoansDetailsActivity.class);
        View page = details.findViewById(android.R.id.content);
        awaitText(page, "共6期");
        // 1000 principal and 60 interest a month; the first instalment is due, the rest wait.
        assertEquals(6, statusTexts(details).size());
        assertEquals("立即还款", statusTexts(details).get(0));
        assertEquals("待还款", statusTexts(details).get(5));
        assertTrue(texts(page).contains("¥ 1060.00"));
    }

    @Test
    public void repayingTheDueInstalmentShowsTheResultAndMovesTheSchedule() {
        String loanId = borrower.withdraw(3000, 3);
        LoansDetailsActivity details = openDetails(loanId);

        click(statusView(details, 0));
        LoansPayConfirmActivity confirm = borrower.startNext(LoansPayConfirmActivity.class);
        View confirmPage = confirm.findViewById(android.R.id.content);
        awaitText(confirmPage, "¥ 1030.00");
        assertTrue(texts(confirmPage).contains("本期还款"));
        assertTrue(texts(confirmPage).contains("中国工商银行 (尾号3445)"));

        click(confirm.findViewById(R.id.tvPay));
        LoansPayPwdActivity pay = borrower.startNext(LoansPayPwdActivity.class);
        ((PasswordView) pay.findViewById(R.id.password_edit)).setText(Borrower.TX_PASSWORD);
        final View getCode = pay.findViewById(R.id.get_verify_code);
        click(getCode);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !getCode.isEnabled();
            }
        }, "the SMS code sent");
        ((EditText) pay.findViewById(R.id.input_check_code)).setText(borrower.session.server.lastSmsCode(Borrower.PHONE));
        click(pay.findViewById(R.id.btn_ok));

        LoansPayResultActivity result = borrower.startNext(LoansPayResultActivity.class);
        View resultPage = result.findViewById(android.R.id.content);
        awaitText(resultPage, "还款成功");
        assertTrue(texts(resultPage).contains("还款金额 ¥ 1030.0"));
        assertTrue(confirm.isFinishing());

        // The result reloads the schedule behind it: the first instalment is paid, the second due.
        final LoansDetailsActivity behind = details;
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> states = statusTexts(behind);
                return states.size() == 3 && "已还清".equals(states.get(0));
            }
        }, "the schedule reloaded");
        assertEquals("立即还款", statusTexts(details).get(1));
        assertEquals("待还款", statusTexts(details).get(2));
    }

    @Test
    public void aRepaymentAfterTheSecondPageReloadsTheListFromItsFirstPage() {
        String firstLoan = borrower.withdraw(5000, 3);
        for (int i = 0; i < 10; i++) {
            borrower.withdraw(1000, 3);
        }
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://loansList");
        LoansActivity loans = borrower.startNext(LoansActivity.class);
        final RecyclerView list = loans.findViewById(R.id.rvLoans);
        awaitText(list, "1,000.00");
        // Scrolled to its end, the list loads the second page: the oldest loan, alone on it.
        final int firstPageRows = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPageRows - 1);
        ServerSession.idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > firstPageRows;
            }
        }, "the second page");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitText(list, "5,000.00");

        // What the repayment result screen posts once a repayment is through.
        EventBus.getDefault().post(new LoanSelection(firstLoan, true));
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(list).contains("1,000.00") && !texts(list).contains("5,000.00");
            }
        }, "the first page again");
    }

    @Test
    public void aWrongTransactionPasswordSendsNoSmsCode() {
        String loanId = borrower.withdraw(3000, 3);
        LoansDetailsActivity details = openDetails(loanId);
        click(statusView(details, 0));
        LoansPayConfirmActivity confirm = borrower.startNext(LoansPayConfirmActivity.class);
        awaitText(confirm.findViewById(android.R.id.content), "¥ 1030.00");
        click(confirm.findViewById(R.id.tvPay));
        LoansPayPwdActivity pay = borrower.startNext(LoansPayPwdActivity.class);
        String codeBefore = borrower.session.server.lastSmsCode(Borrower.PHONE);

        ((PasswordView) pay.findViewById(R.id.password_edit)).setText("000000");
        click(pay.findViewById(R.id.get_verify_code));
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "交易密码错误，还可输入4次".equals(ShadowToast.getTextOfLatestToast());
            }
        }, "the server's message");
        assertTrue(pay.findViewById(R.id.get_verify_code).isEnabled());
        assertEquals(codeBefore, borrower.session.server.lastSmsCode(Borrower.PHONE));
    }

    private LoansDetailsActivity openDetails(String loanId) {
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://loansDetails?loansId=" + loanId);
        final LoansDetailsActivity details = borrower.startNext(LoansDetailsActivity.class);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !statusTexts(details).isEmpty();
            }
        }, "the schedule");
        return details;
    }

    /** The state badges of the instalments, in order over the year groups. */
    private static List<String> statusTexts(LoansDetailsActivity details) {
        List<String> states = new ArrayList<>();
        for (View badge : statusViews(details)) {
            states.add(((TextView) badge).getText().toString());
        }
        return states;
    }

    private static View statusView(LoansDetailsActivity details, int index) {
        List<View> badges = statusViews(details);
        assertTrue(badges.size() > index);
        return badges.get(index);
    }

    private static List<View> statusViews(LoansDetailsActivity details) {
        List<View> badges = new ArrayList<>();
        ListView years = details.findViewById(R.id.lvLoansDetail);
        for (int i = 0; i < years.getChildCount(); i++) {
            ListView rows = years.getChildAt(i).findViewById(R.id.lvDetail);
            assertNotNull(rows);
            for (int j = 0; j < rows.getChildCount(); j++) {
                badges.add(((ViewGroup) rows.getChildAt(j)).findViewById(R.id.tvLoansStatusDesc));
            }
        }
        return badges;
    }
}
