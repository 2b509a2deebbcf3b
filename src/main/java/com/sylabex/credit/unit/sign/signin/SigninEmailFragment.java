/*
 * Collects an e-mail address and a password, keeping the sign-in button enabled only while the
 * trimmed address and the password are both non-empty. A press encrypts the password into a field
 * and calls requestLogin from the base class. buildLoginInfo reads that field back through
 * SigninPhoneFragment.decryptPassword, so it depends on signin having filled it. When either input
 * gains focus, its position goes to the optional SigninScrollListener.
 */
package com.sylabex.credit.unit.sign.signin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.Button;

import com.sylabex.credit.R;

import formax.net.nano.ProxyServiceCommon;
import formax.utils.TerminalInfoFactory;

import javax.crypto.Cipher;

/**
 * E-mail sign-in form: address and password. Like the phone form it keeps the typed password
 * encrypted until the login request is built.
 */
public class SigninEmailFragment extends BaseSigninFragment {
	private final String tag = "SigninEmailFragment";

	private EditText emailEdit;
	private EditText passwordEdit;
	private Button signinButton;
	private String encryptedPassword;
	private SigninScrollListener scrollListener;

	public void setScrollListener(SigninScrollListener listener) {
		this.scrollListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.signin_email_fragment, container, false);
		initViews(contentView);
		return contentView;
	}

	private void initViews(View root) {
		emailEdit = (EditText) root.findViewById(R.id.email_edit);
		passwordEdit = (EditText) root.findViewById(R.id.password_edit);
		signinButton = (Button) root.findViewById(R.id.signin_btn);

		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				updateSigninButtonState();
			}
		};
		emailEdit.addTextChangedListener(watcher);
		passwordEdit.addTextChangedListener(watcher);
		// Sets the starting state, because the watchers only fire on later edits.
		updateSigninButtonState();

		// An input that takes the focus asks the host to scroll it into view.
		View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && scrollListener != null) {
					// getTop is the input's top edge relative to its parent, and it is passed on
					// as the y the listener should scroll to.
					scrollListener.onScrollRequested(v.getTop());
				}
			}
		};
		emailEdit.setOnFocusChangeListener(focusListener);
		passwordEdit.setOnFocusChangeListener(focusListener);

		signinButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signin();
			}
		});
	}

	private void updateSigninButtonState() {
		// The address is trimmed, so an address of only spaces keeps the button off. The password
		// is not trimmed, so spaces count.
		signinButton.setEnabled(!TextUtils.isEmpty(emailEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(passwordEdit.getText().toString()));
	}

	private void signin() {
		try {
			encryptedPassword = new String(CryptoUtils.crypt(passwordEdit.getText().toString(), Utils.getDK(),
					Cipher.ENCRYPT_MODE));
		} catch (Exception e) {
			Logger.logException(tag, "printStackTrace()--->", e);
			ToastUtils.showShort(R.string.login_failed);
			return;
		}
		DensityUtils.hideSoftInput(getActivity());
		requestLogin();
	}

	@Override
	protected ProxyServiceCommon.LoginInfoProto buildLoginInfo() {
		ProxyServiceCommon.LoginInfoProto loginInfo = new ProxyServiceCommon.LoginInfoProto();
		loginInfo.setLoginWay(SigninPhoneFragment.LOGIN_WAY_MANUAL);
		loginInfo.setEmail(getLoginAccount());
		// A failed decryption gives an empty password rather than an exception, so the request is
		// still built.
		loginInfo.setPassword(SigninPhoneFragment.decryptPassword(encryptedPassword));
		loginInfo.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		return loginInfo;
	}

	@Override
	String getLoginAccount() {
		// Uses the same trim as the button check, so the account that is sent is the text that
		// enabled the button.
		return emailEdit.getText().toString().trim();
	}
}
