/*
 * Runs three requests in order: RegisterByPhoneRpc with the code and the encrypted password, then
 * a manual login with the same number and password, then an SSO request. Each reply arrives as an
 * event bus event on the main thread. The signingIn flag is set just before login and cleared on
 * every final outcome, and it keeps the login and SSO handlers from acting on events this screen
 * did not start. Only an OK SSO reply finishes the screen with RESULT_OK.
 */
package com.sylabex.credit.unit.sign.signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.net.check.ErrInfoUtils;
import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.regex.DnsWhitelist;
import base.formax.widget.Button;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.sso.SsoManager;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.fraud.FraudReporter;
import com.sylabex.credit.unit.mine.sso.SsoReturnEvent;
import com.sylabex.credit.unit.sign.abnormallogin.AbNormalLoginDialog;

import formax.events.LoginReturnWrapper;
import formax.login.UserSession;
import formax.login.base.BaseLogin;
import formax.net.nano.FormaxCreditProto;
import formax.net.nano.ProxyServiceCommon;
import formax.net.nano.PushServiceProto;
import formax.register.RegisterByPhoneRpc;
import formax.utils.TerminalInfoFactory;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Last sign-up step: the SMS code sent to the phone and a password. Registers the phone, then
 * signs the new user in; the screen closes with RESULT_OK once signed in.
 */
public class SignupSetPwdActivity extends CreditBaseActivity {
    /** Status of a wrong or used-up SMS code. */
    private static final int WRONG_VERIFY_CODE = 60002;
    /**
     * The same value as SigninPhoneFragment.LOGIN_WAY_MANUAL, set on the login request that
     * follows registration.
     */
    private static final int LOGIN_WAY_MANUAL = 1;
    private final String tag = "SignupSetPwdActivity";

    private EditText verifyCodeEdit;
    private EditText passwordEdit;
    private Button registerButton;

    private String phoneNumber;
    private String countryCode;
    /**
     * Read from the "souce_refer" extra, defaulting to 0 when it is absent, so the sender must use
     * exactly that key.
     */
    private int sourceRefer;
    private String activityRefer;
    /** The typed password, encrypted with the install key until a request needs it. */
    private String encryptedPassword;
    /**
     * True from just before login until sign-in finally succeeds or fails. Login and SSO events
     * that arrive while it is false are ignored.
     */
    private boolean signingIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_set_pwd_activity);
        phoneNumber = getIntent().getStringExtra("phonenumber");
        countryCode = getIntent().getStringExtra("phonenumberCountryCode");
        sourceRefer = getIntent().getIntExtra("souce_refer", 0);
        activityRefer = getIntent().getStringExtra("activity_refer");
        initViews();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.signup));
                headView.enableLeftGroup(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        DensityUtils.hideSoftKeyboard(SignupSetPwdActivity.this);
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

    private void initViews() {
        TextView tipView = (TextView) findViewById(R.id.tip_textview);
        // The tip joins the country code and the number with a single space.
        tipView.setText(getString(R.string.verify_code_sent_to, countryCode + " " + phoneNumber));
        verifyCodeEdit = (EditText) findViewById(R.id.verify_code_edittext);
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        registerButton = (Button) findViewById(R.id.register_btn);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                registerButton.setEnabled(!TextUtils.isEmpty(verifyCodeEdit.getText().toString().trim())
                        && !TextUtils.isEmpty(passwordEdit.getText().toString()));
            }
        };
        verifyCodeEdit.addTextChangedListener(watcher);
        passwordEdit.addTextChangedListener(watcher);
        // Both fields start empty, so the button starts disabled until the shared watcher sees a
        // trimmed code and a password.
        registerButton.setEnabled(false);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    private void register() {
        String password = passwordEdit.getText().toString();
        // Only the password format is checked here. The code is sent trimmed as typed, and the
        // server's reply decides whether it is right.
        if (!DnsWhitelist.isPassword(password)) {
            ToastUtils.showShort(R.string.password_format_error);
            return;
        }
        try {
            // The encrypted form is kept in a field because signin needs the same password again
            // after registration succeeds.
            encryptedPassword = new String(CryptoUtils.crypt(password, Utils.getDK(), Cipher.ENCRYPT_MODE));
        } catch (Exception e) {
            Logger.logException(tag, "printStackTrace()--->", e);
            ToastUtils.showShort(R.string.register_failed);
            return;
        }
        DensityUtils.hideSoftInput(this);
        // The registration request gets the encrypted password, not the plain one.
        RegisterByPhoneRpc rpc = new RegisterByPhoneRpc(phoneNumber, verifyCodeEdit.getText().toString().trim(),
                encryptedPassword, countryCode, sourceRefer, activityRefer, null);
        rpc.setupProgressDialog(this, false, true);
        RpcDispatcher.getInstance().send(rpc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(RegisterByPhoneRpc rpc) {
        // The registration reply is an ErrInfo, unlike the StatusInfo replies used by the password
        // screens.
        ProxyServiceCommon.ErrInfo errInfo = (ProxyServiceCommon.ErrInfo) rpc.getResponse();
        if (errInfo == null) {
            ToastUtils.showShort(R.string.network_invalid_failed);
        } else if (ErrInfoUtils.isSuccess(errInfo)) {
            signin();
        } else if (errInfo.getErrNo() == WRONG_VERIFY_CODE) {
            ToastUtils.showShort(R.string.verify_code_error);
        } else if (!TextUtils.isEmpty(errInfo.getErrStr())) {
            ToastUtils.showShort(errInfo.getErrStr());
        } else {
            ToastUtils.showShort(R.string.register_failed);
        }
    }

    private void signin() {
        ProxyServiceCommon.LoginInfoProto loginInfo = new ProxyServiceCommon.LoginInfoProto();
        loginInfo.setLoginWay(LOGIN_WAY_MANUAL);
        loginInfo.setPhonenumber(phoneNumber);
        loginInfo.setPhonenumberCountrycode(countryCode);
        try {
            // Decrypts the stored password with the same key used in register to put the plain
            // password into the login request.
            loginInfo.setPassword(new String(CryptoUtils.crypt(encryptedPassword, Utils.getDK(), Cipher.DECRYPT_MODE)));
        } catch (Exception e) {
            Logger.logException(tag, "printStackTrace()--->", e);
        }
        loginInfo.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Set before login starts, so the guard in the LoginReturnWrapper handler lets its reply
        // through.
        signingIn = true;
        new BaseLogin().login(this, loginInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LoginReturnWrapper event) {
        if (!signingIn) {
            return;
        }
        PushServiceProto.LoginReturn reply = event.getLoginReturn();
        // Success needs a reply, an OK errInfo and a signed-in session. SSO is then requested, and
        // signingIn stays true so the SSO reply is handled.
        if (reply != null && ErrInfoUtils.isSuccess(reply.errInfo) && UserSession.isLoggedIn()) {
            SsoManager.getInstance().requestSso();
        } else {
            signingIn = false;
            ToastUtils.showShort(R.string.login_failed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SsoReturnEvent event) {
        if (!signingIn) {
            return;
        }
        FormaxCreditProto.CRSSOReturn resp = event.getSsoReturn();
        // Clears signingIn first so later SSO events are ignored. It then reports the registration
        // with the uid turned into a string and closes with RESULT_OK for the caller.
        if (resp != null && StatusInfoUtils.isOk(resp.statusInfo)) {
            signingIn = false;
            ProxyServiceCommon.UserDetailInfo user = UserSession.getCurrentLoginReturn().userDetail;
            if (user != null) {
                FraudReporter.reportRegister(this, user.getUid() + "", user.getPhone(), user.getNickName());
            }
            setResult(RESULT_OK);
            finish();
        } else if (resp != null && resp.statusInfo != null && resp.statusInfo.getStatusNo() == 90104) {
            AbNormalLoginDialog dialog = new AbNormalLoginDialog(this);
            dialog.setCallback(new AbNormalLoginDialog.Callback() {
                @Override
                public void onSuccess() {
                    SsoManager.getInstance().requestSso();
                }
            });
            dialog.showDialog();
        } else {
            // Any other reply, or none, ends the attempt: the flag is cleared and the login-failed
            // text is shown.
            signingIn = false;
            ToastUtils.showShort(R.string.login_failed);
        }
    }
}
