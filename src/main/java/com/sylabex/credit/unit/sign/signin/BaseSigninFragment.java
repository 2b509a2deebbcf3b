/*
 * Shared sign-in logic for fragments: subclasses supply the login request and the account,
 * requestLogin sends the request through BaseLogin, and the answer arrives on the main thread as a
 * LoginReturnWrapper event. Error number 0 starts an SSO exchange through SsoManager, while other
 * numbers show a message and report a failed login. The SSO answer arrives as an SsoReturnEvent:
 * OK leads to onLoginSuccess, which closes a BaseSigninActivity host with OK and reports the
 * login, and status 90104 shows AbNormalLoginDialog, whose success repeats the SSO request.
 */
package com.sylabex.credit.unit.sign.signin;

import android.app.Activity;
import android.os.Bundle;

import base.formax.app.FormaxFragment;
import base.formax.net.check.StatusInfoUtils;
import base.formax.utils.ToastUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.sso.SsoManager;
import com.sylabex.credit.unit.fraud.FraudReporter;
import com.sylabex.credit.unit.mine.sso.SsoReturnEvent;
import com.sylabex.credit.unit.report.ReportManager;
import com.sylabex.credit.unit.sign.model.FlagHolder;
import com.sylabex.credit.unit.sign.abnormallogin.AbNormalLoginDialog;

import formax.events.LoginReturnWrapper;
import formax.login.UserSession;
import formax.login.base.BaseLogin;
import formax.net.nano.FormaxCreditProto;
import formax.net.nano.ProxyServiceCommon;
import formax.net.nano.PushServiceProto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSigninFragment extends FormaxFragment {
	/**
	 * A new BaseLogin replaces this on each requestLogin call.
	 */
	private BaseLogin loginRequester;
	protected int sourceRefer;
	protected String activityRefer;

	protected boolean enterFromH5 = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same keys that BaseSigninActivity reads from its intent; missing arguments leave 0, null
		// and false.
		if (getArguments() != null) {
			sourceRefer = getArguments().getInt("souce_refer", 0);
			activityRefer = getArguments().getString("activity_refer");
			enterFromH5 = getArguments().getBoolean("enter_from_h5", false);
		}

		// Marks a new start time for ReportManager each time the fragment is created.
		ReportManager.getInstance().setStartTime(System.currentTimeMillis());
	}

	// 用户登录
	protected void requestLogin() {
		// The request is rebuilt by the subclass on every call.
		ProxyServiceCommon.LoginInfoProto loginInfo = buildLoginInfo();
		loginRequester = new BaseLogin();
		loginRequester.login(getActivity(), loginInfo);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// 子类必须重写此方法
	protected abstract ProxyServiceCommon.LoginInfoProto buildLoginInfo();

	// 返回当前使用的登录账号，可以是邮箱或者手机号
	abstract String getLoginAccount();

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(LoginReturnWrapper event) {
		handleLoginReturn(event.getLoginReturn());
	}

	private void handleLoginReturn(PushServiceProto.LoginReturn resp) {
		// A missing response and a missing errInfo both show the network failure message and
		// report nothing.
		if (resp == null) {
			ToastUtils.showShort(R.string.network_invalid_failed);
		} else if(resp.errInfo == null){
			ToastUtils.showShort(R.string.network_invalid_failed);
		}else{
			int codeNum = resp.errInfo.getErrNo();
			// The show-verify flag is posted before the error number is checked, so subscribers
			// get it on both success and failure.
			if(resp.hasIsShowVerify()){
				EventBus.getDefault().post(new FlagHolder(resp.getIsShowVerify()));
			}
			
			// Success here only means the login call passed; the user counts as signed in after
			// the SSO answer reaches the SsoReturnEvent handler.
			if (codeNum == 0) {
				// 请求成功
				// 请求Session信息
				SsoManager.getInstance().requestSso();
			} else {
				// Every non-zero number reports 02 with the phone from userDetail when there is
				// one; the numbers differ only in the message shown, e.g. 16 shows error_pwd, 20
				// shows phone_unregistered, and 8, 12, 17 or any unlisted number shows
				// login_failed.
				if (codeNum == 8) {
					ToastUtils.showShort(R.string.login_failed);
					if(resp.userDetail != null){
						ReportManager.getInstance().report("02", resp.userDetail.getPhone());
					}
				} else if (codeNum == 12) {
					ToastUtils.showShort(R.string.login_failed);
					if(resp.userDetail != null){
						ReportManager.getInstance().report("02", resp.userDetail.getPhone());
					}
				} else if (codeNum == 17){
					ToastUtils.showShort(R.string.login_failed);
					if(resp.userDetail != null){
						ReportManager.getInstance().report("02", resp.userDetail.getPhone());
					}
				} else if (codeNum == 16){// 密码错误
					ToastUtils.showShort(R.string.error_pwd);
					if(resp.userDetail != null){
						ReportManager.getInstance().report("02", resp.userDetail.getPhone());
					}
				} else if (codeNum == 18){
					ToastUtils.showShort(R.string.error_email);
					if(resp.userDetail != null){
						ReportManager.getInstance().report("02", resp.userDetail.getPhone());
					}
				} else if(codeNum == 15) {	//邮箱未注册
					ToastUtils.showShort(R.string.email_unregistered);
					if(resp.userDetail != null){
						ReportManager.getInstance().report("02", resp.userDetail.getPhone());
					}
				} else if (codeNum == 20) {//手机未注册
					ToastUtils.showShort(R.string.phone_unregistered);
					if(resp.userDetail != null){
						ReportManager.getInstance().report("02", resp.userDetail.getPhone());
					}
				} else {
					ToastUtils.showShort(R.string.login_failed);
					if(resp.userDetail != null){
						ReportManager.getInstance().report("02", resp.userDetail.getPhone());
					}
				}
			}
		}
	}

	public void onLoginSuccess() {			//账户登录成功
		// The host is finished first; the reports still run, but only when UserSession says logged
		// in and the login return has a user detail. The 01 report uses the subclass's account,
		// not the phone.
		if(getActivity() instanceof BaseSigninActivity){
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		}
		if (UserSession.isLoggedIn()) {
			ProxyServiceCommon.UserDetailInfo userDetailInfo = UserSession.getCurrentLoginReturn().userDetail;
			if(userDetailInfo != null){
				ReportManager.getInstance().report("01", getLoginAccount());
				FraudReporter.reportLogin(getActivity(), userDetailInfo.getUid()+"", userDetailInfo.getPhone(), userDetailInfo.getNickName());
				

			}
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(SsoReturnEvent event) {
		FormaxCreditProto.CRSSOReturn resp = event.getSsoReturn();      // SSO交换成功
		// StatusInfoUtils decides what counts as OK; 90104 is the only other status acted on, and
		// a null response does nothing.
		if (resp != null && StatusInfoUtils.isOk(resp.statusInfo)) {
			onLoginSuccess(); //登录成功
        } else if (resp != null && 90104 == resp.statusInfo.getStatusNo()) {
            showAbNormalLoginDialog();
        }
	}

    /**
     * 显示验证dialog
     */
    private void showAbNormalLoginDialog() {
        AbNormalLoginDialog dialog = new AbNormalLoginDialog(getActivity());
        dialog.setCallback(new AbNormalLoginDialog.Callback() {
            @Override
            public void onSuccess() {
				// Confirming the dialog repeats only the SSO request, not the login.
				SsoManager.getInstance().requestSso();
            }
        });
        dialog.showDialog();
    }
}
