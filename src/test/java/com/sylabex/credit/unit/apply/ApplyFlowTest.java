/*
 * Drives the cash credit application end to end under Robolectric. Each test signs up and in with
 * one phone number, registers its own two-person phone book and then walks the real activities,
 * answering the scanner, camera, contact and liveness requests by hand. ServerSession supplies the
 * server whose SMS codes and stored status the assertions read. Every UI action is followed by an
 * idle or an idleUntil poll, so posted work and server calls finish before the next step.
 * EduScreens keeps every activity it builds so tearDown can destroy them, and continueApply relies
 * on ApplyActivity receiving later steps as new intents.
 */
package com.sylabex.credit.unit.apply;

import static com.sylabex.credit.unit.apply.EduScreens.click;
import static com.sylabex.credit.unit.apply.EduScreens.png;
import static com.sylabex.credit.unit.apply.EduScreens.writePicture;
import static com.sylabex.credit.unit.mine.ServerSession.awaitDialogWith;
import static com.sylabex.credit.unit.mine.ServerSession.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrofen.idcardscan.sdk.ResultData;
import com.sensetime.stlivenesslibrary.ui.LivenessActivity;
import com.sylabex.credit.R;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.unit.apply.activity.ApplyActivity;
import com.sylabex.credit.unit.home.request.MainContentRequest;
import com.sylabex.credit.unit.identify.IdCardScanner;
import com.sylabex.credit.unit.liveness.LiveNessComparisonActivity;
import com.sylabex.credit.unit.liveness.LivenessNoteActivity;
import com.sylabex.credit.unit.mine.ServerSession;

import formax.net.nano.FormaxCreditProto.CRGetMainContentReturn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import base.formax.utils.dialog.DialogWindow;

/**
 * The cash credit application through its screens against the stand-in server: Home's
 * button, step one (ID card, bank card, the SMS code the server sent), the face check, step three
 * (address, contacts from the phone book, the operator's SMS code) and the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFlowTest {

    /**
     * The number signed up with in setUp, typed into step one and used to look up the SMS codes
     * the server sent, so all of these must be the same value.
     */
    private static final String PHONE = "13812345678";
    /**
     * Typed into step one's bank card field; no assertion reads it back.
     */
    private static final String BANK_CARD = "6222020200112233445";

    /**
     * Started in setUp and stopped in tearDown, once for every test.
     */
    private ServerSession session;
    /**
     * Holds the controller of every activity this test builds, so tearDown can destroy them in
     * reverse order.
     */
    private final EduScreens screens = new EduScreens();

    @Before
    public void setUp() throws IOException {
        session = ServerSession.start();
        // Granted up front so the screens' checks on camera, storage, contacts and location
        // permissions pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Registers this file's PhoneBook, whose second number is written with dashes, instead of
        // the list EduScreens.PhoneBook.install() would register.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Every test starts signed in as PHONE, after the provider and permissions are in place.
        session.signUpAndIn(PHONE);
    }

    @After
    public void tearDown() {
        // Activities go first while the session is still up; then the static face picture is reset
        // so it cannot reach the next test; the session stops last.
        screens.destroyAll();
        LivenessActivity.setFacePicture(null);
        session.stop();
    }

    @Test
    public void homeButtonThroughTheThreeStepsLeavesTheApplicationInReview() throws Exception {
        // With review required, the saved application ends in the status the last two assertions
        // check: 2 with "审核中" (under review).
        session.server.setReviewRequired(true);
        // Launches MainActivity with the package's own launcher intent.
        MainActivity main = start(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        final TextView action = main.findViewById(R.id.credit_action);
        // Polls until home's action text reads "立即申请" (apply now); only then is the apply button
        // tapped.
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "立即申请".equals(action.getText().toString());
            }
        }, "home content");
        // The launch splash closes after its 3 s countdown (a first start then shows the guide).
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The tap leads to an ApplyActivity start, which awaitStarted picks up below.
        main.findViewById(R.id.credit_btn).performClick();

        // Home asks whether it may apply, then the apply screen asks the server for the step.
        ApplyActivity progress = start(ApplyActivity.class, awaitStarted(ApplyActivity.class));
        ApplyActivity stepOne = continueApply(progress, awaitStarted(ApplyActivity.class));
        passStepOne(stepOne, false);

        // The certification answer names the face check (step 2), which hands over to it.
        continueApply(stepOne, awaitStarted(ApplyActivity.class));
        // Each face-check screen is built from the intent its predecessor started, in order:
        // comparison, note, then the liveness camera.
        LiveNessComparisonActivity comparison = start(LiveNessComparisonActivity.class,
                awaitStarted(LiveNessComparisonActivity.class));
        LivenessNoteActivity note = start(LivenessNoteActivity.class, awaitStarted(LivenessNoteActivity.class));
        note.findViewById(R.id.start_button).performClick();
        final ShadowActivity noteShadow = shadowOf(note);
        // The note screen starts the liveness camera for a result, possibly after posted work, so
        // the test polls for it instead of reading it at once.
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noteShadow.peekNextStartedActivityForResult() != null;
            }
        }, "the liveness camera");
        // Set before the liveness screen is built from the note's intent; tearDown resets it to
        // null.
        LivenessActivity.setFacePicture(png());
        start(LivenessActivity.class, noteShadow.getNextStartedActivityForResult().intent);
        // The note screen has closed once the liveness screen has run.
        assertTrue(note.isFinishing());

        // The server's liveness check passes and step three opens.
        ApplyActivity stepThree = start(ApplyActivity.class, awaitStarted(ApplyActivity.class));
        // By then the comparison screen has finished too.
        assertTrue(comparison.isFinishing());
        // Lets step three's own start-up requests finish before its fields are filled.
        ServerSession.idle();
        ((EditText) stepThree.findViewById(R.id.credit_apply_monthly_income)).setText("8000");
        pickAddress(stepThree);
        ((EditText) stepThree.findViewById(R.id.credit_address_detail)).setText("长安街1号");
        // Rows 0 and 1 of the phone book, so the two contacts differ.
        pickContact(stepThree, R.id.credit_apply_first_contact_phone, 0);
        pickContact(stepThree, R.id.credit_apply_second_contact_phone, 1);
        ((EditText) stepThree.findViewById(R.id.et_phone_service_password)).setText("123456");
        ((CheckBox) stepThree.findViewById(R.id.credit_apply_agreement_cb)).setChecked(true);
        click(stepThree, R.id.apply_save_next_step);

        // The operator asks for the SMS code the server sent to the phone.
        Dialog codeDialog = awaitDialogWith(R.id.verifycode_edit);
        ((EditText) codeDialog.findViewById(R.id.verifycode_edit)).setText(session.server.lastSmsCode(PHONE));
        codeDialog.findViewById(R.id.credit_apply_sms_verify_code_confirm_btn).performClick();

        // A final copy for the anonymous Callable, which can only capture final locals.
        final Activity saved = stepThree;
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return saved.isFinishing();
            }
        }, "step three saved");
        // Saving step three closes it and brings up MainActivity.
        assertNotNull(awaitStarted(MainActivity.class));

        // Sends the main content request straight through the session rather than through a screen
        // and reads the status the server now reports, as setReviewRequired demanded.
        CRGetMainContentReturn home = (CRGetMainContentReturn) session.send(new MainContentRequest()).getResponse();
        assertEquals(2, home.getLoansStatus());
        assertEquals("审核中", home.getLoansStatusDesc());
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessage() throws Exception {
        // Opens step one directly, with no home screen or progress step, so the wrong-code path is
        // reached on its own.
        ApplyActivity.startStep(RuntimeEnvironment.getApplication(), 1, null);
        ApplyActivity stepOne = start(ApplyActivity.class, awaitStarted(ApplyActivity.class));

        passStepOne(stepOne, true);

        // passStepOne(true) returns only once this "CustomDialog" fragment exists, so it is found
        // without waiting.
        DialogWindow dialog = (DialogWindow) stepOne.getFragmentManager().findFragmentByTag("CustomDialog");
        assertNotNull(dialog);
        // Searches every TextView under the dialog for the server's message; "验证码错误" means the
        // verification code is wrong.
        assertTrue(texts(dialog.getView()).contains("验证码错误"));
    }

    @Test
    public void pickingAContactFillsNameAndPhone() throws Exception {
        // Starts directly at step three; the idle lets its start-up requests finish before the
        // contact field is tapped.
        ApplyActivity.startStep(RuntimeEnvironment.getApplication(), 3, null);
        ApplyActivity stepThree = start(ApplyActivity.class, awaitStarted(ApplyActivity.class));
        ServerSession.idle();

        // Row 1 is the person whose number this file's PhoneBook writes with dashes.
        pickContact(stepThree, R.id.credit_apply_first_contact_phone, 1);

        // The dashes of "137-0000-1111" are expected to be gone, and picking also fills the name
        // field and shows its container.
        assertEquals("13700001111", ((TextView) stepThree.findViewById(R.id.credit_apply_first_contact_phone)).getText().toString());
        assertEquals("王五", ((EditText) stepThree.findViewById(R.id.credit_apply_first_contact_name)).getText().toString());
        assertEquals(View.VISIBLE, stepThree.findViewById(R.id.rl_first_contact_name_container).getVisibility());
    }

    // ---------------------------------------------------------------- steps

    /**
     * Scans both sides of the ID card, types the bank card and phone, asks for the SMS code and
     * sends the certification with the code the server sent, or with another one.
     */
    private void passStepOne(ApplyActivity activity, boolean wrongCode) throws IOException {
        // Lets the step's own start-up requests finish before the scan buttons are tapped.
        ServerSession.idle();
        // The scanner singleton names the paths of the trimmed card images; each picture is
        // written there before its scan result is returned.
        IdCardScanner scanner = IdCardScanner.getInstance();
        click(activity, R.id.front_idcard_scan_btn);
        writePicture(scanner.getFrontTrimmedPath());
        // The first ResultData argument marks the front side, which carries the name, ID number
        // and address; the back result below carries only the issuing authority and validity
        // period.
        returnScan(activity, new ResultData(true, "张三", "110101199001011234", "北京市东城区长安街1号", null, null));
        click(activity, R.id.back_idcard_scan_btn);
        writePicture(scanner.getBackTrimmedPath());
        returnScan(activity, new ResultData(false, null, null, null, "北京市公安局东城分局", "2015.01.01-2035.01.01"));
        // Step one must have copied the name from the front scan into its name field.
        assertEquals("张三", ((EditText) activity.findViewById(R.id.apply_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.bankcard_number)).setText(BANK_CARD);
        ((EditText) activity.findViewById(R.id.apply_phone_number)).setText(PHONE);
        // The first tap of next, with the code row still hidden, asks the server for an SMS code;
        // the row becomes visible once that answer arrives.
        click(activity, R.id.apply_save_next_step);
        final View codeRow = activity.findViewById(R.id.phone_code_container);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return codeRow.getVisibility() == View.VISIBLE;
            }
        }, "the SMS code row");

        // Read from the server after the row appears, so it is the code just sent; the wrong
        // variant differs from it only in the last character.
        String code = session.server.lastSmsCode(PHONE);
        ((EditText) activity.findViewById(R.id.apply_phone_code)).setText(wrongCode ? otherThan(code) : code);
        // The second tap sends the certification with the code.
        click(activity, R.id.apply_save_next_step);
        // With the right code the caller waits for the next step itself.
        if (!wrongCode) {
            return;
        }
        final FragmentActivity host = activity;
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A committed fragment transaction is applied later, so pending ones are run
                // before the tag lookup; otherwise the dialog could be missed.
                host.getFragmentManager().executePendingTransactions();
                return host.getFragmentManager().findFragmentByTag("CustomDialog") != null;
            }
        }, "the certification answer");
    }

    private void returnScan(Activity activity, ResultData result) {
        // Takes the scan activity that the last button tap started for a result; if there is none,
        // the test fails with "scan started".
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("scan started", scan);
        // The ResultData goes under "EXTRA_KEY_RESULT" in an OK result delivered against the same
        // request intent.
        Intent data = new Intent().putExtra("EXTRA_KEY_RESULT", result);
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, data);
        // Idles so the step handles the result before the next tap.
        ServerSession.idle();
    }

    /** Opens the address picker and takes the first area of each level until it closes. */
    private void pickAddress(ApplyActivity activity) {
        // Takes the first area of every level; the text asserted below is what those first choices
        // produce.
        EduScreens.pickAddress(activity.findViewById(R.id.credit_apply_current_address));
        TextView address = activity.findViewById(R.id.credit_apply_current_address);
        assertEquals("北京市北京市东城区", address.getText().toString());
    }

    /** Taps the contact field, then the row of the phone book the contact screen lists. */
    private void pickContact(ApplyActivity activity, int field, int row) {
        // Delegates to EduScreens, which builds the contact screen from the request the tap
        // started and hands its result back to activity.
        screens.pickContact(activity, activity.findViewById(field), row);
    }

    /**
     * ApplyActivity is singleTop: a step it routes to while it is on top comes to it as a new
     * intent.
     */
    private ApplyActivity continueApply(ApplyActivity current, Intent next) {
        // Finds the controller that built current and delivers next to it; current keeps its
        // views, so its fields can be looked up again.
        screens.newIntent(current, next);
        return current;
    }

    // ---------------------------------------------------------------- helpers

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Every activity goes through the shared EduScreens so tearDown can destroy it.
        return screens.start(type, intent);
    }

    /**
     * Collects the text of every TextView in the tree, depth first, each parent before its
     * children; a plain View yields nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Changes only the last character: "482913" becomes "482914", and a final 9 wraps to 0, so
     * "123459" becomes "123450"; the code needs at least one character.
     */
    private static String otherThan(String code) {
        char last = code.charAt(code.length() - 1);
        return code.substring(0, code.length() - 1) + (last == '9' ? '0' : (char) (last + 1));
    }

    /** The device's phone book: two people, one number written with dashes. */
    public static class PhoneBook extends EduScreens.PhoneBook {
        @Override
        protected String[][] people() {
            // Row 0 keeps the "+86" prefix and spaces and row 1 uses dashes; the contact test
            // expects row 1's number with the dashes removed.
            return new String[][]{{"李四", "+86 138 0000 2222"}, {"王五", "137-0000-1111"}};
        }
    }
}
