/*
 * Lets the user replace the transaction password by entering the old password once and the new one
 * twice. Pressing commit runs the transaction password checker. After it unlocks, the inputs are
 * validated and compared, and a ChangeTsPwdTask carrying the old and new passwords is sent. The
 * task's reply arrives through EventBus: success shows a toast and closes the screen, and failure
 * shows the server's status message. The time between onStart and onStop is reported as a page
 * exposure.
 */
package com.sylabex.credit.unit.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.ToastUtils;
import base.formax.widget.PasswordView;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.mine.account.ChangeTsPwdTask;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;
import com.sylabex.credit.unit.transactionpwd.TransactionPwdChecker;

import formax.net.nano.FormaxCreditProto;
import formax.utils.AppContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更换交易密码
 */
public class ChangeExchangePwdActivity extends CreditBaseActivity {


    @BindView(R.id.old_pwd_input)
    PasswordView oldPwdInput;
    @BindView(R.id.new_pwd_input)
    PasswordView newPwdInput;
    @BindView(R.id.ensure_new_pwd_input)
    PasswordView ensureNewPwdInput;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Set in onStart and read in onStop, so each exposure report covers one visible span of the
     * page.
     */
    private long pageStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_change_exchange_pwd);
        ButterKnife.bind(this);
        oldPwdInput.setDelayCipher(true);
        newPwdInput.setDelayCipher(true);
        ensureNewPwdInput.setDelayCipher(true);
        // Focus starts on the old password field, the first one the user fills in.
        oldPwdInput.focusInput();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.credit_change_exchange_pwd));
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        // Hides the soft keyboard before finishing, because the password inputs
                        // can leave it open.
                        DensityUtils.hideKeyboard(ChangeExchangePwdActivity.this);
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

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeExchangePwdActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True only when all three inputs pass PasswordView's own isValid check; a single unfilled
     * field makes it false.
     */
    private boolean isInputFilled() {
        return oldPwdInput.isValid() && newPwdInput.isValid() && ensureNewPwdInput.isValid();
    }

    /**
     * Exact, case-sensitive comparison; a null first argument would throw NullPointerException.
     */
    private boolean isSamePwd(String first, String second) {
        return first.equals(second);
    }

    /**
     * Takes no View argument because the binding attaches it to the commit button alone.
     */
    @OnClick
    public void onViewClicked() {
        openPwdChecker();
    }

    /**
     * The event is reported before the status is checked, so it is sent on success and failure
     * alike. An OK status shows the success toast and closes the screen; any other status shows
     * the status message and leaves the inputs in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(ChangeTsPwdTask result) {
        ReportManager.getInstance().reportEventWithExtra("02", "");
        FormaxCreditProto.CRChangeTsPwdReturn ret =
                (FormaxCreditProto.CRChangeTsPwdReturn) result.getResponse();
        if (base.formax.net.check.StatusInfoUtils.isOk(ret.statusInfo)) {
            ToastUtils.showShort(getString(R.string.credit_change_exchange_pw_success));
            finish();
        } else {
            base.formax.net.check.StatusInfoUtils.showStatusMessage(ret.statusInfo, "接口请求失败");
        }
    }

    /**
     * Validation runs only after the checker unlocks, in this order: all three inputs filled, then
     * new password equal to the confirmation. For example, a new password of 123456 with a
     * confirmation of 123465 shows the mismatch toast and sends nothing.
     */
    private void openPwdChecker() {
        new TransactionPwdChecker(this, new TransactionPwdChecker.TransactionPwdCallback() {
            @Override
            public void onUnlocked() {
                if (isInputFilled()) {
                    String oldPwd = oldPwdInput.getPassword();
                    String newPwd = newPwdInput.getPassword();
                    String ensureNewPwd = ensureNewPwdInput.getPassword();
                    if (isSamePwd(newPwd, ensureNewPwd)) {
                        ChangeTsPwdTask req = new ChangeTsPwdTask(oldPwd, newPwd);
                        // The progress dialog is tied to this activity while the change request is
                        // in flight.
                        req.setupProgressDialog(ChangeExchangePwdActivity.this, true, true);
                        RpcDispatcher.getInstance().send(req);
                    } else {
                        ToastUtils.showShort(getString(R.string.credit_new_pwd_not_equal_old_pwd));
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.credit_pls_enter_pwd));
                }
            }

            @Override
            public void onForgetPwd() {
                // Choosing forgotten password closes this screen without sending any request.
                finish();
            }
        }, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();
    }

    /**
     * Reports the span from pageStartTime to now, together with whether the app is in the
     * background at that moment, each time the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ReportManager.getInstance().reportPageExposure("09", "pageUpdateBusinessPassword",
                new CreditExposureEvent(pageStartTime, System.currentTimeMillis(), AppContext.isBackground()));
    }
}
