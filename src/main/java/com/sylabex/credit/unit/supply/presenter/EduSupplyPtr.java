/*
 * Loads education supply info for a title name and, on the main thread, shows the returned top tip
 * and turns the response's show flags into view calls. showEduSupplyFields reads the flags in five
 * groups and forwards a group to its view method only when at least one flag in it is true.
 * showEduSection is called in every case. A group whose flags are all false leaves the view
 * untouched rather than sending all-false values.
 */
package com.sylabex.credit.unit.supply.presenter;

import android.content.Context;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.unit.supply.request.EduSupplyItemRequest;
import com.sylabex.credit.unit.supply.view.SupplyCommitView;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EduSupplyPtr extends BasePresenter<SupplyCommitView> {
    public Context context;
    private String tag = "EduSupplyPtr";

    public EduSupplyPtr(Context context) {
        this.context = context;
    }
    public void loadEduSupply(String titleName) {
        EduSupplyItemRequest req = new EduSupplyItemRequest(titleName);
        req.setupProgressDialog(context, false, false);
        RpcDispatcher.getInstance().send(req);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(EduSupplyItemRequest req) {
        getView().hideLoading();
        // Loading is hidden before this check, so a missing response still ends it.
        if (req == null||req.getResponse()==null) {
            return;
        }
        FormaxCreditProto.CRGetEduSupplInfoReturn response = ((FormaxCreditProto.CRGetEduSupplInfoReturn) req.getResponse());
        Logger.logMessage(tag, "req.getResp() = " + response);
        // When the status is not OK the else branch shows the server message; the response cannot
        // be null there since getResponse() was checked above.
        if (response != null && StatusInfoUtils.isOk(response.statusInfo)) {
            getView().showMessage(response.getTopTip());
            showEduSupplyFields(response);
        } else {
            getView().showError(response.statusInfo.getMessage());
        }
    }

    private void showEduSupplyFields(FormaxCreditProto.CRGetEduSupplInfoReturn response) {
        boolean schoolName = response.getIsShowEdcationInfoSchoolName();
        boolean education = response.getIsShowEdcationInfoEducation();
        boolean graduationTime = response.getIsShowEdcationInfoGraduationTime();
        boolean companyInfo = response.getIsShowCompanyInfo();
        // Example: with only graduationTime true, the view gets setAllFieldsEnabled(false, false,
        // true, false); with all four false the call is skipped.
        if(schoolName||education||graduationTime||companyInfo){
            getView().setAllFieldsEnabled(schoolName, education, graduationTime, companyInfo);
        }
        boolean kinshipUser = response.getIsShowKinshipUser();
        boolean urgencyUser = response.getIsShowUrgencyUser();
        if(kinshipUser||urgencyUser){
            getView().setNextStepEnabled(kinshipUser, urgencyUser);
        }
        boolean liveAddress = response.getIsShowLiveAddress();
        boolean homeAddress = response.getIsShowHomeAddress();
        if(liveAddress||homeAddress){
            getView().setSaveButtonEnabled(liveAddress, homeAddress);
        }
        boolean fronIdCard = response.getIsShowFrontIdcard();
        boolean backIdCard = response.getIsShowBackIdcard();
        // The two ID card flags are passed to setLoading as they arrive, front first then back.
        if (fronIdCard||backIdCard){
            getView().setLoading(fronIdCard, backIdCard);
        }
        boolean consumePicture = response.getIsShowConsumePicture();
        boolean phonePicture = response.getIsShowPhonePicture();
        boolean relationPicture = response.getIsShowRelationPicture();
        if (consumePicture||phonePicture||relationPicture){
            getView().setFieldsVisible(consumePicture, phonePicture, relationPicture);
        }
        // Runs after all groups, whichever flags were set.
        getView().showEduSection();
    }
}
