/*
 * Collects a phone number, plus a picture captcha when the server asks for one, and requests a
 * phone verification code before moving on to the set-password screen. Each onResume fires a
 * GetRegisterVerifyPicRpc; its EventBus reply sets needVerifyPic, shows or hides the captcha group
 * and stores regSessionKey. The next button, enabled by updateNextButtonState, sends
 * GetPhoneVerifyCodeRpc carrying that key and the typed captcha. The reply routes to the
 * set-password screen, a voice-call notice, a sign-in offer or an error, and a new captcha is
 * fetched on the null-reply and general-failure paths. When the set-password or sign-in screen
 * returns RESULT_OK, this screen finishes with RESULT_OK too.
 */
package com.sylabex.credit.unit.sign.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import base.formax.imageloader.ImageLoaderEx;
import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.StatisticsUtils;
import base.formax.utils.ToastUtils;
import base.formax.utils.regex.DnsWhitelist;
import base.formax.widget.Button;
import base.formax.widget.FormaxImageView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.app.widget.ViewClickListener;
import com.sylabex.credit.unit.report.ApplyTracker;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;
import com.sylabex.credit.unit.sign.country.Country;
import com.sylabex.credit.unit.sign.country.CountrySearchActivity;
import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;

import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon;
import formax.register.GetPhoneVerifyCodeRpc;
import formax.register.GetRegisterVerifyPicRpc;
import formax.utils.AppContext;
import formax.widget.PhoneEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extras read from the launching intent are kept in fields and forwarded to the next screen.
 * countryCode starts from a string resource and changes only through the country picker result.
 */
public class SignupInputPhoneActivity extends CreditBaseActivity {
    /**
     * Request code for CountrySearchActivity; onActivityResult matches it to read the chosen
     * Country.
     */
    private final int countryRequestCode = 10000;
    private PhoneEditText phoneEdit;
    private TextView countryCodeView;
    private View verifyGroupView;
    private Button nextButton;
    private ImageView verifyPicView;
    private FormaxImageView bannerView;
    private EditText verifyPicEdit;
    /**
     * Session key from the last captcha reply that required a captcha, sent back with the typed
     * text so the server can pair them. A later reply with no captcha leaves it as is, but
     * buildPicVerifyResult then ignores it because needVerifyPic is false.
     */
    private String regSessionKey;
    /**
     * Code delivery type returned by the last successful verify-code reply. It is 0 until then,
     * and it is passed to GetPhoneVerifyCodeRpc and forwarded to SignupSetPwdActivity.
     */
    private int codeType;
    private String countryCode;
    private String verifyToken;
    private int sourceRefer;
    private String activityRefer;
    private String loginSchema;
    private boolean enterFromH5 = false;
    /**
     * True only while the latest successful captcha reply asked for one. It decides whether the
     * next button also needs captcha text and whether a pic result is sent.
     */
    private boolean needVerifyPic = false;
    private final String LOG_TAG = "SignupInputPhoneActivity";
    /**
     * Request code for SigninPhoneActivity; a RESULT_OK reply finishes this screen as well.
     */
    private final int signinRequestCode = 20000;
    private ScrollView scrollArea;
    private String bannerUrl;
    /**
     * Set in onStart and reported with the stop time in onStop, separate from the resume-based
     * stay time that onPause tracks.
     */
    private long pageStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-resize shrinks the window above the keyboard, so the fullScroll calls below
        // scroll within the reduced area.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.signup_input_phone_activity);
        // Runs before addHeadView, which reads bannerUrl. It also fills the referral fields that
        // goToSetPassword and goToSignin forward.
        requestPermission();
        initViews();
        addHeadView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsUtils.onEvent("register_view");
        // A fresh captcha is fetched on every resume, including on return from the set-password or
        // sign-in screen. Its progress dialog can't be cancelled.
        requestVerifyPic(false);
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Seconds since the last onResume, truncated by integer division; for example, 4,900 ms
        // gives 4.
        long stayTime = (System.currentTimeMillis() - resumeTime) / 1000;
        ApplyTracker.getInstance().trackPageView(stayTime, "注册-输入手机号", "11000");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Country picker result. The code updates the label and the PhoneEditText, and the current
        // number is set back into the field so it is handled again under the new code and the text
        // watcher re-runs.
        if (requestCode == countryRequestCode && resultCode == RESULT_OK) {
            Country country = (Country) data.getSerializableExtra("country");
            if (country != null) {
                countryCode = country.code;
                countryCodeView.setText(countryCode);
                phoneEdit.setCountryCode(countryCode, true);
                String number = phoneEdit.getText().toString();
                phoneEdit.setText(number);
            }
        } else if (requestCode == 65535) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == signinRequestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }

            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.signup));
                headView.enableLeftGroup(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        DensityUtils.hideSoftKeyboard(SignupInputPhoneActivity.this);
                        finish();
                    }
                });
                headView.getRightTitle().setText(R.string.signin);
                headView.getRightTitle().setVisibility(View.VISIBLE);
                headView.getRightTitle().setOnClickListener(new ViewClickListener() {
                    @Override
                    public void onTrackedClick(View v) {
                        // If this screen was opened from BaseSigninActivity, finishing returns to
                        // that screen instead of starting another sign-in screen on top.
                        String fromActivity = getIntent().getStringExtra("from");
                        if (fromActivity != null && fromActivity.equals("BaseSigninActivity")) {
                            DensityUtils.hideSoftKeyboard(SignupInputPhoneActivity.this);
                            finish();
                        } else {
                            goToSignin();
                        }
                    }
                });
            }
        };
    }

    private void addHeadView() {
        if (!TextUtils.isEmpty(bannerUrl)) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setImageUriPathWithSize(bannerUrl, ImageLoaderEx.Size.DEFAULT);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the launch extras into fields. When there is no intent, nothing is read and the field
     * defaults stay.
     */
    private void requestPermission() {
        if (getIntent() != null) {
            // The key is spelled souce_refer, and goToSetPassword writes the same key, so the two
            // must keep the same spelling.
            sourceRefer = getIntent().getIntExtra("souce_refer", 0);
            activityRefer = getIntent().getStringExtra("activity_refer");
            loginSchema = getIntent().getStringExtra("activity_login_schema");
            enterFromH5 = getIntent().getBooleanExtra("enter_from_h5", false);
            bannerUrl = getIntent().getStringExtra("register_banner");
            if (!enterFromH5) {
            }
        }
    }

    private void initViews() {
        phoneEdit = (PhoneEditText) findViewById(R.id.phone_edit);
        verifyGroupView = findViewById(R.id.verify_gp);
        // Detects a quick tap on the phone field. On a tap it hides the keyboard, then after 200
        // ms scrolls the form to its end and refocuses the field.
        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                }
                // Stays 0 for every event except ACTION_UP, which makes the interval negative and
                // skips the block below.
                long clickUpTime = 0;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    clickUpTime = System.currentTimeMillis();
                }

                long intervalTime = clickUpTime - lastTouchTime;
                // A down-to-up gap strictly between 0 and 800 ms counts as a tap. For example,
                // down at 1,000 and up at 1,350 gives 350 and triggers it, while a 900 ms press
                // does not.
                if (intervalTime < 800 && intervalTime > 0) {
                    DensityUtils.hideSoftKeyboard(SignupInputPhoneActivity.this.phoneEdit);
                    phoneEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollArea.fullScroll(ScrollView.FOCUS_DOWN);
                            phoneEdit.requestFocus();
                        }
                    }, 200);
                }
                // Returning false leaves the event to the EditText's own handling.
                return false;
            }
        });
        phoneEdit = (PhoneEditText) findViewById(R.id.phone_edit);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-checks the button and scrolls the form to its end.
                updateNextButtonState();
                scrollArea.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        // Default code from resources, kept until the country picker returns a different one.
        countryCode = getString(R.string.default_countrycode);
        phoneEdit.setCountryCode(countryCode, true);
        countryCodeView = (TextView) findViewById(R.id.country_code_text);
        countryCodeView.setText(countryCode);
        countryCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SignupInputPhoneActivity.this, CountrySearchActivity.class), countryRequestCode);
            }
        });
        nextButton = (base.formax.widget.Button) findViewById(R.id.next_step_btn);
        nextButton.setTag(R.id.tag_slot_id,"03_001");
        // Starts disabled until updateNextButtonState sees the required input.
        nextButton.setEnabled(false);
        // The next button and the captcha image share clickListener, which branches on the view
        // id.
        nextButton.setOnClickListener(clickListener);
        verifyPicView = (ImageView) findViewById(R.id.verify_pic);
        bannerView = (FormaxImageView) findViewById(R.id.banner_imageview);
        verifyPicView.setTag(R.id.tag_slot_id,"02_001");
        verifyPicView.setOnClickListener(clickListener);
        verifyPicEdit = (EditText) findViewById(R.id.verify_pic_edit);
        scrollArea = (ScrollView) findViewById(R.id.scroll_area_Layout);
        // Same tap detection as the phone field, and it shares lastTouchTime with that listener.
        verifyPicEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                }
                long clickUpTime = 0;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    clickUpTime = System.currentTimeMillis();
                }

                long intervalTime = clickUpTime - lastTouchTime;
                if (intervalTime < 800 && intervalTime > 0) {
                    DensityUtils.hideSoftKeyboard(SignupInputPhoneActivity.this.verifyPicEdit);
                    verifyPicEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollArea.fullScroll(ScrollView.FOCUS_DOWN);
                            verifyPicEdit.requestFocus();
                        }
                    }, 200);
                }
                return false;
            }
        });
        verifyPicEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButtonState();
            }
        });
    }

    /**
     * Time of the last ACTION_DOWN on either input field, shared by both touch listeners.
     */
    long lastTouchTime = 0;

    /**
     * With a captcha, both fields must be non-empty; without one, only the phone number must be.
     * It is called from both text watchers and when a captcha becomes required, since
     * needVerifyPic can change after text was typed.
     */
    private void updateNextButtonState() {
        if (needVerifyPic) {
            if (!TextUtils.isEmpty(phoneEdit.getText().toString())
                    && !TextUtils.isEmpty(verifyPicEdit.getText().toString())) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }
        } else {
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(true);
            }
        }
    }

    private void setVerifyGroupVisible(boolean visible) {
        int vis = (visible) ? View.VISIBLE : View.GONE;
        if (verifyGroupView != null) {
            verifyGroupView.setVisibility(vis);
        }
    }

    /**
     * Carries the current number, the H5 flag and the login schema. A RESULT_OK reply, matched by
     * signinRequestCode, finishes this screen.
     */
    private void goToSignin() {
        Intent intent = new Intent();
        intent.setClass(this, SigninPhoneActivity.class);
        intent.putExtra("from", "SignupInputPhoneActivity");
        intent.putExtra("phone_num", phoneEdit.getPurePhoneNumber());
        intent.putExtra("enter_from_h5", enterFromH5);
        intent.putExtra("activity_login_schema", loginSchema);
        startActivityForResult(intent, signinRequestCode);
    }

    /**
     * Forwards the number, the country code, the codeType from the latest successful reply and the
     * launch extras. It starts with request code 65535 so onActivityResult can finish this screen
     * when that screen returns RESULT_OK.
     */
    private void goToSetPassword() {
        Intent intent = new Intent();
        intent.putExtra("phonenumber", phoneEdit.getPurePhoneNumber());
        intent.putExtra("phonenumberCountryCode", countryCode);
        intent.putExtra("codeType", codeType);
        intent.setClass(this, SignupSetPwdActivity.class);
        intent.putExtra("souce_refer", sourceRefer);
        intent.putExtra("activity_refer", activityRefer);
        intent.putExtra("activity_login_schema", loginSchema);
        intent.putExtra("enter_from_h5", enterFromH5);
        startActivityForResult(intent, 65535);
    }

    /**
     * Shown when codeType is 1. The set-password screen opens only after the user confirms this
     * notice.
     */
    private void showVoiceCallDialog() {
        final TipDialog dialog = new TipDialog(this, getString(R.string.will_send_voice_call_to_you));
        dialog.setSingleAction(new TipDialog.DialogButtonListener() {
            @Override
            public void onPositiveClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("phonenumber", phoneEdit.getPurePhoneNumber());
                intent.putExtra("phonenumberCountryCode", countryCode);
                intent.putExtra("codeType", codeType);
                intent.putExtra("enter_from_h5", enterFromH5);
                goToSetPassword();
                dialog.dismiss();
            }
        }, R.string.confirm);
        dialog.show();
    }

    /**
     * An empty or null message shows no dialog.
     */
    private void showErrorDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final TipDialog dialog = new TipDialog(this, message);
        dialog.setSingleAction(new TipDialog.DialogButtonListener() {
            @Override
            public void onPositiveClick(View v) {
                dialog.dismiss();
            }
        }, R.string.get_it);
        dialog.show();
    }

    /**
     * cancelable only controls the progress dialog; every call in this class passes false.
     */
    private void requestVerifyPic(boolean cancelable) {
        GetRegisterVerifyPicRpc rpc = new GetRegisterVerifyPicRpc(0);
        rpc.setupProgressDialog(this, false, cancelable);
        RpcDispatcher.getInstance().send(rpc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(GetRegisterVerifyPicRpc rpc) {
        // A null reply is only logged, and the captcha state from the previous reply stays as it
        // was.
        if (rpc == null || rpc.response == null) {
            Logger.error(LOG_TAG, "请求失败");
            return;
        }
        ProxyService.RegisterVerifyPicInfoReturn ret = (ProxyService.RegisterVerifyPicInfoReturn) rpc.getResponse();
        handleVerifyPicInfo(ret);
    }

    /**
     * The pic result is null when no captcha is needed or when the key or the text is empty, so no
     * captcha answer is sent then.
     */
    private void sendPhoneVerifyCode() {
        GetPhoneVerifyCodeRpc rpc = new GetPhoneVerifyCodeRpc(phoneEdit.getPurePhoneNumber(), countryCode, buildPicVerifyResult(),
                codeType, verifyToken);
        rpc.setupProgressDialog(this, false, true);
        RpcDispatcher.getInstance().send(rpc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(GetPhoneVerifyCodeRpc rpc) {
        // On a null reply it shows a toast and fetches a new captcha, so the user retries with a
        // fresh image.
        if (rpc == null || rpc.getResponse() == null) {
            ToastUtils.showShort(R.string.send_verify_code_failed);
            requestVerifyPic(false);
            return;
        }
        ProxyService.PhoneVerifyCodeReturn ret = (ProxyService.PhoneVerifyCodeReturn) rpc.getResponse();
        ProxyServiceCommon.StatusInfo statusInfo = ret.statusInfo;
        if (StatusInfoUtils.isOk(statusInfo)) {
            codeType = ret.getCodeType();
            // code type 1 means the code is delivered by voice call
            if (codeType == 1) {
                showVoiceCallDialog();
            } else {
                goToSetPassword();
            }
            // Captcha text is cleared after success; onResume fetches a new image on return.
            verifyPicEdit.setText("");
        } else if (statusInfo != null && statusInfo.getStatusNo() == 61006) {
            final TipDialog ambiguousDialog = new TipDialog(this, R.string.phone_number_has_been_signuped);
            ambiguousDialog.setActions(new TipDialog.DialogDualButtonListener() {

                @Override
                public void onNegativeClick(View v) {
                    ambiguousDialog.dismiss();
                }

                @Override
                public void onPositiveClick(View v) {
                    goToSignin();
                    ambiguousDialog.dismiss();
                }
            }, R.string.cancel, R.string.signin);
            ambiguousDialog.show();
        } else if (statusInfo != null && statusInfo.getStatusNo() == 61018) {
            showErrorDialog(statusInfo.getMessage());
        } else {
            // Status 16 shows a fixed string; other failures show the server message or the
            // default text. Both then fetch a new captcha.
            if (statusInfo != null && statusInfo.getStatusNo() == 16) {
                ToastUtils.showShort(getString(R.string.verify_code_error));
            } else {
                StatusInfoUtils.showStatusMessage(statusInfo, getString(R.string.send_verify_code_failed));
            }
            requestVerifyPic(false);
        }
    }

    /**
     * Only statusNo 1 counts as success. A null reply or status, or any other number, leaves the
     * current captcha state, visibility and key unchanged.
     */
    private void handleVerifyPicInfo(ProxyService.RegisterVerifyPicInfoReturn ret) {
        if (ret == null) {
            Logger.error(LOG_TAG, "请求失败");
            return;
        }
        if (ret.statusInfo == null || ret.statusInfo.getStatusNo() != 1) {
            if (ret.statusInfo != null) {
                Logger.error(LOG_TAG, "请求失败  statusNo: " + ret.statusInfo.getStatusNo());
            }
            return;
        }
        // Reset first, so a successful reply without verifyPicInfo means no captcha.
        needVerifyPic = false;
        if (ret.verifyPicInfo != null) {
            needVerifyPic = ret.verifyPicInfo.needVerify;
        }
        if (needVerifyPic) {
            setVerifyGroupVisible(true);
            updateNextButtonState();
            // The image is loaded through the application context into verifyPicView.
            ImageLoaderEx.create(AppContext.getApp().getApplicationContext())
                    .withUrl(ret.verifyPicInfo.getVericodePicUrl())
                    .into(verifyPicView);
            regSessionKey = ret.verifyPicInfo.regSessionKey;
        } else {
            setVerifyGroupVisible(false);
            // Clears any text left from an earlier captcha while the group is hidden.
            verifyPicEdit.setText("");
        }
    }

    /**
     * Returns null unless a captcha is needed, a session key is held and text is typed. The text
     * is sent exactly as typed.
     */
    private ProxyServiceCommon.RegisterVerifyResult buildPicVerifyResult() {
        ProxyServiceCommon.RegisterVerifyResult picResult = null;
        if (needVerifyPic && !TextUtils.isEmpty(regSessionKey)
                && !TextUtils.isEmpty(verifyPicEdit.getText().toString())) {
            picResult = new ProxyServiceCommon.RegisterVerifyResult();
            picResult.setRegSessionKey(regSessionKey);
            picResult.setVericode(verifyPicEdit.getText().toString());
        }
        return picResult;
    }

    private ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onTrackedClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.next_step_btn) {
                // Tracks the click before validation, so rejected numbers are counted too.
                ApplyTracker.getInstance().trackClick("注册-输入手机号",  "11000","11","下一步");
                // Only +86 numbers are checked with DnsWhitelist.isPhoneNumber before sending; numbers
                // with other codes are sent unchecked.
                if (countryCode.equals("+86")) {
                    if (DnsWhitelist.isPhoneNumber(phoneEdit.getPurePhoneNumber())) {
                        sendPhoneVerifyCode();
                    } else {
                        ToastUtils.showLong(R.string.input_correct_phone_number_please);
                    }
                } else {
                    sendPhoneVerifyCode();
                }
            } else if (viewId == R.id.verify_pic) {
                // Tapping the captcha image fetches a new one.
                requestVerifyPic(false);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Start of the exposure window reported in onStop.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports the time from onStart to onStop, plus whether the app is in the background when
        // the screen stops.
        ReportManager.getInstance().report("11", "pageRegisterForPhone", new CreditExposureEvent(pageStartTime, System.currentTimeMillis(), AppContext.isBackground()));
    }
}
