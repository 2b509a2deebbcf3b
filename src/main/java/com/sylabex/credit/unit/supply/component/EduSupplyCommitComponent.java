/*
 * Collects the applicant's education, contact, residence, ID-card and consumption data from the
 * sibling section components when the next-step button is clicked. It then sends the data to the
 * server as one EduSupplyCommitRequest. The click handler reads the sections in a fixed order and
 * stops silently at the first getter that returns null, so nothing is sent until every set section
 * yields data. The reply comes back through the default EventBus to on3EventMainThread, which ends
 * the loading state and, on an OK status, routes to the server's jump URL and advances the view.
 * Call setComponents before the button is used, because only the sections passed there are read.
 */
package com.sylabex.credit.unit.supply.component;

import android.content.Context;
import android.view.View;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.supply.presenter.EduSupplyPtr;
import com.sylabex.credit.unit.supply.request.EduSupplyCommitRequest;

import formax.net.nano.FormaxCreditProto.CRAddress;
import formax.net.nano.FormaxCreditProto.CRCompanyInfo;
import formax.net.nano.FormaxCreditProto.CRContactUser;
import formax.net.nano.FormaxCreditProto.CREducationInfo;
import formax.net.nano.FormaxCreditProto.CRImageUrlData;
import formax.net.nano.FormaxCreditProto.CRSaveEduSupplInfoReturn;
import formax.service.InflateService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学历补充资料提交
 */
public class EduSupplyCommitComponent extends BaseSupplyComponent {
    /**
     * Section components supplied through setComponents; any of them may be null, in which case
     * its data is not read on click.
     */
    private EduSupplyEduComponent eduComponent;
    private EduSupplyContactComponent contactComponent;
    private EduSupplyConsumeComponent consumeComponent;
    private EduSupplyLiveComponent liveComponent;
    private EduSupplyIdInfoComponent idInfoComponent;

    /**
     * Values read on the most recent click; they persist between clicks, so a section that is null
     * sends whatever was cached earlier, or null if never read.
     */
    private String applyId;
    private CREducationInfo educationInfo;
    private CRCompanyInfo companyInfo;
    private CRContactUser kinshipUser;
    private CRContactUser urgencyUser;
    private CRAddress liveAddress;
    private CRAddress homeAddress;
    private String consumePicture;
    private String backIdcard;
    private String frontIdcard;
    private CRImageUrlData[] imageUrls;
    private String TAG = "EduSupplyCommitComponent";

    public EduSupplyCommitComponent(Context context, BasePresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected View inflateView(Context context) {
        View view = InflateService.getInstance().inflate(R.layout.credit_apply_step_three_commit);
        // Binding wires the apply_save_next_step click to onClick through
        // EduSupplyCommitComponent_ViewBinding.
        ButterKnife.bind(this, view);
        // Registration is what lets on3EventMainThread receive the finished
        // EduSupplyCommitRequest; without it the reply is never handled.
        EventBus.getDefault().register(this);
        return view;
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.apply_save_next_step) {
            // Sections are checked in the order education, contact, residence, ID card,
            // consumption, and each getter's null return aborts the whole submit.
            if (eduComponent != null) {
                educationInfo = eduComponent.getEducationInfo();
                if (educationInfo == null) {
                    return;
                }
                companyInfo = eduComponent.getCompanyInfo();
                if (companyInfo == null) {
                    return;
                }
            }

            if (contactComponent != null) {
                kinshipUser = contactComponent.getRelationContactUser();
                if (kinshipUser == null) {
                    return;
                }

                urgencyUser = contactComponent.getEmergencyContactUser();
                if (urgencyUser == null) {
                    return;
                }
            }

            if (liveComponent != null) {
                liveAddress = liveComponent.getLiveAddress();
                if (liveAddress == null) {
                    return;
                }

                homeAddress = liveComponent.getHouseAddress();
                if (homeAddress == null) {
                    return;
                }
            }

            if (idInfoComponent != null) {
                // The back image is read before the front, but both are passed to the request in
                // front-then-back order.
                backIdcard = idInfoComponent.getBackImage();
                if (backIdcard == null) {
                    return;
                }

                frontIdcard = idInfoComponent.getFrontImage();
                if (frontIdcard == null) {
                    return;
                }
            }

            if (consumeComponent != null) {
                consumePicture = consumeComponent.getConsumeResult();
                if (consumePicture == null) {
                    return;
                }

                imageUrls = consumeComponent.getUrlDataArray();
                if (imageUrls == null) {
                    return;
                }
            }

            // The argument order must match the EduSupplyCommitRequest constructor, where
            // frontIdcard comes before backIdcard.
            EduSupplyCommitRequest request = new EduSupplyCommitRequest(applyId, educationInfo, companyInfo,
                    kinshipUser, urgencyUser, liveAddress, homeAddress, frontIdcard, backIdcard, consumePicture, imageUrls);
            request.setupProgressDialog(context, true, true);
            RpcDispatcher.getInstance().send(request);
        }
    }

    /**
     * Replaces all five sections and the apply id at once; pass null for a section that should be
     * skipped on submit.
     */
    public void setComponents(String applyId, EduSupplyEduComponent eduComponent, EduSupplyContactComponent contactComponent,
                              EduSupplyLiveComponent liveComponent, EduSupplyIdInfoComponent idInfoComponent,
                              EduSupplyConsumeComponent consumeComponent) {
        this.eduComponent = eduComponent;
        this.contactComponent = contactComponent;
        this.consumeComponent = consumeComponent;
        this.idInfoComponent = idInfoComponent;
        this.liveComponent = liveComponent;
        this.applyId = applyId;
    }

    /**
     * Receives every EduSupplyCommitRequest posted to the default EventBus, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(EduSupplyCommitRequest req) {
        // Loading is dismissed before any check, so it ends even when the request or its response
        // is null.
        presenter.getView().dismissLoading();
        if (req != null && req.getResponse() != null) {
            // The cast holds because EduSupplyCommitRequest.getResponseClass names
            // CRSaveEduSupplInfoReturn.
            CRSaveEduSupplInfoReturn returnData = (CRSaveEduSupplInfoReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + returnData);
            if (returnData != null && StatusInfoUtils.isOk(returnData.statusInfo)) {
                ToastUtils.showShort(returnData.statusInfo.getMessage());
                // After the success message, the jump URL is opened and the view is moved on; the
                // presenter must be an EduSupplyPtr or the cast throws ClassCastException.
                SchemeRouter.open(context, returnData.getJumpUrl());
                ((EduSupplyPtr) presenter).getView().showNextStep();
            } else {
                // A non-OK status shows only the server's message and leaves the form on screen
                // for another attempt.
                ToastUtils.showShort(returnData.statusInfo.getMessage());
            }
        }
    }
}
