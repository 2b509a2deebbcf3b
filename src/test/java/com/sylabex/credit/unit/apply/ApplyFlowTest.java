package com.sylabex.credit.unit.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrofen.idcardscan.sdk.ResultData;
import com.sensetime.stlivenesslibrary.ui.LivenessActivity;
import com.sylabex.credit.R;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.unit.apply.activity.ApplyActivity;
import com.sylabex.credit.unit.contact.ContactActivity;
import com.sylabex.credit.unit.home.request.MainContentRequest;
import com.sylabex.credit.unit.identify.IdCardScanner;
import com.sylabex.credit.unit.liveness.LiveNessComparisonActivity;
import com.sylabex.credit.unit.liveness.LivenessNoteActivity;
import com.sylabex.credit.unit.mine.ServerSession;

import formax.net.nano.FormaxCreditProto.CRGetMainContentReturn;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import base.formax.utils.dialog.DialogWindow;

/**
 * The cash credit application (J15-J19) through its screens against the stand-in server: Home's
 * button, step one (ID card, bank card, the SMS code the server sent), the face check, step three
 * (address, contacts from the phone book, the operator's SMS code) and the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFlowTest {

    private static final String PHONE = "13812345678";
    private static final String BANK_CARD = "6222020200112233445";

    private ServerSession session;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        session = ServerSession.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        session.signUpAndIn(PHONE);
    }

    @After
    public void tearDown() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the flow
            }
        }
        LivenessActivity.setFacePicture(null);
        session.stop();
    }

    @Test
    public void homeButtonThroughTheThreeStepsLeavesTheApplicationInReview() throws Exception {
        session.server.setReviewRequired(true);
        MainActivity main = start(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        final TextView action = main.findViewById(R.id.credit_action);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "立即申请".equals(action.getText().toString());
            }
        }, "home content");
        // The launch splash closes after its 3 s countdown (a first start then shows the guide).
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        main.findViewById(R.id.credit_btn).performClick();

        // Home asks whether it may apply, then the apply screen asks the server for the step.
        ApplyActivity progress = start(ApplyActivity.class, awaitStarted(ApplyActivity.class));
        ApplyActivity stepOne = continueApply(progress, awaitStarted(ApplyActivity.class));
        passStepOne(stepOne, false);

        // The certification answer names the face check (step 2), which hands over to it.
        continueApply(stepOne, awaitStarted(ApplyActivity.class));
        LiveNessComparisonActivity comparison = start(LiveNessComparisonActivity.class,
                awaitStarted(LiveNessComparisonActivity.class));
        LivenessNoteActivity note = start(LivenessNoteActivity.class, awaitStarted(LivenessNoteActivity.class));
        note.findViewById(R.id.start_button).performClick();
        final ShadowActivity noteShadow = shadowOf(note);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noteShadow.peekNextStartedActivityForResult() != null;
            }
        }, "the liveness camera");
        LivenessActivity.setFacePicture(png());
        start(LivenessActivity.class, noteShadow.getNextStartedActivityForResult().intent);
        assertTrue(note.isFinishing());

        // The server's liveness check passes and step three opens.
        ApplyActivity stepThree = start(ApplyActivity.class, awaitStarted(ApplyActivity.class));
        assertTrue(comparison.isFinishing());
        ServerSession.idle();
        ((EditText) stepThree.findViewById(R.id.credit_apply_monthly_income)).setText("8000");
        pickAddress(stepThree);
        ((EditText) stepThree.findViewById(R.id.credit_address_detail)).setText("长安街1号");
        pickContact(stepThree, R.id.credit_apply_first_contact_phone, 0);
        pickContact(stepThree, R.id.credit_apply_second_contact_phone, 1);
        ((EditText) stepThree.findViewById(R.id.et_phone_service_password)).setText("123456");
        ((CheckBox) stepThree.findViewById(R.id.credit_apply_agreement_cb)).setChecked(true);
        click(stepThree, R.id.apply_save_next_step);

        // The operator asks for the SMS code the server sent to the phone.
        Dialog codeDialog = awaitDialogWith(R.id.verifycode_edit);
        ((EditText) codeDialog.findViewById(R.id.verifycode_edit)).setText(session.server.lastSmsCode(PHONE));
        codeDialog.findViewById(R.id.credit_apply_sms_verify_code_confirm_btn).performClick();

        final Activity saved = stepThree;
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return saved.isFinishing();
            }
        }, "step three saved");
        assertNotNull(awaitStarted(MainActivity.class));

        CRGetMainContentReturn home = (CRGetMainContentReturn) session.send(new MainContentRequest()).getResponse();
        assertEquals(2, home.getLoansStatus());
        assertEquals("审核中", home.getLoansStatusDesc());
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessage() throws Exception {
        ApplyActivity.startStep(RuntimeEnvironment.getApplication(), 1, null);
        ApplyActivity stepOne = start(ApplyActivity.class, awaitStarted(ApplyActivity.class));

        passStepOne(stepOne, true);

        DialogWindow dialog = (DialogWindow) stepOne.getFragmentManager().findFragmentByTag("CustomDialog");
        assertNotNull(dialog);
        assertTrue(texts(dialog.getView()).contains("验证码错误"));
    }

    @Test
    public void pickingAContactFillsNameAndPhone() throws Exception {
        ApplyActivity.startStep(RuntimeEnvironment.getApplication(), 3, null);
        ApplyActivity stepThree = start(ApplyActivity.class, awaitStarted(ApplyActivity.class));
        ServerSession.idle();

        pickContact(stepThree, R.id.credit_apply_first_contact_phone, 1);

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
        ServerSession.idle();
        IdCardScanner scanner = IdCardScanner.getInstance();
        click(activity, R.id.front_idcard_scan_btn);
        writePicture(scanner.getFrontTrimmedPath());
        returnScan(activity, new ResultData(true, "张三", "110101199001011234", "北京市东城区长安街1号", null, null));
        click(activity, R.id.back_idcard_scan_btn);
        writePicture(scanner.getBackTrimmedPath());
        returnScan(activity, new ResultData(false, null, null, null, "北京市公安局东城分局", "2015.01.01-2035.01.01"));
        assertEquals("张三", ((EditText) activity.findViewById(R.id.apply_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.bankcard_number)).setText(BANK_CARD);
        ((EditText) activity.findViewById(R.id.apply_phone_number)).setText(PHONE);
        click(activity, R.id.apply_save_next_step);
        final View codeRow = activity.findViewById(R.id.phone_code_container);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return codeRow.getVisibility() == View.VISIBLE;
            }
        }, "the SMS code row");

        String code = session.server.lastSmsCode(PHONE);
        ((EditText) activity.findViewById(R.id.apply_phone_code)).setText(wrongCode ? otherThan(code) : code);
        click(activity, R.id.apply_save_next_step);
        if (!wrongCode) {
            return;
        }
        final FragmentActivity host = activity;
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                host.getFragmentManager().executePendingTransactions();
                return host.getFragmentManager().findFragmentByTag("CustomDialog") != null;
            }
        }, "the certification answer");
    }

    private void returnScan(Activity activity, ResultData result) {
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("scan started", scan);
        Intent data = new Intent().putExtra("EXTRA_KEY_RESULT", result);
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, data);
        ServerSession.idle();
    }

    /** Opens the address picker and takes the first area of each level until it closes. */
    private void pickAddress(ApplyActivity activity) {
        click(activity, R.id.credit_apply_current_address);
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final View loading = dialog.findViewById(R.id.loading_layout);
        ListView areas = (ListView) dialog.findViewById(R.id.area_list);
        for (int level = 0; level < 5 && dialog.isShowing(); level++) {
            ServerSession.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return loading.getVisibility() == View.GONE || !dialog.isShowing();
                }
            }, "address level");
            if (dialog.isShowing()) {
                areas.getAdapter().getView(0, null, areas).performClick();
                ServerSession.idle();
            }
        }
        TextView address = activity.findViewById(R.id.credit_apply_current_address);
        assertEquals("北京市北京市东城区", address.getText().toString());
    }

    /** Taps the contact field, then the row of the phone book the contact screen lists. */
    private void pickContact(ApplyActivity activity, int field, int row) {
        click(activity, field);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("contact screen started", request);
        assertEquals(ContactActivity.class.getName(), request.intent.getComponent().getClassName());
        ContactActivity contacts = start(ContactActivity.class, request.intent);
        ListView list = contacts.findViewById(R.id.lvContact);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertTrue(contacts.isFinishing());
        shadowOf(activity).receiveResult(request.intent, shadowOf(contacts).getResultCode(),
                shadowOf(contacts).getResultIntent());
        ServerSession.idle();
    }

    /**
     * ApplyActivity is singleTop: a step it routes to while it is on top comes to it as a new
     * intent.
     */
    private ApplyActivity continueApply(ApplyActivity current, Intent next) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == current) {
                controller.newIntent(next);
            }
        }
        ServerSession.idle();
        return current;
    }

    // ---------------------------------------------------------------- helpers

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        ServerSession.idle();
        return controller.get();
    }

    /** The next activity of the type the app started, waiting for server replies meanwhile. */
    private static Intent awaitStarted(final Class<?> type) {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] found = new Intent[1];
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent intent;
                while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                        found[0] = intent;
                        return true;
                    }
                }
                return false;
            }
        }, type.getSimpleName() + " started");
        return found[0];
    }

    private static Dialog awaitDialogWith(final int viewId) {
        final Dialog[] found = new Dialog[1];
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                    return true;
                }
                return false;
            }
        }, "dialog");
        return found[0];
    }

    /** A tap, and the frame after it (ButterKnife's clicks are debounced until then). */
    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        ServerSession.idle();
    }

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

    private static String otherThan(String code) {
        char last = code.charAt(code.length() - 1);
        return code.substring(0, code.length() - 1) + (last == '9' ? '0' : (char) (last + 1));
    }

    private static void writePicture(String path) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(png());
        out.close();
    }

    /** A 4x4 grey PNG. */
    private static byte[] png() throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(raw);
        for (int y = 0; y < 4; y++) {
            deflater.write(0);
            for (int x = 0; x < 4; x++) {
                deflater.write(new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0x80});
            }
        }
        deflater.close();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(4);
        h.writeInt(4);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        out.writeInt(data.length);
        byte[] name = type.getBytes("US-ASCII");
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    /** The device's phone book: two people. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[][] people = {{"李四", "+86 138 0000 2222"}, {"王五", "137-0000-1111"}};
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] person : people) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? person[1] : person[0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
