/*
 * Asks for the six-digit transaction password before a guarded action goes on. The OK button
 * checks the entry locally, then sends a CheckPwdRequest through RpcDispatcher. The reply comes
 * back as a request object on the EventBus main thread. There, success posts TransactionPwdMarker
 * and closes the screen, while failure clears the entry. The forgot link opens the reset flow with
 * the signed-in phone number.
 */
package com.sylabex.credit.unit.transactionpwd.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.ToastUtils;
import base.formax.widget.PasswordView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.transactionpwd.TransactionPwdMarker;
import com.sylabex.credit.unit.transactionpwd.request.CheckPwdRequest;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证交易密码: a right password posts TransactionPwdMarker (the screen that asked goes on) and
 * closes; a wrong one shows the server's message.
 */
public class CheckTransactionPwdActivity extends CreditBaseActivity implements View.OnClickListener {

    private PasswordView pwdInput;
    private Button okButton;
    private TextView forgetView;

    public static void start(Context context) {
        Intent intent = new Intent(context, CheckTransactionPwdActivity.class);
        // A non-activity context such as the application has no task to start into, so Android
        // requires NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_check_transaction_pwd);
        pwdInput = (PasswordView) findViewById(R.id.check_pwd_input);
        okButton = (Button) findViewById(R.id.check_pwd_ok);
        forgetView = (TextView) findViewById(R.id.check_pwd_forget);
        okButton.setOnClickListener(this);
        forgetView.setOnClickListener(this);
        pwdInput.setDelayCipher(true);
        pwdInput.focusInput();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.credit_tspwd_check_title));
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        // Back only finishes and posts no marker, so the screen that asked does
                        // not go on.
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

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.check_pwd_ok) {
            // The return before sending means a short entry never reaches the server; the toast
            // asks for six digits.
            if (!pwdInput.isValid()) {
                ToastUtils.showShort(R.string.credit_tspwd_enter_six_digits);
                return;
            }
            CheckPwdRequest request = new CheckPwdRequest(pwdInput.getPassword());
            request.setupProgressDialog(this, false, true);
            RpcDispatcher.getInstance().send(request);
        } else if (id == R.id.check_pwd_forget) {
            Intent intent = new Intent(this, ForgetTransactionPwdActivity.class);
            // The reset screen reads this key first and falls back to the session number itself
            // when it is empty.
            intent.putExtra("PHONE_NUMBER", UserSession.getPhoneNumber());
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckPwdRequest request) {
        if (request == null || request.getResponse() == null) {
            return;
        }
        FormaxCreditProto.CRCheckTransactionPwdReturn ret =
                (FormaxCreditProto.CRCheckTransactionPwdReturn) request.getResponse();
        if (StatusInfoUtils.isOk(ret.statusInfo)) {
            // Posted before finish, so the waiting screen hears of success as this one closes.
            EventBus.getDefault().post(new TransactionPwdMarker());
            finish();
        } else {
            // The entry is cleared so the next try starts empty; the server's message is shown,
            // with the fallback text used only when it has none.
            pwdInput.setText("");
            StatusInfoUtils.showStatusMessage(ret.statusInfo, getString(R.string.credit_tspwd_request_failed));
        }
    }
}
