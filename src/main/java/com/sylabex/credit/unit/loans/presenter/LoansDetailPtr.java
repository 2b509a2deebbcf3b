/*
 * Loads one loan's repayment detail and hands it to a LoansDetailView. loadLoansDetail sends a
 * LoansDetailRpc through the dispatcher, and the finished request comes back through the EventBus
 * subscription on3EventMainThread on the main thread. On an OK response that handler counts the
 * monthly entries across all detail groups, shows the detail, keeps the early-pay schema for later
 * showEarlyPaySchema calls and shows product descriptions. A selected LoanSelection event reloads
 * the detail, using the selection's name as the loan id.
 */
package com.sylabex.credit.unit.loans.presenter;

import android.content.Context;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.unit.loans.rpc.LoansDetailRpc;
import com.sylabex.credit.unit.loans.selection.LoanSelection;
import com.sylabex.credit.unit.loans.view.LoansDetailView;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoansDetailPtr extends BasePresenter<LoansDetailView> {
    private Context context;
    private String TAG = "LoansDetailPtr";

    /**
     * Holds the schema from the last successful detail response; it stays null until one arrives,
     * so showEarlyPaySchema called earlier passes null to the view.
     */
    private String earlyPaySchema;

    public LoansDetailPtr(Context context) {
        this.context = context;
    }

    public void loadLoansDetail(String id) {
        LoansDetailRpc request = new LoansDetailRpc(id);
        request.setupProgressDialog(context, false,false);
        // No result is returned here; the response arrives later at
        // on3EventMainThread(LoansDetailRpc).
        RpcDispatcher.getInstance().send(request);
    }

    /**
     * Runs on the main thread because it updates the view. A missing request or response is
     * ignored, and a non-OK status puts the server message in the title instead of showing detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LoansDetailRpc req) {
        if (req != null && req.getResponse() != null) {
            // The back button is hidden for any non-empty response, whether its status is OK or
            // not.
            getView().hideBackButton();
            FormaxCreditProto.CRGetLoansDetailReturn crGetLoansDetailReturn = (FormaxCreditProto.CRGetLoansDetailReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crGetLoansDetailReturn);
            if (crGetLoansDetailReturn != null && StatusInfoUtils.isOk(crGetLoansDetailReturn.statusInfo)) {
                // Both the loan summary and the grouped detail must be present; if either is null
                // nothing is shown and earlyPaySchema keeps its previous value.
                if (crGetLoansDetailReturn.list != null && crGetLoansDetailReturn.detailList != null) {
                    List<FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList> details = new ArrayList<>(Arrays.asList(crGetLoansDetailReturn.detailList));
                    // Total of monthly entries over all groups, with a null group counted as zero:
                    // groups holding 3, none and 4 entries give 7.
                    int monthCount = 0;
                    for (int i = 0; i < details.size(); i++) {
                        FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList detail = details.get(i);
                        if (detail.details != null)
                            monthCount += detail.details.length;
                    }
                    getView().showLoansDetail(crGetLoansDetailReturn.list, details, monthCount);
                    // Stored here so a later showEarlyPaySchema call can show it without another
                    // request.
                    earlyPaySchema = crGetLoansDetailReturn.getEarlyPaySchema();
                    showProductDesc(crGetLoansDetailReturn);
                }
            } else {
                getView().setTitle(crGetLoansDetailReturn.statusInfo.getMessage());
            }
        }
    }

    /**
     * Shows nothing when the description array is null or empty, whatever the product type.
     */
    private void showProductDesc(FormaxCreditProto.CRGetLoansDetailReturn crGetLoansDetailReturn) {
        FormaxCreditProto.CRGetLoansDetailReturn.ProductDesc[] detailArray = crGetLoansDetailReturn.productDesc;
        if (detailArray != null && detailArray.length > 0) {
            List<FormaxCreditProto.CRGetLoansDetailReturn.ProductDesc> descList = new ArrayList<>(Arrays.asList(detailArray));
            // 仅产品类型 2 展示产品说明
            switch (crGetLoansDetailReturn.getProductType()) {
                case 2:
                    getView().showProductDesc(descList);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes the schema stored by the last successful load, which may still be null.
     */
    public void showEarlyPaySchema() {
        getView().showEarlyPaySchema(earlyPaySchema);

    }

    /**
     * Only selected events cause a reload; unselected ones are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(LoanSelection loanSelection) {
        if (loanSelection.isSelected()) {
            loadLoansDetail(loanSelection.getName());
        }
    }
}
