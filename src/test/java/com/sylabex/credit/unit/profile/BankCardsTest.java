/*
 * Exercises CardManagerActivity and AddCardActivity end to end. A certified user sees the
 * certification card, adds a second card with its SMS code, makes that card the default and
 * deletes it after confirming. A user without real-name certification gets a TipDialog instead of
 * the add screen. Users and extra cards are set up directly through the RPC classes with
 * ServerSession.send, and only the step under test goes through the UI. Every activity built by
 * start is kept in controllers and torn down newest first before the session stops. List state is
 * read from the list view's child rows and awaited with idleUntil, since each change comes back
 * from the server.
 */
package com.sylabex.credit.unit.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import base.formax.utils.dialog.DialogWindow;

import com.sylabex.credit.R;
import com.sylabex.credit.app.sso.SsoManager;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.apply.rpc.CertificationRpc;
import com.sylabex.credit.unit.mine.ServerSession;
import com.sylabex.credit.unit.profile.rpc.CheckQuickPayVerifyCodeRpc;
import com.sylabex.credit.unit.profile.rpc.GetQuickPayVerifyCodeRpc;
import com.sylabex.credit.unit.sso.GetSsoTokenRequest;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bank card screens against the stand-in lending server: a certified user's card
 * list, adding a card with its SMS code, choosing the default card and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    private static final String PHONE = "13800000051";
    /** ICBC card bound by the real-name certification; it becomes the default card. */
    private static final String CERTIFIED_CARD = "6222020000000001";
    /**
     * The masked form the list shows: the first four digits, two groups of asterisks, then the
     * last four, e.g. CERTIFIED_CARD ends in 0001.
     */
    private static final String CERTIFIED_SHOWN = "6222 **** **** 0001";
    /** CCB card added later. */
    private static final String NEW_CARD = "6217000000000002";
    private static final String NEW_SHOWN = "6217 **** **** 0002";

    private ServerSession session;
    /**
     * Every screen built by start, in creation order. tearDown reverses the list so screens opened
     * later are destroyed before the screens that opened them.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        session = ServerSession.start();
        // Every screen asks for location on start; granted, no permission request is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        Collections.reverse(controllers);
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        session.stop();
    }

    @Test
    public void aCardAddedWithItsSmsCodeIsListed() {
        signInCertified();
        CardManagerActivity manager = openCardManager();
        // The initial list must be loaded before add is clicked; the uncertified test shows that
        // this click branches on certification.
        awaitCards(manager, CERTIFIED_SHOWN);

        manager.findViewById(R.id.add_text).performClick();
        // The add click queues an AddCardActivity intent, which start checks by class name and
        // builds.
        AddCardActivity screen = start(AddCardActivity.class, shadowOf(manager).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.card_num_et)).setText(NEW_CARD);
        final TextView bank = screen.findViewById(R.id.bank_band_tv);
        // Typing the number makes the screen look up its bank. The phone and code are entered only
        // after the expected bank name appears.
        ServerSession.idleUntil(() -> "中国建设银行".contentEquals(bank.getText()), "the bank of the typed card number");
        ((EditText) screen.findViewById(R.id.phone_num_et)).setText(PHONE);
        screen.findViewById(R.id.insTimerView).performClick();
        // Awaiting the code request's reply guarantees that lastSmsCode returns the code issued
        // for this request.
        session.await(GetQuickPayVerifyCodeRpc.class);
        ((EditText) screen.findViewById(R.id.verify_code_et)).setText(session.server.lastSmsCode(PHONE));
        screen.findViewById(R.id.submit).performClick();
        // Submitting sends the code for checking, and the screen closing is taken as the sign that
        // the card was added.
        ServerSession.idleUntil(screen::isFinishing, "the add-card screen to close");

        // The manager's list must now show both cards, the certification card first.
        awaitCards(manager, CERTIFIED_SHOWN, NEW_SHOWN);
    }

    @Test
    public void anotherCardIsMadeTheDefault() {
        signInCertified();
        // The second card is bound through calls, not screens, so only the default switch is
        // driven through the UI.
        bindCard(NEW_CARD);
        final CardManagerActivity manager = openCardManager();
        awaitCards(manager, CERTIFIED_SHOWN, NEW_SHOWN);
        // Before the switch, the certification card is the default.
        assertEquals(CERTIFIED_SHOWN, defaultCard(manager));

        // The head view's right title switches the list into edit mode, which editRow waits for.
        manager.getHeadView().getRightTitle().performClick();
        editRow(manager, NEW_SHOWN).findViewById(R.id.switch_checkbox).performClick();

        // The label moves only once the server has answered, so the default card is polled.
        ServerSession.idleUntil(() -> NEW_SHOWN.equals(defaultCard(manager)), "the new default card");
    }

    @Test
    public void aCardIsDeletedOnceConfirmed() {
        signInCertified();
        bindCard(NEW_CARD);
        CardManagerActivity manager = openCardManager();
        awaitCards(manager, CERTIFIED_SHOWN, NEW_SHOWN);

        manager.getHeadView().getRightTitle().performClick();
        editRow(manager, NEW_SHOWN).findViewById(R.id.delete_iv).performClick();
        // The confirm dialog is a DialogWindow fragment on the platform fragment manager. Idling
        // runs the click's queued work, and executePendingTransactions commits the fragment so
        // findFragmentByTag can see it.
        ServerSession.idle();
        manager.getFragmentManager().executePendingTransactions();
        DialogWindow confirm = (DialogWindow) manager.getFragmentManager().findFragmentByTag("CustomDialog");
        // The confirm button is found by its text through a search of the dialog's view tree.
        withText(confirm.getView(), "确认删除").performClick();

        // After deletion only the certification card may remain.
        awaitCards(manager, CERTIFIED_SHOWN);
    }

    @Test
    public void aUserWithoutRealNameIsAskedToCertifyInsteadOfAddingACard() {
        // This user is signed in with the SSO token but never certified.
        session.signUpAndIn(PHONE);
        SsoManager.getInstance().requestSso();
        session.await(GetSsoTokenRequest.class);
        CardManagerActivity manager = openCardManager();
        // With no numbers given, awaitCards waits only until the list view exists and shows no
        // card rows.
        awaitCards(manager);

        manager.findViewById(R.id.add_text).performClick();

        // An empty started-activity queue proves that the add screen was not opened.
        assertNull(shadowOf(manager).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof TipDialog);
        assertTrue(prompt.isShowing());
    }

    /** Signs up and in, passes real-name certification with a card, and has the SSO auth info. */
    private void signInCertified() {
        session.signUpAndIn(PHONE);
        // Certification first sends a quick-pay code request for the card, name, ID number and
        // phone. It then sends the returned serial id together with the SMS code the server
        // recorded, and status 1 is required.
        FormaxCreditProto.CRGetQuickPayVerifyCodeRequest codeRequest = new FormaxCreditProto.CRGetQuickPayVerifyCodeRequest()
                .setBankCard(CERTIFIED_CARD).setIdcard("110101199001011234").setName("张三").setPhone(PHONE);
        codeRequest.session = UserSession.getCurrentLoginReturn().loginSession;
        GetQuickPayVerifyCodeRpc code = session.send(new GetQuickPayVerifyCodeRpc(codeRequest));
        String serialId = ((FormaxCreditProto.CRGetQuickPayVerifyCodeReturn) code.getResponse()).getPaySerialId();
        FormaxCreditProto.IdentityInfo identity = new FormaxCreditProto.IdentityInfo().setName("张三").setNumber("110101199001011234");
        CertificationRpc certification = session.send(
                new CertificationRpc(identity, CERTIFIED_CARD, PHONE, session.server.lastSmsCode(PHONE), "", "", serialId, 0));
        assertEquals(1, ((FormaxCreditProto.CRCertificationReturn) certification.getResponse()).statusInfo.getStatusNo());
        // The SSO token is fetched only after certification, and the test waits for its reply
        // before any screen opens.
        SsoManager.getInstance().requestSso();
        session.await(GetSsoTokenRequest.class);
    }

    /** Binds a further card through the quick-pay SMS code calls the add-card screen makes. */
    private void bindCard(String cardNo) {
        // Only the card and phone are set here, unlike the certification request, which also
        // carries a name and ID number.
        FormaxCreditProto.CRGetQuickPayVerifyCodeRequest codeRequest = new FormaxCreditProto.CRGetQuickPayVerifyCodeRequest()
                .setBankCard(cardNo).setPhone(PHONE);
        codeRequest.session = UserSession.getCurrentLoginReturn().loginSession;
        GetQuickPayVerifyCodeRpc code = session.send(new GetQuickPayVerifyCodeRpc(codeRequest));
        // The check sends back the serial id from the code reply together with the SMS code the
        // server last recorded. Status 1 is required before the card counts as bound.
        FormaxCreditProto.CRCheckQuickPayVerifyCodeRequest checkRequest = new FormaxCreditProto.CRCheckQuickPayVerifyCodeRequest()
                .setPaySerialId(((FormaxCreditProto.CRGetQuickPayVerifyCodeReturn) code.getResponse()).getPaySerialId())
                .setVerificationCode(session.server.lastSmsCode(PHONE));
        checkRequest.session = UserSession.getCurrentLoginReturn().loginSession;
        CheckQuickPayVerifyCodeRpc check = session.send(new CheckQuickPayVerifyCodeRpc(checkRequest));
        assertEquals(1, ((FormaxCreditProto.CRCheckQuickPayVerifyCodeReturn) check.getResponse()).statusInfo.getStatusNo());
    }

    /** Opens the card manager as the Mine tab's "bank cards" row does. */
    private CardManagerActivity openCardManager() {
        Application app = RuntimeEnvironment.getApplication();
        // start only queues the intent on the application, and the test builds the activity from
        // that queued intent.
        CardManagerActivity.start(app);
        return start(CardManagerActivity.class, shadowOf(app).getNextStartedActivity());
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Idling once after setup lets the screen's first posted tasks run before the caller looks
        // at it.
        ServerSession.idle();
        return controller.get();
    }

    /** Waits until the list shows exactly these masked card numbers, in this order. */
    private static void awaitCards(final Activity manager, String... shown) {
        final List<String> expected = Arrays.asList(shown);
        // The list view must exist first. List.equals is order-sensitive and size-sensitive, so
        // [A, B] fails if the list shows [B, A] or [A, B, C].
        ServerSession.idleUntil(() -> manager.findViewById(R.id.card_list_rv) != null
                && expected.equals(cardNumbers(manager)), "the cards " + expected);
    }

    private static List<String> cardNumbers(Activity manager) {
        List<String> numbers = new ArrayList<>();
        for (View row : rows(manager)) {
            numbers.add(((TextView) row.findViewById(R.id.card_num_tv)).getText().toString());
        }
        return numbers;
    }

    /** The masked number of the card marked as the default repayment card, or null. */
    private static String defaultCard(Activity manager) {
        for (View row : rows(manager)) {
            // The first row whose default label is visible counts as the default.
            if (row.findViewById(R.id.default_repay_card_lable_tv).getVisibility() == View.VISIBLE) {
                return ((TextView) row.findViewById(R.id.card_num_tv)).getText().toString();
            }
        }
        return null;
    }

    private static View row(Activity manager, String shown) {
        for (View row : rows(manager)) {
            if (shown.contentEquals(((TextView) row.findViewById(R.id.card_num_tv)).getText())) {
                return row;
            }
        }
        // An AssertionError thrown inside an idleUntil condition ends the wait at once. A missing
        // row therefore fails editRow immediately rather than at the timeout.
        throw new AssertionError("no row shows " + shown);
    }

    /** The row of the card once the list shows it in edit mode (with the default switch). */
    private static View editRow(final Activity manager, final String shown) {
        // The wait lasts until the row has its switch view. The row is then looked up afresh
        // instead of being carried out of the condition.
        ServerSession.idleUntil(() -> row(manager, shown).findViewById(R.id.switch_checkbox) != null, "the edit mode rows");
        return row(manager, shown);
    }

    /** The card rows of the list (its header and footer rows have no card number). */
    private static List<View> rows(Activity manager) {
        List<View> rows = new ArrayList<>();
        View list = manager.findViewById(R.id.card_list_rv);
        // An absent or hidden list counts as having no rows, so it matches an empty expectation.
        if (list == null || list.getVisibility() != View.VISIBLE) {
            return rows;
        }
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only direct children that contain a card number view are kept.
            if (child.findViewById(R.id.card_num_tv) != null) {
                rows.add(child);
            }
        }
        return rows;
    }

    private static View withText(View view, String text) {
        // Depth-first search in child order that returns the first TextView whose characters equal
        // the text, or null when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
