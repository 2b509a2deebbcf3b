/*
 * Runs the repayment confirmation as a chain of server calls, each started from the previous
 * call's event handler on the main thread. loadRepayInfo fetches the repayment summary, and its
 * handler stores the card number, amount and repay type that later steps use. checkTransactionPwd
 * then checks that a transaction password exists, opening the set-password screen if it does not.
 * checkRepaymentStatus and checkBankLimit each either show a server tip in a dialog and stop, or
 * move on, and the last step opens the pay-password screen with the stored fields. Choosing a card
 * replaces the stored card number, and a selected LoanSelection closes the view.
 */
package com.sylabex.credit.unit.loans.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.loans.LoansPayPwdActivity;
import com.sylabex.credit.unit.loans.rpc.CheckBankLimitRpc;
import com.sylabex.credit.unit.loans.rpc.CheckRepaymentStatusRpc;
import com.sylabex.credit.unit.loans.rpc.RepaymentRpc;
import com.sylabex.credit.unit.loans.selection.LoanSelection;
import com.sylabex.credit.unit.loans.view.LoansRepayView;
import com.sylabex.credit.unit.profile.event.CardSelectedSuccessEvent;
import com.sylabex.credit.unit.transactionpwd.request.CheckHasSetPwdRequest;
import com.sylabex.credit.unit.transactionpwd.view.SetTransactionPwdActivity;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoansPayConfirmPtr extends BasePresenter<LoansRepayView> {
    private String TAG = "LoansPayConfirmPtr";
    private Context context;

    /**
     * Set by loadRepayInfo before its request is sent; checkRepaymentStatus does nothing while
     * this is null or empty.
     */
    private String loansId;
    /**
     * Overwritten from the repayment response, not from the loadRepayInfo argument, which is only
     * sent in the request.
     */
    private int repayType;
    /**
     * Comes from the response's bank data and is replaced by a CardSelectedSuccessEvent;
     * checkBankLimit and openPayPwdPage both send it.
     */
    private String cardNo;
    private double repayMoney;

    public LoansPayConfirmPtr(Context context) {
        this.context = context;
    }

    /**
     * Stores the loan id first so the later status check can use it even if this response fails.
     */
    public void loadRepayInfo(String loansId, int repayType) {
        this.loansId = loansId;
        RepaymentRpc request = new RepaymentRpc(loansId, repayType);
        request.setupProgressDialog(context, false, false);
        RpcDispatcher.getInstance().send(request);
    }

    /**
     * Shows the repayment summary and stores the fields needed by the rest of the flow; a non-OK
     * status only puts the server message in the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(RepaymentRpc req) {
        if (req != null && req.getResponse() != null) {
            getView().hideBackButton();
            FormaxCreditProto.CRGetRepaymentReturn crGetRepaymentReturn = (FormaxCreditProto.CRGetRepaymentReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crGetRepaymentReturn);
            if (crGetRepaymentReturn != null && StatusInfoUtils.isOk(crGetRepaymentReturn.statusInfo)) {

                FormaxCreditProto.CRLoansRepayDetail[] detailArray = crGetRepaymentReturn.loansRepayDetail;
                // Copies the detail array into a list for the view.
                List<FormaxCreditProto.CRLoansRepayDetail> repayDetailList = new ArrayList<>(Arrays.asList(detailArray));
                getView().showRepayInfo(crGetRepaymentReturn, repayDetailList);
                // These three values feed checkBankLimit and openPayPwdPage, so the later steps
                // depend on this response having succeeded first.
                cardNo = crGetRepaymentReturn.bankData.getCardNo();
                repayMoney = crGetRepaymentReturn.getRepayMoney();
                repayType = crGetRepaymentReturn.getRepayType();
                // Only repay type 2 shows the warm tip.
                if(repayType == 2)
                    getView().showWarmTip(crGetRepaymentReturn.getWarmTip());
            } else {
                getView().setTitle(crGetRepaymentReturn.statusInfo.getMessage());
            }
        }
    }

    /**
     * First step after loading; the answer arrives at on3EventMainThread(CheckHasSetPwdRequest).
     */
    public void checkTransactionPwd() {
        CheckHasSetPwdRequest request = new CheckHasSetPwdRequest();
        request.setupProgressDialog(context, false, true);
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckHasSetPwdRequest req) {
        if (req != null && req.getResponse() != null) {
            getView().hideBackButton();
            FormaxCreditProto.CRCheckHasSetTransactionPwdReturn crCheckHasSetTransactionPwdReturn = (FormaxCreditProto.CRCheckHasSetTransactionPwdReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crCheckHasSetTransactionPwdReturn);
            if (crCheckHasSetTransactionPwdReturn != null && StatusInfoUtils.isOk(crCheckHasSetTransactionPwdReturn.statusInfo)) {
                // The flag must be present and true to continue; an absent flag counts as not set,
                // so the user is sent to create a password instead of going on to the status
                // check.
                if (crCheckHasSetTransactionPwdReturn.hasHasSetTp() && crCheckHasSetTransactionPwdReturn.getHasSetTp()) {
                    checkRepaymentStatus();
                } else {
                    // 跳转创建交易密码页面
                    Intent intent = new Intent(context, SetTransactionPwdActivity.class);
                    // The phone number is added only while a user session is logged in.
                    if (UserSession.isLoggedIn()) {
                        intent.putExtra("PHONE_NUMBER", UserSession.getPhoneNumber());
                    }
                    context.startActivity(intent);
                }
            } else {
                getView().setTitle(crCheckHasSetTransactionPwdReturn.statusInfo.getMessage());
            }
        }
    }

    /**
     * Does nothing when no loan id has been stored by loadRepayInfo.
     */
    public void checkRepaymentStatus() {
        if (!TextUtils.isEmpty(loansId)) {
            CheckRepaymentStatusRpc request = new CheckRepaymentStatusRpc(loansId);
            request.setResult(this);
            request.setupProgressDialog(context, false, true);
            RpcDispatcher.getInstance().send(request);
        }
    }

    /**
     * A non-empty server tip stops the flow: the dialog's button only dismisses it and no further
     * step runs. Without a tip the flow goes on to the bank-limit check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckRepaymentStatusRpc req) {
        if (req != null && req.getResponse() != null) {
            FormaxCreditProto.CRCheckRepaymentStatusReturn crCheckRepaymentStatusReturn = (FormaxCreditProto.CRCheckRepaymentStatusReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crCheckRepaymentStatusReturn);
            if (crCheckRepaymentStatusReturn != null && StatusInfoUtils.isOk(crCheckRepaymentStatusReturn.statusInfo)) {
                if (crCheckRepaymentStatusReturn.hasTip() && !TextUtils.isEmpty(crCheckRepaymentStatusReturn.getTip())) {
                    TipDialog dialog = new TipDialog(context, crCheckRepaymentStatusReturn.getTip());
                    dialog.setSingleAction(new TipDialog.DialogButtonListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            dialog.dismiss();
                        }
                    }, "");
                    dialog.show();
                } else {
                    // 跳转校验限额
                    checkBankLimit();
                }
            } else {
                getView().setTitle(crCheckRepaymentStatusReturn.statusInfo.getMessage());
            }
        }
    }

    /**
     * Uses the stored card number and amount, so a card picked after loading is the one checked.
     */
    private void checkBankLimit() {
        CheckBankLimitRpc request = new CheckBankLimitRpc(cardNo, repayMoney);
        request.setResult(this);
        request.setupProgressDialog(context, false, true);
        RpcDispatcher.getInstance().send(request);
    }

    /**
     * Same tip-or-continue rule as the status check; with no tip the pay-password page opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckBankLimitRpc req) {
        if (req != null && req.getResponse() != null) {
            FormaxCreditProto.CRCheckBankLimitReturn crCheckBankLimitReturn = (FormaxCreditProto.CRCheckBankLimitReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crCheckBankLimitReturn);
            if (crCheckBankLimitReturn != null && StatusInfoUtils.isOk(crCheckBankLimitReturn.statusInfo)) {
                if (crCheckBankLimitReturn.hasTip() && !TextUtils.isEmpty(crCheckBankLimitReturn.getTip())) {
                    TipDialog dialog = new TipDialog(context, crCheckBankLimitReturn.getTip());
                    dialog.setSingleAction(new TipDialog.DialogButtonListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            dialog.dismiss();
                        }
                    }, "");
                    dialog.show();
                } else {
                    // 跳转输入交易密码界面
                    openPayPwdPage();
                }
            } else {
                getView().setTitle(crCheckBankLimitReturn.statusInfo.getMessage());
            }
        }
    }

    /**
     * Hands every stored field to the next screen, with the repay type taken from the server
     * response.
     */
    private void openPayPwdPage() {
        LoansPayPwdActivity.start(context, loansId, cardNo, repayMoney, repayType);
    }

    /**
     * A selected LoanSelection, such as the one LoansPayResultPtr posts after a successful
     * repayment result, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(LoanSelection loanSelection) {
        if (loanSelection.isSelected()) {
            getView().finishView();
        }
    }

    /**
     * Replaces cardNo so the later limit check and payment use the new card, and refreshes the
     * shown bank name and icon; loan id, amount and repay type are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CardSelectedSuccessEvent cardSelectedSuccessEvent) {
        if (cardSelectedSuccessEvent != null) {
            cardNo = cardSelectedSuccessEvent.getBankcardInfo().getCardNo();
            getView().showBankInfo(cardSelectedSuccessEvent.getBankcardInfo().bankInfo.getBankName(),
                    cardSelectedSuccessEvent.getBankcardInfo().bankInfo.getBankIcon());
        }
    }
}
