package com.sylabex.credit.unit.supply;

import static com.sylabex.credit.unit.apply.EduScreens.awaitFinishing;
import static com.sylabex.credit.unit.mine.ServerSession.awaitStarted;
import static com.sylabex.credit.unit.apply.EduScreens.chooseFirst;
import static com.sylabex.credit.unit.apply.EduScreens.click;
import static com.sylabex.credit.unit.apply.EduScreens.pickAddress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.unit.apply.EduScreens;
import com.sylabex.credit.unit.apply.request.EduDataRequest;
import com.sylabex.credit.unit.mine.ServerSession;
import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;

import formax.login.UserSession;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Supplementary material through the supplement screens against the stand-in server,
 * after its reviewer asked for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyFlowTest {

    private static final String PHONE = "13812345678";

    private ServerSession session;
    private final EduScreens screens = new EduScreens();

    @Before
    public void setUp() throws IOException {
        session = ServerSession.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        EduScreens.PhoneBook.install();
        session.signUpAndIn(PHONE);
    }

    @After
    public void tearDown() {
        screens.destroyAll();
        session.stop();
    }

    @Test
    public void eduSupplementShowsOnlyTheAskedItemsAndSavesThem() {
        String applyId = session.server.askSupplement(PHONE, 2, "KinshipUser", "UrgencyUser", "LiveAddress");
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://eduSupplInfo?applyId=" + applyId);
        final EduSupplyActivity supply = screens.start(EduSupplyActivity.class, awaitStarted(EduSupplyActivity.class));
        final ViewGroup sections = supply.findViewById(R.id.llSupplyContainer);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sections.getChildCount() > 0;
            }
        }, "the supplement sections");

        // Contacts, the live address and the commit button; no education, ID card or photo section.
        assertEquals(3, sections.getChildCount());
        assertNull(supply.findViewById(R.id.etSchool));
        assertNull(supply.findViewById(R.id.idcard_front));
        assertNull(supply.findViewById(R.id.edu_consume_take_photo));
        assertEquals(View.VISIBLE, supply.findViewById(R.id.llRelationTopContainer).getVisibility());
        assertEquals(View.GONE, supply.findViewById(R.id.llHouseAddrTopContainer).getVisibility());
        assertEquals("请补充以下资料，以便尽快完成审核", ((TextView) supply.findViewById(R.id.tvTopTip)).getText().toString());

        // The contact section asks for its two choice lists; a picker opens once they are here.
        session.await(EduDataRequest.class);
        session.await(EduDataRequest.class);
        click(supply, R.id.llRelationContainer);
        chooseFirst();
        screens.pickContact(supply, supply.findViewById(R.id.ivChooseRelation), 0);
        click(supply, R.id.llEmergencyContainer);
        chooseFirst();
        screens.pickContact(supply, supply.findViewById(R.id.ivChooseEmergency), 1);
        // The picked number can be corrected by hand; the typed one is what is saved.
        ((EditText) supply.findViewById(R.id.etEmergencyPhone)).setText("13700003333");
        pickAddress(supply.findViewById(R.id.llLiveAddrContainer));
        ((EditText) supply.findViewById(R.id.etLiveAddrDetail)).setText("长安街1号");
        click(supply, R.id.apply_save_next_step);

        awaitFinishing(supply, "the supplement saved");
        assertNotNull(awaitStarted(MainActivity.class));
        assertEquals("父母 李四 13800002222", session.server.applicationEntry(PHONE, 2, "KinshipUser"));
        assertEquals("朋友 王五 13700003333", session.server.applicationEntry(PHONE, 2, "UrgencyUser"));
        assertEquals("北京市北京市东城区长安街1号", session.server.applicationEntry(PHONE, 2, "LiveAddress"));
        assertNull(session.server.applicationEntry(PHONE, 2, "HomeAddress"));
    }

    @Test
    public void cashSupplementSavesTheServicePassword() {
        String applyId = session.server.askSupplement(PHONE, 1, "ServicePassword");
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://cashSupplInfo?applyId=" + applyId);
        CashSupplyActivity supply = screens.start(CashSupplyActivity.class, awaitStarted(CashSupplyActivity.class));
        final TextView tip = supply.findViewById(R.id.tvTopTip);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tip.getText().length() > 0;
            }
        }, "the supplement tip");
        assertEquals("请补充以下资料，以便尽快完成审核", tip.getText().toString());
        assertFalse(supply.findViewById(R.id.apply_save_next_step).isEnabled());

        ((EditText) supply.findViewById(R.id.et_phone_service_password)).setText("123456");
        assertTrue(supply.findViewById(R.id.apply_save_next_step).isEnabled());
        click(supply, R.id.apply_save_next_step);

        // The operator asks for the SMS code the server sent to the phone.
        final Dialog[] codeDialog = new Dialog[1];
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                codeDialog[0] = ShadowDialog.getLatestDialog();
                return codeDialog[0] != null && codeDialog[0].isShowing() && codeDialog[0].findViewById(R.id.verifycode_edit) != null;
            }
        }, "the SMS code dialog");
        ((EditText) codeDialog[0].findViewById(R.id.verifycode_edit)).setText(session.server.lastSmsCode(PHONE));
        codeDialog[0].findViewById(R.id.credit_apply_sms_verify_code_confirm_btn).performClick();

        awaitFinishing(supply, "the supplement saved");
        assertEquals("123456", session.server.applicationEntry(PHONE, 1, "ServicePassword"));
    }

    @Test
    public void aCashSupplementLinkWhileSignedOutOpensTheSignIn() {
        String applyId = session.server.askSupplement(PHONE, 1, "ServicePassword");
        UserSession.logout();
        SchemeRouter.open(RuntimeEnvironment.getApplication(), "formaxcredit://cashSupplInfo?applyId=" + applyId);
        CashSupplyActivity supply = screens.start(CashSupplyActivity.class, awaitStarted(CashSupplyActivity.class));
        assertTrue(supply.isFinishing());
        assertNotNull(awaitStarted(SigninPhoneActivity.class));
    }
}
