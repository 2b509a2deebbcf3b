/*
 * Checks the transaction password status once and either reports it unlocked through the callback
 * or shows a locked dialog. The constructor registers this object on the default EventBus and
 * sends the status request right away. The handler unregisters before reading the response, so
 * only the first response is handled. A failed status or a missing response ends with no callback
 * at all. The dialog's button either hands control to callback.onForgetPwd or opens the
 * forgot-password screen, depending on knowMode.
 */
package com.sylabex.credit.unit.transactionpwd;

import android.app.Activity;
import android.content.Intent;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.dialog.DialogUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.transactionpwd.request.CheckPwdStatusRequest;
import com.sylabex.credit.unit.transactionpwd.view.ForgetTransactionPwdActivity;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 检查交易密码，发起Dialog提示
 */
public class TransactionPwdChecker {
    private Activity activity;
    private TransactionPwdCallback callback;
    /**
     * Chooses both the dialog button text and what the button does.
     */
    private boolean knowMode;

    public TransactionPwdChecker(Activity activity, TransactionPwdCallback callback, boolean mode) {
        // Guarded so a second registration of the same object is not attempted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.activity = activity;
        this.callback = callback;
        this.knowMode = mode;
        requestCheckStatus();
    }

    /**
     * Once the handler has run this object is unregistered, so a later call sends a request whose
     * result it does not receive.
     */
    public void requestCheckStatus() {
        CheckPwdStatusRequest req = new CheckPwdStatusRequest();
        req.setupProgressDialog(activity, false, true);
        RpcDispatcher.getInstance().send(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckPwdStatusRequest req) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (req == null || req.getResponse() == null) {
            return;
        }

        FormaxCreditProto.CRCheckTransactionPwdStatusReturn response =
                (FormaxCreditProto.CRCheckTransactionPwdStatusReturn) req.getResponse();
        if (response != null && StatusInfoUtils.isOk(response.statusInfo)) {
            // Any status other than 2 counts as unlocked.
            if (response.getPwdStatus() == 2) {
                // 被锁定
                showLockedDialog(response.getPwdStatusDesc());
            } else if (callback != null) {
                callback.onUnlocked();
            }
        }
    }

    private void showLockedDialog(String message) {
        String buttonText;
        if (knowMode) {
            buttonText = activity.getString(R.string.credit_locked_i_know);
        } else {
            buttonText = activity.getString(R.string.credit_locked_find);
        }
        DialogUtils utils = new DialogUtils(activity);
        utils.showSingleButton(activity.getString(R.string.credit_locked_title), message, buttonText, new DialogUtils.DialogClickListener() {
            @Override
            public void onPositive() {
                // When knowMode is set but callback is null, this falls through to opening the
                // forgot-password screen.
                if (knowMode && callback != null) {
                    callback.onForgetPwd();
                } else {
                    openForgetPwd();
                }
            }
        });
    }

    private void openForgetPwd() {
        Intent intent = new Intent(activity, ForgetTransactionPwdActivity.class);
        intent.putExtra("PHONE_NUMBER", UserSession.getPhoneNumber());
        activity.startActivity(intent);
    }

    public interface TransactionPwdCallback {
        void onUnlocked();

        void onForgetPwd();
    }
}
