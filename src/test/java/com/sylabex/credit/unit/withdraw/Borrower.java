/*
 * Prepares a signed-in borrower through the app's own request classes, calling the server directly
 * instead of walking screens, and exposes view helpers the money tests share. start runs a fixed
 * order: session, location permissions, sign-up, card binding, credit line, then an SMS code and
 * the transaction password set with it. Each step needs the one before it: binding reads the login
 * session, and setting the password reads the latest SMS code. Activities started through start or
 * startNext are tracked and torn down in reverse by stop, which then ends the session.
 */
package com.sylabex.credit.unit.withdraw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylabex.credit.unit.mine.ServerSession;
import com.sylabex.credit.unit.profile.rpc.CheckQuickPayVerifyCodeRpc;
import com.sylabex.credit.unit.profile.rpc.GetQuickPayVerifyCodeRpc;
import com.sylabex.credit.unit.transactionpwd.request.GetVerifyCodeRequest;
import com.sylabex.credit.unit.transactionpwd.request.SetPwdRequest;
import com.sylabex.credit.unit.withdraw.apply.request.WithdrawRpc;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user of the stand-in server with a bound bank card, the credit line granted and a
 * transaction password set, all through the app's own calls; and the screen helpers the money
 * tests share (after ApplyFlowTest's).
 */
public class Borrower {

    public static final String PHONE = "13912345678";
    /**
     * Its last four digits, 3445, are what the screens show as the card's tail.
     */
    public static final String BANK_CARD = "6222020200112233445";
    public static final String TX_PASSWORD = "135790";

    public final ServerSession session;
    /**
     * Every activity started through this borrower, closed in reverse order by stop.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    private Borrower(ServerSession session) {
        this.session = session;
    }

    public static Borrower start() throws IOException {
        Borrower borrower = new Borrower(ServerSession.start());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        borrower.session.signUpAndIn(PHONE);
        borrower.bindCard();
        borrower.session.server.grantCreditLine(PHONE);
        // Requested right before the password is set, so the lastSmsCode read below is this code
        // and not the one from card binding.
        borrower.session.send(new GetVerifyCodeRequest(PHONE, 1));
        borrower.session.send(new SetPwdRequest(borrower.session.server.lastSmsCode(PHONE), TX_PASSWORD));
        return borrower;
    }

    /**
     * Two calls: the first sends an SMS and returns a pay serial id; the second confirms with that
     * id and the latest SMS code, so nothing may send another SMS in between.
     */
    private void bindCard() {
        FormaxCreditProto.CRGetQuickPayVerifyCodeRequest ask = new FormaxCreditProto.CRGetQuickPayVerifyCodeRequest();
        // The current login's session, so this only works after signUpAndIn.
        ask.session = UserSession.getCurrentLoginReturn().loginSession;
        ask.setPhone(PHONE).setName("张三").setIdcard("110101199001011234").setBankCard(BANK_CARD);
        GetQuickPayVerifyCodeRpc code = session.send(new GetQuickPayVerifyCodeRpc(ask));
        FormaxCreditProto.CRCheckQuickPayVerifyCodeRequest check = new FormaxCreditProto.CRCheckQuickPayVerifyCodeRequest();
        check.session = ask.session;
        check.setPaySerialId(((FormaxCreditProto.CRGetQuickPayVerifyCodeReturn) code.getResponse()).getPaySerialId());
        check.setVerificationCode(session.server.lastSmsCode(PHONE));
        session.send(new CheckQuickPayVerifyCodeRpc(check));
    }

    /** Takes a loan as the withdraw screen's last call does: the amount over the months, to the bound card. */
    public String withdraw(double amount, int months) {
        FormaxCreditProto.CRBankcardInfo card = new FormaxCreditProto.CRBankcardInfo().setCardNo(BANK_CARD);
        // The period label is built from the month count, e.g. 6 gives "6个月"; the repay method is
        // always the one with id 1.
        WithdrawRpc withdraw = session.send(new WithdrawRpc(amount, months, months + "个月", 1, "按月等额还款", card));
        String jump = ((FormaxCreditProto.CRWithdrawReturn) withdraw.getResponse()).getJumpUrl();
        assertTrue(jump, jump.contains("&id="));
        // The id is the value after "&id=" up to the next &: for "...&id=42&t=1", the substring is
        // "42&t=1" and the split keeps "42"; if id is the last parameter the whole rest is kept.
        return jump.substring(jump.indexOf("&id=") + 4).split("&")[0];
    }

    public void stop() {
        // Closed from the last started back to the first; any that throws, having been finished
        // and destroyed by the flow, is skipped.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the flow
            }
        }
        session.stop();
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Lets replies requested during setup arrive before the caller reads the screen.
        ServerSession.idle();
        return controller.get();
    }

    /** Starts the next activity of the type the app asked for, waiting for server replies meanwhile. */
    public <T extends Activity> T startNext(Class<T> type) {
        return start(type, ServerSession.awaitStarted(type));
    }

    /** Waits until the view shows the text. */
    public static void awaitText(final View view, final String text) {
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(view).contains(text);
            }
        }, "\"" + text + "\" in " + view);
    }

    /** A tap, and the frame after it (ButterKnife's clicks are debounced until then). */
    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        // Without this idle, the next tap would fall inside the debounce window and be ignored.
        ServerSession.idle();
    }

    /**
     * Depth-first in child order, so texts come back in layout order; only TextViews that are
     * shown count, and EditTexts are included as TextViews.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
