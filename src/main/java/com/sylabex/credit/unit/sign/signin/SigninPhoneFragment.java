/*
 * Holds the selected country code in a field shared by the code view, the phone edit and the login
 * request. It starts from the default resource and is replaced by the country picker's result. The
 * sign-in button is enabled only while the pure phone number and the password are non-empty. A
 * press encrypts the password into encryptedPassword and calls requestLogin, and buildLoginInfo
 * decrypts it again. The forget-password and e-mail links open the other flows, and
 * decryptPassword is shared with SigninEmailFragment.
 */
package com.sylabex.credit.unit.sign.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.Button;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.sign.country.Country;
import com.sylabex.credit.unit.sign.country.CountrySearchActivity;
import com.sylabex.credit.unit.sign.findpwd.FindSigninPwdByPhoneActivity;

import formax.net.nano.ProxyServiceCommon;
import formax.utils.TerminalInfoFactory;
import formax.widget.PhoneEditText;

import javax.crypto.Cipher;

/**
 * Phone sign-in form: country code, phone number and password. The typed password is kept
 * encrypted with the install key and decrypted only into the login request.
 */
public class SigninPhoneFragment extends BaseSigninFragment {
	/** Manual sign-in; AutoLoginManager signs in again by itself with login way 2. */
	static final int LOGIN_WAY_MANUAL = 1;
	/**
	 * Request code for the country picker, checked in this fragment's onActivityResult.
	 */
	private static final int COUNTRY_REQUEST_CODE = 10000;
	private final String tag = "SigninPhoneFragment";

	private TextView countryCodeView;
	private PhoneEditText phoneEdit;
	private EditText passwordEdit;
	private Button signinButton;
	private String countryCode;
	private String encryptedPassword;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.signin_phone_fragment, container, false);
		initViews(contentView);
		return contentView;
	}

	private void initViews(View root) {
		countryCodeView = (TextView) root.findViewById(R.id.country_code_text);
		phoneEdit = (PhoneEditText) root.findViewById(R.id.phone_edit);
		passwordEdit = (EditText) root.findViewById(R.id.password_edit);
		signinButton = (Button) root.findViewById(R.id.signin_btn);

		countryCode = getString(R.string.default_countrycode);
		countryCodeView.setText(countryCode);
		phoneEdit.setCountryCode(countryCode, true);
		// The sign-up screen hands over the number it was given.
		String phone = getActivity().getIntent().getStringExtra("phone_num");
		if (!TextUtils.isEmpty(phone)) {
			phoneEdit.setText(phone);
		}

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
		phoneEdit.addTextChangedListener(watcher);
		passwordEdit.addTextChangedListener(watcher);
		// Sets the starting state, because the watchers only react to later edits, and the number
		// above was filled in before they were added.
		updateSigninButtonState();

		countryCodeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fragment's own startActivityForResult is used, so the picker's result comes
				// back to this fragment's onActivityResult.
				startActivityForResult(new Intent(getActivity(), CountrySearchActivity.class), COUNTRY_REQUEST_CODE);
			}
		});
		signinButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signin();
			}
		});
		root.findViewById(R.id.forget_pwd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the host activity, so start does not add FLAG_ACTIVITY_NEW_TASK.
				FindSigninPwdByPhoneActivity.start(getActivity());
			}
		});
		root.findViewById(R.id.signin_by_email).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SigninEmailActivity.class);
				// Copies every extra of this screen's intent, phone_num among them, to the e-mail
				// sign-in screen.
				intent.putExtras(getActivity().getIntent());
				startActivity(intent);
			}
		});
	}

	private void updateSigninButtonState() {
		signinButton.setEnabled(!TextUtils.isEmpty(phoneEdit.getPurePhoneNumber())
				&& !TextUtils.isEmpty(passwordEdit.getText().toString()));
	}

	private void signin() {
		try {
			// If encryption throws, the failure is logged, a toast is shown and no login is
			// attempted.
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
		loginInfo.setLoginWay(LOGIN_WAY_MANUAL);
		// The request carries the pure number, not the formatted text, together with the current
		// country code field.
		loginInfo.setPhonenumber(phoneEdit.getPurePhoneNumber());
		loginInfo.setPhonenumberCountrycode(countryCode);
		loginInfo.setPassword(decryptPassword(encryptedPassword));
		loginInfo.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		return loginInfo;
	}

	@Override
	String getLoginAccount() {
		return phoneEdit.getPurePhoneNumber();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
			Country country = (Country) data.getSerializableExtra("country");
			if (country != null) {
				countryCode = country.code;
				countryCodeView.setText(countryCode);
				phoneEdit.setCountryCode(countryCode, true);
				// Setting the same text again passes it through the edit under the new country
				// code and fires the watchers, which re-evaluate the button.
				phoneEdit.setText(phoneEdit.getText().toString());
			}
		}
	}

	/**
	 * The plain password for the request; "" when it cannot be decrypted.
	 */
	static String decryptPassword(String encrypted) {
		try {
			// Uses the same crypt call and key as the encryption in signin, with DECRYPT_MODE. Any
			// exception is logged and becomes an empty password.
			return new String(CryptoUtils.crypt(encrypted, Utils.getDK(), Cipher.DECRYPT_MODE));
		} catch (Exception e) {
			Logger.logException("SigninPassword", "printStackTrace()--->", e);
			return "";
		}
	}
}
