/*
 * Packs every section of the education supplementary form into a CRSaveEduSupplInfoRequest, along
 * with terminal info and any login session. Nested messages are rebuilt with only the fields that
 * carry data, so empty strings and null parts are omitted rather than sent. The response is
 * decoded as CRSaveEduSupplInfoReturn.
 */
package com.sylabex.credit.unit.supply.request;

import android.text.TextUtils;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto.CRAddress;
import formax.net.nano.FormaxCreditProto.CRCompanyInfo;
import formax.net.nano.FormaxCreditProto.CRContactUser;
import formax.net.nano.FormaxCreditProto.CREducationInfo;
import formax.net.nano.FormaxCreditProto.CRImageUrlData;
import formax.net.nano.FormaxCreditProto.CRSaveEduSupplInfoRequest;
import formax.net.nano.FormaxCreditProto.CRSaveEduSupplInfoReturn;
import formax.utils.TerminalInfoFactory;

/**
 * 学历补充资料提交
 */
public class EduSupplyCommitRequest extends ParcelableRpcCall {
    private String logTag = "EduSupplyCommitReq";

    public EduSupplyCommitRequest(String applyId, CREducationInfo educationInfo, CRCompanyInfo companyInfo,
                                  CRContactUser kinshipUser, CRContactUser urgencyUser, CRAddress liveAddress,
                                  CRAddress homeAddress, String frontIdcard, String backIdcard, String consumePicture, CRImageUrlData[] imageUrls) {
        this.tag = "CRSaveEduSupplInfo";
        this.config = IpType18Provider.getIp();

        CRSaveEduSupplInfoRequest request = new CRSaveEduSupplInfoRequest();

        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }

        request.setApplyId(applyId);
        // A fresh CREducationInfo receives only the non-empty graduation time and school name;
        // dataInfo is shared by reference, not copied.
        if (educationInfo != null) {
            request.edcationInfo = new CREducationInfo();
            if (!TextUtils.isEmpty(educationInfo.getGraduationTime())) {
                request.edcationInfo.setGraduationTime(educationInfo.getGraduationTime());
            }
            if (!TextUtils.isEmpty(educationInfo.getSchoolName())) {
                request.edcationInfo.setSchoolName(educationInfo.getSchoolName());
            }
            if (educationInfo.dataInfo != null) {
                request.edcationInfo.dataInfo = educationInfo.dataInfo;
            }
        }
        if (companyInfo != null) {
            request.companyInfo = new CRCompanyInfo();
            if (!TextUtils.isEmpty(companyInfo.getCompanyName())) {
                request.companyInfo.setCompanyName(companyInfo.getCompanyName());
            }
            if (!TextUtils.isEmpty(companyInfo.getIncome())) {
                request.companyInfo.setIncome(companyInfo.getIncome());
            }
            // The working flag is set only when true; false leaves it at the message default, so
            // it is never sent explicitly.
            if (companyInfo.getIsWorking()) {
                request.companyInfo.setIsWorking(companyInfo.getIsWorking());
            }
        }
        if (kinshipUser != null) {
            request.kinshipUser = new CRContactUser();
            // Name and phone are copied unconditionally, even when empty, while dataInfo is
            // carried over only when present.
            request.kinshipUser.setName(kinshipUser.getName());
            request.kinshipUser.setPhone(kinshipUser.getPhone());
            if (kinshipUser.dataInfo != null) {
                request.kinshipUser.dataInfo = kinshipUser.dataInfo;
            }
        }
        if (urgencyUser != null) {
            request.urgencyUser = new CRContactUser();
            request.urgencyUser.setPhone(urgencyUser.getPhone());
            request.urgencyUser.setName(urgencyUser.getName());
            if (urgencyUser.dataInfo != null) {
                request.urgencyUser.dataInfo = urgencyUser.dataInfo;
            }
        }

        // Both addresses are assigned by reference, so later edits to the caller's objects would
        // show in this request.
        if (liveAddress != null) {
            request.liveAddress = liveAddress;
        }

        if (homeAddress != null) {
            request.homeAddress = homeAddress;
        }

        // TextUtils.isEmpty also rejects null, so an empty or missing ID image string is simply
        // omitted.
        if (frontIdcard != null && !TextUtils.isEmpty(frontIdcard)) {
            request.setFrontIdcard(frontIdcard);
        }

        if (backIdcard != null && !TextUtils.isEmpty(backIdcard)) {
            request.setBackIdcard(backIdcard);
        }

        // Unlike the ID images, an empty consume picture string is still set; only null is
        // skipped.
        if (consumePicture != null) {
            request.setConsumePicture(consumePicture);
        }

        // An empty array is treated like null, so urlLists stays unset unless there is at least
        // one image.
        if (imageUrls != null && imageUrls.length > 0) {
            request.urlLists = imageUrls;
        }

        Logger.debug(logTag, request);
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return CRSaveEduSupplInfoReturn.class;
    }
}
