/*
 * Keeps the chosen country code in a field that feeds the code view, the phone edit and the
 * request. The next-step button stays enabled only while the edit yields a non-empty pure number.
 * Pressing it sends the get-password-back request, and the reply arrives as a GetPasswordBackRpc
 * event on the main thread. A success opens VerificationSMSActivity for a result, and a RESULT_OK
 * from that chain is passed on so this screen closes too.
 */
package com.sylabex.credit.unit.sign.findpwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.Button;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.sign.country.Country;
import com.sylabex.credit.unit.sign.country.CountrySearchActivity;

import formax.auth.AuthRpcSender;
import formax.auth.GetPasswordBackRpc;
import formax.login.UserSession;
import formax.net.nano.ProxyServiceCommon;
import formax.utils.AppContext;
import formax.widget.PhoneEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First step of finding (or changing) the sign-in password: the phone number the SMS code goes
 * to. Once the server has sent it, VerificationSMSActivity takes the code.
 */
public class FindSigninPwdByPhoneActivity extends CreditBaseActivity {
	/**
	 * Separate request codes keep the country picker's result apart from the verification chain's
	 * result in onActivityResult.
	 */
	private static final int COUNTRY_REQUEST_CODE = 10000;
	private static final int VERIFY_REQUEST_CODE = 1112;
	private final String tag = "FindSigninPwdByPhoneActivity";

	private TextView countryCodeView;
	private PhoneEditText phoneEdit;
	private Button nextStepButton;
	private String countryCode;

	public static void start(Context context) {
		Intent intent = new Intent(context, FindSigninPwdByPhoneActivity.class);
		// Starting an activity from a context that is not an activity needs
		// FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_pwd_by_phone_activity);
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
				view.setTitle(R.string.find_pwd);
				view.showBackButton(true, new HeadViewBase.BackClickListener() {
					@Override
					public void onBackClick(View v) {
						DensityUtils.hideSoftInput(FindSigninPwdByPhoneActivity.this);
						finish();
					}
				});
			}
		};
	}

	private void initViews() {
		countryCodeView = (TextView) findViewById(R.id.country_code_text);
		phoneEdit = (PhoneEditText) findViewById(R.id.phone_edit);
		nextStepButton = (Button) findViewById(R.id.next_step_btn);

		// The default code from resources goes to the field, the view and the edit together, so
		// all three start in step.
		countryCode = getString(R.string.default_countrycode);
		countryCodeView.setText(countryCode);
		phoneEdit.setCountryCode(countryCode, true);
		// Changing the password while signed in: the number is the signed-in one.
		if (UserSession.isLoggedIn() && !TextUtils.isEmpty(UserSession.getPhoneNumber())) {
			phoneEdit.setText(UserSession.getPhoneNumber());
		}
		// Sets the starting state by hand, because the watcher added below does not exist yet when
		// the signed-in number is filled in.
		nextStepButton.setEnabled(!TextUtils.isEmpty(phoneEdit.getPurePhoneNumber()));

		phoneEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				nextStepButton.setEnabled(!TextUtils.isEmpty(phoneEdit.getPurePhoneNumber()));
			}
		});
		countryCodeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(FindSigninPwdByPhoneActivity.this, CountrySearchActivity.class),
						COUNTRY_REQUEST_CODE);
			}
		});
		nextStepButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The request carries the unformatted number and the country code as they are at
				// the moment of the press.
				AuthRpcSender.sendGetPasswordBack(FindSigninPwdByPhoneActivity.this, phoneEdit.getPurePhoneNumber(),
						countryCode, null, true, 0);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or a missing extra leaves the current code as it is.
		if (requestCode == COUNTRY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
			Country country = (Country) data.getSerializableExtra("country");
			if (country != null) {
				countryCode = country.code;
				countryCodeView.setText(countryCode);
				phoneEdit.setCountryCode(countryCode, true);
				// Setting the same text again passes it through the edit under the new country
				// code, and it also fires the watcher, which re-evaluates the next-step button.
				phoneEdit.setText(phoneEdit.getText().toString());
			}
		} else if (requestCode == VERIFY_REQUEST_CODE && resultCode == RESULT_OK) {
			// The password was reset on the following screens.
			setResult(RESULT_OK);
			finish();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(GetPasswordBackRpc event) {
		// The code screen resends through the same call; its replies are its own.
		if (event == null || event.type != 0 || !AppContext.getCurrentActivityTag().equals(getClassName())) {
			return;
		}
		ProxyServiceCommon.StatusInfo statusInfo = (ProxyServiceCommon.StatusInfo) event.getResponse();
		// A null response means no status came back; it is logged and the generic failure text is
		// shown.
		if (statusInfo == null) {
			Logger.log(tag, "获取验证码请求失败");
			ToastUtils.showShort(R.string.send_verify_code_failed);
		} else if (statusInfo.getStatusNo() == 1) {
			Intent intent = new Intent(this, VerificationSMSActivity.class);
			intent.putExtra("phoneNumber", phoneEdit.getPurePhoneNumber());
			intent.putExtra("countryCode", countryCode);
			startActivityForResult(intent, VERIFY_REQUEST_CODE);
		} else if (!TextUtils.isEmpty(statusInfo.getMessage())) {
			ToastUtils.showShort(statusInfo.getMessage());
		} else {
			ToastUtils.showShort(R.string.send_verify_code_failed);
		}
	}
}
