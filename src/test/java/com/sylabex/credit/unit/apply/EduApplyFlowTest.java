package com.sylabex.credit.unit.apply;

import static com.sylabex.credit.unit.apply.EduScreens.awaitFinishing;
import static com.sylabex.credit.unit.mine.ServerSession.awaitStarted;
import static com.sylabex.credit.unit.apply.EduScreens.chooseFirst;
import static com.sylabex.credit.unit.apply.EduScreens.click;
import static com.sylabex.credit.unit.apply.EduScreens.pickAddress;
import static com.sylabex.credit.unit.apply.EduScreens.takePicture;
import static com.sylabex.credit.unit.apply.EduScreens.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrofen.idcardscan.sdk.ResultData;
import com.sensetime.stlivenesslibrary.ui.LivenessActivity;
import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.unit.apply.activity.EduApplyActivity;
import com.sylabex.credit.unit.apply.activity.EduUploadFamilyAuthActivity;
import com.sylabex.credit.unit.identify.IdCardScanner;
import com.sylabex.credit.unit.liveness.LiveNessComparisonActivity;
import com.sylabex.credit.unit.liveness.LivenessNoteActivity;
import com.sylabex.credit.unit.apply.request.EduDataRequest;
import com.sylabex.credit.unit.mine.ServerSession;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The education instalment application through its screens against the stand-in server:
 * the eduapply link, the real-name step, the consumption step (photo, face check, family
 * authorisation pictures) and the personal information the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class EduApplyFlowTest {

    private static final String PHONE = "13812345678";

    private ServerSession session;
    private final EduScreens screens = new EduScreens();

    @Before
    public void setUp() throws Exception {
        session = ServerSession.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        EduScreens.PhoneBook.install();
        EduScreens.cameraStorage();
        session.signUpAndIn(PHONE);
    }

    @After
    public void tearDown() {
        screens.destroyAll();
        LivenessActivity.setFacePicture(null);
        session.stop();
    }

    @Test
    public void eduApplyLinkRunsThroughTheStepsToTheSavedPersonalInformation() throws Exception {
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://eduapply?serial_number=EDU1001");
        EduApplyActivity apply = screens.start(EduApplyActivity.class, awaitStarted(EduApplyActivity.class));

        // The server names the real-name step first.
        screens.newIntent(apply, awaitStarted(EduApplyActivity.class));
        passStepOne(apply);

        // The consumption step: a photo, the face check and the family authorisation pictures.
        screens.newIntent(apply, awaitStarted(EduApplyActivity.class));
        assertFalse(apply.findViewById(R.id.save_btn).isEnabled());
        click(apply, R.id.take_photo_again);
        takePicture(apply);
        assertEquals("上传成功!", ((TextView) apply.findViewById(R.id.take_photo_tips)).getText().toString());
        passFaceCheck(apply);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.liveness_checked).getVisibility());
        assertFalse(apply.findViewById(R.id.save_btn).isEnabled());
        uploadFamilyPicture(apply);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.family_auth_checked).getVisibility());
        assertTrue(apply.findViewById(R.id.save_btn).isEnabled());
        click(apply, R.id.save_btn);

        // The personal information.
        screens.newIntent(apply, awaitStarted(EduApplyActivity.class));
        awaitChoiceLists();
        ((EditText) apply.findViewById(R.id.etSchool)).setText("北京大学");
        click(apply, R.id.llEduHistoryContainer);
        int chooserHeight = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view).getHeight();
        chooseFirst();
        click(apply, R.id.llEduTimeContainer);
        // The year and month wheels show as many rows as the other choosers.
        assertEquals(chooserHeight, ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_year).getHeight());
        chooseFirst();
        click(apply, R.id.llRelationContainer);
        chooseFirst();
        screens.pickContact(apply, apply.findViewById(R.id.ivChooseRelation), 0);
        click(apply, R.id.llEmergencyContainer);
        chooseFirst();
        screens.pickContact(apply, apply.findViewById(R.id.ivChooseEmergency), 1);
        assertEquals("13700001111", ((EditText) apply.findViewById(R.id.etEmergencyPhone)).getText().toString());
        pickAddress(apply.findViewById(R.id.llLiveAddrContainer));
        ((EditText) apply.findViewById(R.id.etLiveAddrDetail)).setText("长安街1号");
        pickAddress(apply.findViewById(R.id.llHouseAddrContainer));
        ((EditText) apply.findViewById(R.id.etHouseAddrDetail)).setText("王府井大街2号");
        ((EditText) apply.findViewById(R.id.et_phone_service_password)).setText("123456");
        ((CheckBox) apply.findViewById(R.id.cbAgreeProtocol)).setChecked(true);
        click(apply, R.id.apply_save_next_step);

        awaitFinishing(apply, "personal information saved");
        assertNotNull(awaitStarted(MainActivity.class));
        assertEquals("北京大学", session.server.applicationEntry(PHONE, 2, "EdcationInfoSchoolName"));
        assertEquals("父母 李四 13800002222", session.server.applicationEntry(PHONE, 2, "KinshipUser"));
        assertEquals("朋友 王五 13700001111", session.server.applicationEntry(PHONE, 2, "UrgencyUser"));
        assertEquals("北京市北京市东城区长安街1号", session.server.applicationEntry(PHONE, 2, "LiveAddress"));
        assertEquals("123456", session.server.applicationEntry(PHONE, 2, "ServicePassword"));
    }

    @Test
    public void theSameContactTwiceIsRefusedBeforeAnythingIsSent() throws Exception {
        EduApplyActivity.start(RuntimeEnvironment.getApplication(), 3);
        EduApplyActivity apply = screens.start(EduApplyActivity.class, awaitStarted(EduApplyActivity.class));
        awaitChoiceLists();
        ((EditText) apply.findViewById(R.id.etSchool)).setText("北京大学");
        click(apply, R.id.llEduHistoryContainer);
        chooseFirst();
        click(apply, R.id.llEduTimeContainer);
        chooseFirst();
        click(apply, R.id.llRelationContainer);
        chooseFirst();
        screens.pickContact(apply, apply.findViewById(R.id.ivChooseRelation), 0);
        click(apply, R.id.llEmergencyContainer);
        chooseFirst();
        screens.pickContact(apply, apply.findViewById(R.id.ivChooseEmergency), 0);

        click(apply, R.id.apply_save_next_step);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.credit_edu_apply_step_three_equal_phone), tipText());
        assertFalse(apply.isFinishing());
        assertNull(session.server.applicationEntry(PHONE, 2, "KinshipUser"));
    }

    // ---------------------------------------------------------------- steps

    /** Scans both sides of the ID card, types the bank card and phone and sends the SMS code. */
    @Test
    public void aPictureDeletedWhileItsUploadFailsLeavesTheFirstSlotToTakeAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EduUploadFamilyAuthActivity.class)
                .putParcelableArrayListExtra("uploadImages", new ArrayList<UploadImageEntity>());
        EduUploadFamilyAuthActivity upload = screens.start(EduUploadFamilyAuthActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View first = upload.findViewById(R.id.selector_view_1);
        click(first.findViewById(R.id.select_image));

        // The camera saved nothing, so the server refuses the empty picture; the user deletes it
        // before that answer comes.
        ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK, null);
        first.findViewById(R.id.delete).performClick();
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast());
            }
        }, "the failed upload reported");
        assertEquals(View.VISIBLE, first.findViewById(R.id.select_image).getVisibility());
    }

    private void passStepOne(Activity activity) throws IOException {
        IdCardScanner scanner = IdCardScanner.getInstance();
        click(activity, R.id.front_idcard_scan_btn);
        writePicture(scanner.getFrontTrimmedPath());
        returnScan(activity, new ResultData(true, "张三", "110101199001011234", "北京市东城区长安街1号", null, null));
        click(activity, R.id.back_idcard_scan_btn);
        writePicture(scanner.getBackTrimmedPath());
        returnScan(activity, new ResultData(false, null, null, null, "北京市公安局东城分局", "2015.01.01-2035.01.01"));
        ((EditText) activity.findViewById(R.id.bankcard_number)).setText("6222020200112233445");
        ((EditText) activity.findViewById(R.id.apply_phone_number)).setText(PHONE);
        click(activity, R.id.apply_save_next_step);
        final View codeRow = activity.findViewById(R.id.phone_code_container);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return codeRow.getVisibility() == View.VISIBLE;
            }
        }, "the SMS code row");
        ((EditText) activity.findViewById(R.id.apply_phone_code)).setText(session.server.lastSmsCode(PHONE));
        click(activity, R.id.apply_save_next_step);
    }

    private void returnScan(Activity activity, ResultData result) {
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("scan started", scan);
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT", result));
        ServerSession.idle();
    }

    /** The face check screens, whose passed check the server confirms and the step is told of. */
    private void passFaceCheck(Activity apply) throws IOException {
        click(apply, R.id.liveness_button);
        LiveNessComparisonActivity comparison = screens.start(LiveNessComparisonActivity.class,
                awaitStarted(LiveNessComparisonActivity.class));
        LivenessNoteActivity note = screens.start(LivenessNoteActivity.class, awaitStarted(LivenessNoteActivity.class));
        note.findViewById(R.id.start_button).performClick();
        final ShadowActivity noteShadow = shadowOf(note);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noteShadow.peekNextStartedActivityForResult() != null;
            }
        }, "the liveness camera");
        LivenessActivity.setFacePicture(EduScreens.png());
        screens.start(LivenessActivity.class, noteShadow.getNextStartedActivityForResult().intent);
        awaitFinishing(comparison, "the face check passed");
    }

    /** One picture on the family authorisation screen, uploaded and saved back to the step. */
    private void uploadFamilyPicture(Activity apply) throws IOException {
        click(apply, R.id.family_auth_button);
        ShadowActivity.IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        assertNotNull("family authorisation started", request);
        EduUploadFamilyAuthActivity upload = screens.start(EduUploadFamilyAuthActivity.class, EduScreens.parceled(request.intent));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        click(upload.findViewById(R.id.selector_view_1).findViewById(R.id.select_image));
        takePicture(upload);
        click(upload, R.id.save);
        awaitFinishing(upload, "the pictures uploaded");
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        shadowOf(apply).receiveResult(request.intent, Activity.RESULT_OK, EduScreens.parceled(shadowOf(upload).getResultIntent()));
        ServerSession.idle();
    }

    /** The message of the tip dialog shown last. */
    private static String tipText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(R.id.content_textview)).getText().toString();
    }

    /** The personal-information step asks for its three choice lists; a picker opens once they are here. */
    private void awaitChoiceLists() {
        for (int i = 0; i < 3; i++) {
            session.await(EduDataRequest.class);
        }
        ServerSession.idle();
    }
}
