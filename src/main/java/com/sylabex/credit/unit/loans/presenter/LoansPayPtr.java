/*
 * Handles the payment step where the user receives a verification code and confirms with it.
 * requestQuickPayDynNum asks the server to send a code; on success its handler stores the pay
 * serial id, disables resend and starts a 60-second countdown. A Handler re-posts the same
 * Runnable once a second to drive the countdown. doQuickPayPurchase sends the stored serial id
 * together with the entered code, and its handler passes the returned serial id to the view.
 * detachView stops the countdown.
 */
package com.sylabex.credit.unit.loans.presenter;

import android.content.Context;
import android.os.Handler;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.unit.loans.rpc.QuickPayDynNumRpc;
import com.sylabex.credit.unit.loans.rpc.QuickPayPurchaseRpc;
import com.sylabex.credit.unit.loans.view.LoansPayView;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoansPayPtr extends BasePresenter<LoansPayView> {
    private Context context;
    private String TAG = "LoansPayPtr";
    /**
     * Empty until a code request succeeds; each successful request replaces it, and
     * doQuickPayPurchase sends whatever is stored.
     */
    private String paySerialId = "";

    /**
     * Seconds left before resend is enabled again; reset to 60 on each successful code request.
     */
    private int countdown = 60;
    /**
     * Bound to the looper of the thread that constructs the presenter, which is where each tick
     * runs.
     */
    private Handler handler = new Handler();
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            tickCountdown();
        }
    };

    public LoansPayPtr(Context context) {
        this.context = context;
    }

    // 倒计时相关方法
    private void startCountdown() {
        // The first tick comes after one second.
        countdown = 60;
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Starting from 60, ticks show 59 down to 1, the tick that reaches 0 hides the text, and the
     * next tick sees 0 and stops, re-enabling resend about 61 seconds after the start.
     */
    private void tickCountdown() {
        if (countdown == 0) {
            stopCountdown();
        } else {
            countdown--;
            updateCountdownText();
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * Removes any pending tick. The view check matters because detachView calls this after
     * super.detachView().
     */
    private void stopCountdown() {
        handler.removeCallbacks(countdownTask);
        if (getView() != null) {
            getView().setResendEnabled(true);
        }
    }

    private void updateCountdownText() {
        if (countdown > 0) {
            String text = countdown + "";
            getView().showCountdown(true, text);
        } else {
            getView().showCountdown(false, "");
        }
    }

    public void requestQuickPayDynNum(String loansId, double repayMoney, String cardNo, String mobileNo, int bankCode) {
        QuickPayDynNumRpc request = new QuickPayDynNumRpc(loansId, repayMoney, cardNo, mobileNo, bankCode);
        request.setupProgressDialog(context, true, true);
        RpcDispatcher.getInstance().send(request);
    }

    /**
     * On success resend stays disabled until the countdown ends; on failure the server message
     * goes to the title and resend is enabled at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QuickPayDynNumRpc req) {
        if (req != null && req.getResponse() != null) {
            FormaxCreditProto.CRGetQuickPayDynNumReturn crGetQuickPayDynNumReturn = (FormaxCreditProto.CRGetQuickPayDynNumReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crGetQuickPayDynNumReturn);
            if (crGetQuickPayDynNumReturn != null && StatusInfoUtils.isOk(crGetQuickPayDynNumReturn.statusInfo)) {
                startCountdown();
                getView().setResendEnabled(false);
                getView().setTitle("验证码已发送");
                paySerialId = crGetQuickPayDynNumReturn.getPaySerialId();
            } else {
                getView().setTitle(crGetQuickPayDynNumReturn.statusInfo.getMessage());
                getView().setResendEnabled(true);
            }
        }
    }

    /**
     * Relies on a prior successful code request; otherwise the empty serial id is sent.
     */
    public void doQuickPayPurchase(String authCode) {
        QuickPayPurchaseRpc request = new QuickPayPurchaseRpc(paySerialId, authCode);
        request.setupProgressDialog(context, true, true);
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QuickPayPurchaseRpc req) {
        if (req != null && req.getResponse() != null) {
            FormaxCreditProto.CRDoQuickPayPurchaseReturn crDoQuickPayPurchaseReturn = (FormaxCreditProto.CRDoQuickPayPurchaseReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crDoQuickPayPurchaseReturn);
            if (crDoQuickPayPurchaseReturn != null && StatusInfoUtils.isOk(crDoQuickPayPurchaseReturn.statusInfo)) {
                getView().showPurchaseResult(crDoQuickPayPurchaseReturn.getPaySerialId());
            } else {
                getView().setTitle(crDoQuickPayPurchaseReturn.statusInfo.getMessage());
            }
        }
    }

    /**
     * Stops the countdown so no further ticks are posted after the view is detached.
     */
    @Override
    public void detachView() {
        super.detachView();
        stopCountdown();
    }
}
