/*
 * Second step of password recovery: it shows where a code was sent, counts down 60 seconds before
 * a new code can be requested, and sends the typed code for checking. The typed code is encrypted
 * and sent through AuthRpcSender, and the answer arrives on the main thread as a VerifyCodeRpc
 * event. Status 1 opens ResetSigninPwdActivity with the returned token, and an OK result from that
 * screen finishes this one with OK too. Resend taps go out as a get-password-back request, and a
 * successful GetPasswordBackRpc answer restarts the countdown, which is a runnable re-posted to
 * handler once a second and removed in onDestroy.
 */
package com.sylabex.credit.unit.sign.findpwd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.Button;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;

import formax.auth.AuthRpcSender;
import formax.auth.GetPasswordBackRpc;
import formax.auth.VerifyCodeRpc;
import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon;
import formax.utils.AppContext;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 验证短信
public class VerificationSMSActivity extends CreditBaseActivity {

	/**
	 * Resend control: disabled while the countdown runs and enabled again once the count reaches
	 * zero.
	 */
	private TextView leftTimeButton;			//获取验证码倒计时
	private EditText verifyCodeEdit;			//验证码文本框
	private Button nextStepButton;				//下一步按钮
	
	/**
	 * Copied from the launching intent in onCreate; the phone pair or the email may be null, and
	 * all three go unchanged to both requests and to the next screen.
	 */
	private String phoneNumber;					//手机号
	private String countryCode;					//国家码
	private String email;						//邮箱
	/**
	 * Token from a verify response with status 1, forwarded to ResetSigninPwdActivity.
	 */
	private String token;
	
	private TextView tipTextView;
	
	/**
	 * onActivityResult acts only on this code combined with RESULT_OK.
	 */
	private final int requestCode = 1111;
	/**
	 * Holds the last resend status and the last verify response, read only inside their handlers.
	 */
	private ProxyServiceCommon.StatusInfo sendCodeStatus;
	private ProxyService.SVVerifyCodeResponse verifyCodeResponse;
	

	/**
	 * 获取验证码倒计时
	 */
	private Handler handler = new Handler();
	/**
	 * Set to 60 by startCountdown and lowered by one per tick down to 0, never below.
	 */
	private int countdownSeconds;		// 60秒倒计时
	private Runnable countdownRunnable = new Runnable() {
		
		@Override
		public void run() {
			tickCountdown();
		}
	};

	private final String tag = "VerificationSMSActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The extras must be read before addHeadView, because requestPermission inside it builds
		// the tip text from them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_pwd_sms_verification_activity);
		
		Intent intent = getIntent();
		phoneNumber = intent.getStringExtra("phoneNumber");
		countryCode = intent.getStringExtra("countryCode");
		email = intent.getStringExtra("email");
		
		addHeadView();
		startCountdown();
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
				// The back button hides the soft keyboard, then finishes without setting a result.
				view.showBackButton(true, new HeadViewBase.BackClickListener() {
					
					@Override
					public void onBackClick(View v) {
						DensityUtils.hideSoftInput(VerificationSMSActivity.this);
						finish();
					}
				});
			}
		};
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opens the keyboard on the code field each time the screen returns to the foreground.
		DensityUtils.showSoftInput(verifyCodeEdit);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending tick keeps the countdown from updating views of a destroyed
		// activity.
		stopCountdown();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only an OK from ResetSigninPwdActivity is passed back; a cancel leaves this screen open
		// so the user can try again.
		if (requestCode == this.requestCode && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
	
	/**
	 * Binds every view and listener. Next starts disabled because the code field is empty, and
	 * resend starts disabled because onCreate begins a countdown right after this.
	 */
	private void addHeadView(){
		tipTextView = (TextView)findViewById(R.id.tip_textview);
		requestPermission();
		
		verifyCodeEdit = (EditText)findViewById(R.id.verify_code_edittext);
		nextStepButton = (Button)findViewById(R.id.next_step_btn);
		nextStepButton.setEnabled(false);
		
		leftTimeButton = (TextView)findViewById(R.id.lefttime_button);
		leftTimeButton.setEnabled(false);
		leftTimeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A disabled view gets no clicks, so a resend can only be sent once
				// countdownSeconds has reached 0.
				requestVerifyCode(true);
			}
		});
		
		verifyCodeEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Any non-empty text enables Next; the length and format of the code are not
				// checked here.
				String code = verifyCodeEdit.getText().toString();
				if(code.isEmpty()) {
					nextStepButton.setEnabled(false);
				}
				else {
					nextStepButton.setEnabled(true);
				}
			}
		});
		
		nextStepButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				submitVerifyCode(true);
			}
		});
	}
	/*
	 * 根据手机或者邮箱显示内容不同
	 */
	private void requestPermission(){
		//手机
		if(phoneNumber != null && countryCode != null){
			// The phone case needs both the number and the country code, and it shows only the
			// last four digits, e.g. 13812345678 gives 5678.
			String phoneNumberLastString = lastFourDigits(phoneNumber);
			tipTextView.setText(String.format(getResources().getString(R.string.send_verification), phoneNumberLastString));
		}
		//邮箱
		if(email != null){ 
			// This check runs after the phone case, so when both are present the email text
			// replaces the phone text.
			tipTextView.setText(String.format(getResources().getString(R.string.send_verification), email));
		}
	}

	//取出手机号末四位
	private String lastFourDigits(String phoneNumberText){
		// Null or empty input gives an empty string; any other input needs at least four
		// characters for the substring bounds.
		return !TextUtils.isEmpty(phoneNumberText) ? phoneNumberText.substring(phoneNumberText.length()-4,phoneNumberText.length()) : "";
	}

	private void startCountdown() {
		countdownSeconds = 60;
		// The first tick comes one second later, so the label keeps its layout text until the
		// count drops to 59.
		handler.postDelayed(countdownRunnable, 1000);
	}
	
	private void stopCountdown() {
		// Removes pending ticks only; countdownSeconds is left as it is.
		handler.removeCallbacks(countdownRunnable);
	}
	
	private void updateCountdownText() {
		StringBuffer buffer = new StringBuffer();
		// Above zero, the label shows the seconds left in grey and resend stays disabled; at zero
		// it shows the request text in blue and resend is enabled.
		if (countdownSeconds > 0) {
			buffer.append(String.format(getString(R.string.credit_s_get_verify_code_again), countdownSeconds));
			leftTimeButton.setTextColor(getResources().getColor(R.color.base_666666));
			leftTimeButton.setEnabled(false);
		}
		else {
			buffer.append(getResources().getString(R.string.get_verify_code));
			leftTimeButton.setTextColor(getResources().getColor(R.color.base_2189f0));
			leftTimeButton.setEnabled(true);
		}
		leftTimeButton.setText(buffer);
	}
	
	private void tickCountdown() {
		// Trace from 60: each tick lowers the count and redraws, so the tick that takes it from 1
		// to 0 already shows the request text and enables resend. That tick still re-posts, and
		// the next one finds 0 and stops, giving 61 ticks in all.
		if (countdownSeconds == 0) {
			stopCountdown();
			leftTimeButton.setEnabled(true);
		}
		else {
			countdownSeconds--;
			updateCountdownText();
			handler.postDelayed(countdownRunnable, 1000);
		}
	}
	
	private void submitVerifyCode(boolean bRequestLogin) {
		// bRequestLogin is passed through unchanged; both calls on this screen use true.
		String verifyCode = verifyCodeEdit.getText().toString();
		// VerifyCodeRpc takes the code encrypted with the install key and decrypts it for the request.
		try {
			verifyCode = new String(CryptoUtils.crypt(verifyCode, Utils.getDK(), Cipher.ENCRYPT_MODE));
		} catch (Exception e) {
			// If encryption throws, the exception is logged and no request is sent, so the tap has
			// no visible effect.
			Logger.logException(tag, "printStackTrace()--->", e);
			return;
		}

		// Both sends here pass 0 as the last argument, and both subscribers drop events whose type
		// is not 0.
		AuthRpcSender.sendVerifyCode(this, phoneNumber, countryCode, email, verifyCode, bRequestLogin, 0);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(VerifyCodeRpc event) {
		// A null event gets past this check and is logged as a failure below.
		if (event != null && event.type != 0) return;
		
		if (event != null && event.response != null) {
			handleVerifyResponse((ProxyService.SVVerifyCodeResponse) event.getResponse());
		}
		else {
			Logger.log(tag, "确认验证码请求失败");
		}
	}
	
	private void handleVerifyResponse(ProxyService.SVVerifyCodeResponse response) {
		if (response != null) {
			this.verifyCodeResponse = response;
			// Status 1 is success: the token and the same identifiers go to the next screen, which
			// is started for a result so that its OK can finish this screen.
			if(verifyCodeResponse.statusInfo!=null&& this.verifyCodeResponse.statusInfo.getStatusNo() == 1){
				token = verifyCodeResponse.getToken();
				
				Intent intent = new Intent();
				intent.setClass(this, ResetSigninPwdActivity.class);
				intent.putExtra("phoneNumber", phoneNumber);
				intent.putExtra("countryCode", countryCode);
				intent.putExtra("email", email);
				intent.putExtra("token", token);
				
				Logger.log(tag, "成功启动InputNewPwdActivity");
				startActivityForResult(intent, requestCode);
			}
			else if(verifyCodeResponse.statusInfo!=null&& this.verifyCodeResponse.statusInfo.getStatusNo() == 60002){
				ToastUtils.showLong(R.string.verify_code_error);
			}
			else {
				// Any other status shows the server message; a missing statusInfo ends with no log
				// and no toast.
				if(verifyCodeResponse.statusInfo!=null){
					Logger.log(tag, "确认验证码请求失败 " + this.verifyCodeResponse.statusInfo.getStatusNo());
					ToastUtils.showLong(this.verifyCodeResponse.statusInfo.getMessage());
				}
			}
		}
		else {
			Logger.log(tag, "确认验证码请求失败");
		}
	}

	private void requestVerifyCode(boolean bRequestLogin) {
		AuthRpcSender.sendGetPasswordBack(this, phoneNumber, countryCode, email, bRequestLogin,0);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(GetPasswordBackRpc event) {
		if (event!= null&&event.type != 0) return;
		// Besides the type filter, a resend answer is handled only while AppContext reports this
		// class as the current activity.
		if (!AppContext.getCurrentActivityTag().equals(getClassName()))
			return;

		if (event != null && event.response != null) {
			handleSendCodeResponse((ProxyServiceCommon.StatusInfo) event.getResponse());
		}
		else {
			Logger.log(tag, "获取验证码请求失败");
		}
	}
	
	private void handleSendCodeResponse(ProxyServiceCommon.StatusInfo statusInfo) {
		if (statusInfo != null) {
			this.sendCodeStatus = statusInfo;
			// Status 1 restarts the countdown at 60. Any other status leaves resend enabled, so
			// the user can ask again.
			if(this.sendCodeStatus.getStatusNo() == 1){
				startCountdown();
				leftTimeButton.setEnabled(false);
				Logger.log(tag, "成功获取验证码");
			}
			else {
				Logger.log(tag, "获取验证码请求失败 " + this.sendCodeStatus.getStatusNo());
				ToastUtils.showLong(this.sendCodeStatus.getMessage());
			}
		}
		else {
			Logger.log(tag, "获取验证码请求失败");
		}
	}
	
	
}
