/*
 * Fetches the outcome of a repayment by its serial id and shows it. On success it stores the loan
 * id and repay type from the response and posts a selected LoanSelection for that loan. The
 * detail, list and confirm presenters in this package react to that event by reloading, refreshing
 * and finishing their views. The stored fields then back navigation to the loan detail or a new
 * payment confirmation, and the repayment report.
 */
package com.sylabex.credit.unit.loans.presenter;

import android.content.Context;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.unit.loans.LoansDetailsActivity;
import com.sylabex.credit.unit.loans.LoansPayConfirmActivity;
import com.sylabex.credit.unit.loans.rpc.RepaymentResultRpc;
import com.sylabex.credit.unit.loans.selection.LoanSelection;
import com.sylabex.credit.unit.loans.view.LoansPayResultView;
import com.sylabex.credit.unit.report.ReportManager;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoansPayResultPtr extends BasePresenter<LoansPayResultView> {
    private Context context;
    private String TAG = "LoansPayResultPtr";

    /**
     * Null and 0 until a successful result arrives; navigation or reporting before then passes
     * these defaults.
     */
    private String loansId;
    private int repayType;

    public LoansPayResultPtr(Context context) {
        this.context = context;
    }

    public void requestRepayResult(String serialId) {
        RepaymentResultRpc request = new RepaymentResultRpc(serialId);
        request.setupProgressDialog(context, true, true);
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(RepaymentResultRpc req) {
        if (req != null && req.getResponse() != null) {
            getView().hideBackButton();
            FormaxCreditProto.CRGetRepaymentResultReturn crGetRepaymentResultReturn = (FormaxCreditProto.CRGetRepaymentResultReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crGetRepaymentResultReturn);
            if (crGetRepaymentResultReturn != null && StatusInfoUtils.isOk(crGetRepaymentResultReturn.statusInfo)) {
                getView().showPayResult(crGetRepaymentResultReturn.getPayStatus(), crGetRepaymentResultReturn.getFailedDesc(), crGetRepaymentResultReturn.getPayMoney());
                repayType = crGetRepaymentResultReturn.getRepayType();
                loansId = crGetRepaymentResultReturn.getLoansId();
                // Notifies the other loan screens that this loan changed, so they reload or close.
                EventBus.getDefault().post(new LoanSelection(loansId, true));
            } else {
                getView().setTitle(crGetRepaymentResultReturn.statusInfo.getMessage());
            }
        }
    }

    public void openLoansDetail() {
        LoansDetailsActivity.start(context, loansId);
    }

    public void openPayConfirm() {
        LoansPayConfirmActivity.start(context, loansId, repayType);
    }

    /**
     * Maps repay type 1 to "02" and 2 to "01"; any other type sends an empty code. The amount is
     * sent in its Java string form, so 1500.0 becomes "1500.0", with the current time in epoch
     * milliseconds.
     */
    public void reportRepayResult(double money) {
        // 还款埋点上报
        String howRepay = "";
        switch (repayType) {
            case 1:
                howRepay = "02";
                break;
            case 2:
                howRepay = "01";
                break;
        }
        ReportManager.getInstance().reportRepayment(System.currentTimeMillis(), money + "", howRepay);
    }
}
