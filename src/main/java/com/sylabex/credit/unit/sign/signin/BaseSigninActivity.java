/*
 * Shared base for sign-in screens: it reads the referrer extras, keeps the head view created for
 * the title bar, and in setHeadTitle fills in the title, a back action that cancels, and a sign-up
 * action on the right. Depending on the from extra, the sign-up action either finishes this screen
 * or starts sign-up through a SignupTypePerformer created on first use. A back key first logs out
 * a session that has no auth info in KickoutManager.
 */
package com.sylabex.credit.unit.sign.signin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import base.formax.utils.DensityUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.sign.signup.SignupTypePerformer;

import formax.login.UserSession;

public abstract class BaseSigninActivity extends CreditBaseActivity {
	// 标题
	private HeadView headView;

	/**
	 * Created on the first sign-up tap that reaches the last branch and reused afterwards; it
	 * keeps the referrer values it was given at creation.
	 */
	private SignupTypePerformer signupPerformer = null;
	protected int sourceRefer;
	protected String activityRefer;
	protected boolean enterFromH5 = false;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addHeadView();
	}

	private void addHeadView() {
		if (getIntent() != null) {
			// The keys must match what launchers put in the intent, spelling included; absent
			// extras leave 0, null and false.
			sourceRefer = getIntent().getIntExtra("souce_refer", 0);
			activityRefer = getIntent().getStringExtra("activity_refer");
			enterFromH5 = getIntent().getBooleanExtra("enter_from_h5", false);
		}
	}

	@Override
	public void onBackPressed() {
		// Hides the keyboard and returns RESULT_CANCELED to the caller.
		DensityUtils.hideSoftInput(this);
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public CreditHeadViewCallback getHeadViewCallback() {
		return new CreditHeadViewCallback() {
			@Override
			public void onHeadViewCreated(HeadView headView) {
				BaseSigninActivity.this.headView = headView;
			}
			
			@Override
			public boolean isTitleBarEnabled() {
				return true;
			}
		};
	}
	protected void setHeadTitle(String title) {
		// Does nothing until onHeadViewCreated has stored the head view, or when the title is null
		// or empty.
		if (headView != null && !TextUtils.isEmpty(title)) {
			headView.setTitle(title);
			headView.setOnListener(new HeadViewBase.BackClickListener() {
				@Override
				public void onBackClick(View v) {
					DensityUtils.hideSoftInput(BaseSigninActivity.this);
					setResult(RESULT_CANCELED);
					finish();
				}
			});
			headView.getRightTitle().setText(R.string.signup);
			headView.getRightTitle().setVisibility(View.VISIBLE);
			headView.getRightTitle().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The from extra picks the action: the first value just finishes, the second
					// finishes with result code 1 for the caller to act on, and any other value or
					// none starts sign-up.
					String from = getIntent().getStringExtra("from");
					if (from != null&& from.equals("SignupInputPhoneActivity")) {
						DensityUtils.hideSoftInput(BaseSigninActivity.this);
						finish();
					} else if (from!=null && from.equals("SignupInputPhoneActivity To SigninPhoneActivity")){
						DensityUtils.hideSoftInput(BaseSigninActivity.this);
						setResult(1);
						finish();
					}
					else {
						if (signupPerformer == null) {
							signupPerformer = new SignupTypePerformer(BaseSigninActivity.this, sourceRefer, activityRefer,
									enterFromH5);
						}
						signupPerformer.startSignup();
					}
					
				}
			});
		}
	}
	
	
	private void requestPermission(){
		// Logged in but without auth info: the session is cleared before the back key is handled.
		if(KickoutManager.getAuthInfo() == null && UserSession.isLoggedIn()){
			//在检测到已登录状态有登录信息, 但是目前authInfo为null的时候，强行清除登录session
			
			//退出登录
			UserSession.logout();
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			requestPermission();
		}
		
		// Calling super keeps the normal back key handling after the logout check.
		return super.onKeyDown(keyCode, event);
	}
}
