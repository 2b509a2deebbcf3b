/*
 * Presents the cash supply step: loadCashSupply sends a supply-info request, and the main-thread
 * EventBus handler for it hides loading and shows the returned top tip or the server error. The
 * picker is built in the constructor and runs a call-record query when setPickerValue is called.
 * When the picker is dismissed, submitCashSupply sends an update-status request, whose handler
 * opens the returned jump URL and finishes the step. supplyId is set only by loadCashSupply, so
 * that call must come before the picker is dismissed for the update to carry an id. detachView
 * releases the picker.
 */
package com.sylabex.credit.unit.supply.presenter;

import android.app.Activity;
import android.content.Context;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.apply.ApplyStepHelper;
import com.sylabex.credit.unit.report.ReportManager;
import com.sylabex.credit.unit.report.ReportRecord;
import com.sylabex.credit.unit.supply.request.CashSupplyItemRequest;
import com.sylabex.credit.unit.supply.request.CashSupplyUpdateStatusRequest;
import com.sylabex.credit.unit.supply.view.SupplyInfoView;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashSupplyPresenter extends BasePresenter<SupplyInfoView> {
    /**
     * Kept from loadCashSupply for the later status update sent on picker dismissal.
     */
    private String supplyId;
    private ApplyStepHelper picker;
    private Context context;
    private String tag = "CashSupplyPresenter";

    public CashSupplyPresenter(Context context) {
        this.context = context;
        // The cast requires the context passed in to be an Activity; any other Context fails here
        // with a ClassCastException.
        picker = new ApplyStepHelper((Activity) context, 3);
        picker.setDismissCallback(new ApplyStepHelper.DismissCallback() {
            @Override
            public void onDismiss() {
                submitCashSupply();
            }
        });
        // Each picker error is reported on its own, as a one-record list.
        picker.setErrorCallback(new ApplyStepHelper.ErrorCallback() {
            @Override
            public void onError(int type, String typeInfo) {
                List<ReportRecord> records = new ArrayList<>();
                records.add(new ReportRecord(type, typeInfo));

                ReportManager.getInstance().report(records);
            }
        });
    }

    public void loadCashSupply(String supplyId) {
        this.supplyId = supplyId;
        CashSupplyItemRequest req = new CashSupplyItemRequest(supplyId);
        req.setupProgressDialog(context, false, false);
        RpcDispatcher.getInstance().send(req);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CashSupplyItemRequest req) {
        getView().hideLoading();
        // hideLoading runs before this guard so the loading state ends even when no response
        // arrived.
        if (req == null || req.getResponse() == null) {
            return;
        }
        FormaxCreditProto.CRGetCashSupplInfoReturn response = ((FormaxCreditProto.CRGetCashSupplInfoReturn) req.getResponse());
        Logger.logMessage(tag, "req.getResp() = " + response);
        // getResponse() was already checked non-null, so the else branch is reached when the
        // status is not OK and shows the server's message.
        if (response != null && StatusInfoUtils.isOk(response.statusInfo)) {
            getView().showJumpMessage(response.getTopTip());
        } else {
            getView().showError(response.statusInfo.getMessage());
        }
    }

    public void setPickerValue(String sourceX) {
        picker.startCallRecordQuery(sourceX);
    }

    private void submitCashSupply() {
        CashSupplyUpdateStatusRequest req = new CashSupplyUpdateStatusRequest(supplyId, getView().getApplyId());
        req.setupProgressDialog(context, true, true);
        RpcDispatcher.getInstance().send(req);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CashSupplyUpdateStatusRequest req) {
        getView().hideLoading();
        if (req == null || req.getResponse() == null) {
            return;
        }
        FormaxCreditProto.CRUpdateCashSupplInfoReturn response = ((FormaxCreditProto.CRUpdateCashSupplInfoReturn) req.getResponse());
        Logger.logMessage(tag, "req.getResp() = " + response);
        if (response != null && StatusInfoUtils.isOk(response.statusInfo)) {
            SchemeRouter.open(context, response.getJumpUrl());
            getView().finishStep();
        } else {
            getView().showError(response.statusInfo.getMessage());
        }
    }

    @Override
    public void detachView() {
        // Releases the picker's resources when the view detaches, after the base class has
        // detached the view.
        super.detachView();
        if (picker != null) {
            picker.release();
        }
    }
}
