/*
 * Sets the transaction password from a six-digit entry and an SMS code. Tapping get-code sends a
 * GetVerifyCodeRequest for the phone number and at once starts a 60-second countdown that locks
 * the button. A missing or failed reply stops the countdown early so the user can ask again.
 * Tapping OK checks both inputs locally and sends a SetPwdRequest, whose success closes the
 * screen. getTitleRes and getVerifyCodeType are the hooks a subclass overrides to reuse the form.
 */
package com.sylabex.credit.unit.transactionpwd.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.ToastUtils;
import base.formax.widget.PasswordView;

import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.transactionpwd.request.GetVerifyCodeRequest;
import com.sylabex.credit.unit.transactionpwd.request.SetPwdRequest;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置交易密码: a six-digit password and the SMS code sent to the signed-in phone.
 */
public class SetTransactionPwdActivity extends CreditBaseActivity {

    /**
     * Type of the SMS code asked for with GetVerifyCodeRequest (guess: the server tells the set and
     * the reset codes apart by it).
     */
    protected static final int VERIFY_CODE_TYPE_SET = 1;
    protected static final int VERIFY_CODE_TYPE_RESET = 2;

    /**
     * Length of the resend lock; the timer ticks once a second across it.
     */
    private static final long COUNTDOWN_MILLIS = 60 * 1000L;

    PasswordView mPswInput;         //输入密码的控件
    EditText mVeriftCodeEdit;       //验证码的输入框
    Button mGetVeriftCode;          //获取验证码的按钮
    Button mCancel;
    Button mOk;

    private String phoneNumber;
    /**
     * At most one timer is live: startCountdown cancels any old one, and stopCountdown and
     * onDestroy null the field.
     */
    private CountDownTimer countDownTimer;

    public static void start(Context context) {
        Intent intent = new Intent(context, SetTransactionPwdActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_set_transaction_pwd);
        // Must follow setContentView, since the view fields used just below rely on this bind to
        // find them in the layout.
        ButterKnife.bind(this);
        // ForgetTransactionPwdActivity is opened with this extra; an absent or empty value falls
        // back to the signed-in session's number.
        phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = UserSession.getPhoneNumber();
        }
        mPswInput.setDelayCipher(true);
        mPswInput.focusInput();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(getTitleRes()));
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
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

    protected int getTitleRes() {
        return R.string.credit_tspwd_set_title;
    }

    protected int getVerifyCodeType() {
        return VERIFY_CODE_TYPE_SET;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.get_verify_code) {
            GetVerifyCodeRequest request = new GetVerifyCodeRequest(phoneNumber, getVerifyCodeType());
            request.setupProgressDialog(this, true, true);
            RpcDispatcher.getInstance().send(request);
            // The countdown starts before any reply and disables the button, so further taps send
            // nothing while the first request is pending.
            startCountdown();
        } else if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_ok) {
            if (!mPswInput.isValid()) {
                ToastUtils.showShort(R.string.credit_tspwd_enter_six_digits);
            } else if (TextUtils.isEmpty(mVeriftCodeEdit.getText().toString())) {
                ToastUtils.showShort(R.string.credit_tspwd_enter_verify_code);
            } else {
                SetPwdRequest request = new SetPwdRequest(mVeriftCodeEdit.getText().toString(), mPswInput.getPassword());
                request.setupProgressDialog(this, false, true);
                RpcDispatcher.getInstance().send(request);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(GetVerifyCodeRequest request) {
        // With no response there is no sign a code was sent, so the button is freed at once.
        if (request == null || request.getResponse() == null) {
            stopCountdown();
            return;
        }
        FormaxCreditProto.CRGetVerifiCodeReturn ret = (FormaxCreditProto.CRGetVerifiCodeReturn) request.getResponse();
        if (StatusInfoUtils.isOk(ret.statusInfo)) {
            ToastUtils.showShort(R.string.credit_tspwd_verify_code_sent);
        } else {
            stopCountdown();
            StatusInfoUtils.showStatusMessage(ret.statusInfo, getString(R.string.credit_tspwd_request_failed));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SetPwdRequest request) {
        if (request == null || request.getResponse() == null) {
            return;
        }
        FormaxCreditProto.CRSetTsPwdReturn ret = (FormaxCreditProto.CRSetTsPwdReturn) request.getResponse();
        if (StatusInfoUtils.isOk(ret.statusInfo)) {
            ToastUtils.showShort(R.string.credit_tspwd_set_success);
            finish();
        } else {
            // On failure both entries are kept, so the user can correct one and tap OK again.
            StatusInfoUtils.showStatusMessage(ret.statusInfo, getString(R.string.credit_tspwd_request_failed));
        }
    }

    private void startCountdown() {
        // Cancels a running timer first, so two timers never write the button text at once.
        stopCountdown();
        mGetVeriftCode.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 59400 ms shows 60 and 400 ms
                // shows 1, so the label never reads 0 while the button is still locked.
                mGetVeriftCode.setText(getString(R.string.credit_tspwd_resend_after, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its label once the full minute has passed.
                stopCountdown();
            }
        };
        countDownTimer.start();
    }

    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mGetVeriftCode != null) {
            mGetVeriftCode.setEnabled(true);
            mGetVeriftCode.setText(R.string.credit_tspwd_get_verify_code);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels without touching the button, so no later tick reaches the views of a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
