/*
 * Reads the phone number, country code, e-mail and token from the starting intent in onCreate and
 * passes them on unchanged, whether or not they are present. The confirm button is enabled only
 * while both fields are non-empty. A press checks that the fields match, then the password format,
 * then encrypts the token and password and dispatches SendNewPasswordRpc with a progress dialog.
 * The reply comes back on the main thread as the same rpc type through the event bus.
 */
package com.sylabex.credit.unit.sign.findpwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.regex.DnsWhitelist;
import base.formax.widget.Button;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;

import formax.auth.SendNewPasswordRpc;
import formax.net.nano.ProxyServiceCommon;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Last step of finding the sign-in password: the new password, typed twice, sent with the token
 * the code check returned. Closes with RESULT_OK once the server has taken it.
 */
public class ResetSigninPwdActivity extends CreditBaseActivity {
	private final String tag = "ResetSigninPwdActivity";

	private EditText passwordEdit;
	private EditText confirmEdit;
	private Button confirmButton;

	private String phoneNumber;
	private String countryCode;
	private String email;
	private String token;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_signin_pwd_activity);
		phoneNumber = getIntent().getStringExtra("phoneNumber");
		countryCode = getIntent().getStringExtra("countryCode");
		email = getIntent().getStringExtra("email");
		token = getIntent().getStringExtra("token");
		initViews();
	}

	@Override
	public CreditHeadViewCallback getHeadViewCallback() {
		return new CreditHeadViewCallback() {
			@Override
			public boolean isTitleBarEnabled() {
				return true;
			}

			@Override
			public void onHeadViewCreated(HeadView view) {
				view.setTitle(R.string.reset_pwd);
				view.showBackButton(true, new HeadViewBase.BackClickListener() {
					@Override
					public void onBackClick(View v) {
						DensityUtils.hideSoftInput(ResetSigninPwdActivity.this);
						finish();
					}
				});
			}
		};
	}

	private void initViews() {
		passwordEdit = (EditText) findViewById(R.id.password_edit);
		confirmEdit = (EditText) findViewById(R.id.confirm_password_edit);
		confirmButton = (Button) findViewById(R.id.confirm_btn);
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				confirmButton.setEnabled(!TextUtils.isEmpty(passwordEdit.getText().toString())
						&& !TextUtils.isEmpty(confirmEdit.getText().toString()));
			}
		};
		passwordEdit.addTextChangedListener(watcher);
		confirmEdit.addTextChangedListener(watcher);
		// Both fields start empty, so the button starts disabled. The shared watcher then
		// re-evaluates it on every change to either field.
		confirmButton.setEnabled(false);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitNewPassword();
			}
		});
	}

	private void submitNewPassword() {
		String password = passwordEdit.getText().toString();
		// The order of checks decides which message shows: a mismatch is reported before a bad
		// format, and nothing is sent in either case.
		if (!password.equals(confirmEdit.getText().toString())) {
			ToastUtils.showShort(R.string.password_not_same);
			return;
		}
		if (!DnsWhitelist.isPassword(password)) {
			ToastUtils.showShort(R.string.password_format_error);
			return;
		}
		String encryptedToken;
		String encryptedPassword;
		// If either encryption throws, the failure is logged, a toast is shown and no request goes
		// out, so a request never carries just one of the two values.
		try {
			// SendNewPasswordRpc decrypts both with the install key just before sending.
			encryptedToken = new String(CryptoUtils.crypt(token, Utils.getDK(), Cipher.ENCRYPT_MODE));
			encryptedPassword = new String(CryptoUtils.crypt(password, Utils.getDK(), Cipher.ENCRYPT_MODE));
		} catch (Exception e) {
			Logger.logException(tag, "printStackTrace()--->", e);
			ToastUtils.showShort(R.string.reset_pwd_failed);
			return;
		}
		// The keyboard is hidden before the progress dialog for the request appears.
		DensityUtils.hideSoftInput(this);
		SendNewPasswordRpc rpc = new SendNewPasswordRpc(phoneNumber, countryCode, email, encryptedToken, encryptedPassword);
		rpc.setupProgressDialog(this, false, true);
		RpcDispatcher.getInstance().send(rpc);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(SendNewPasswordRpc rpc) {
		// The response is read as a StatusInfo, and a null one is treated as a network failure.
		ProxyServiceCommon.StatusInfo statusInfo = (ProxyServiceCommon.StatusInfo) rpc.getResponse();
		if (statusInfo == null) {
			ToastUtils.showShort(R.string.network_invalid_failed);
		} else if (StatusInfoUtils.isOk(statusInfo)) {
			ToastUtils.showShort(R.string.reset_pwd_success);
			setResult(RESULT_OK);
			finish();
		} else if (!TextUtils.isEmpty(statusInfo.getMessage())) {
			ToastUtils.showShort(statusInfo.getMessage());
		} else {
			ToastUtils.showShort(R.string.reset_pwd_failed);
		}
	}
}
