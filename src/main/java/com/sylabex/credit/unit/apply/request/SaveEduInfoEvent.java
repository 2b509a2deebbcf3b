/*
 * Builds the call that saves an education-loan customer's details, tagged "CRSaveEduCustomerInfo"
 * and decoded as CRSaveEduCustomerInfoReturn. Each section is copied into the proto only when
 * non-null, so a null argument leaves that field at its default: education, company, kinship and
 * urgency contacts, live and home addresses, service password, contact list and call records.
 * location is assigned without a check. Session, terminal info and cached serial info are added as
 * in the other requests.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * 教育分期申请
 */
public class SaveEduInfoEvent extends ParcelableRpcCall {

    public SaveEduInfoEvent(FormaxCreditProto.CREducationInfo edcationInfo,
                            FormaxCreditProto.CRCompanyInfo companyInfo,
                            FormaxCreditProto.CRContactUser kinshipUser,
                            FormaxCreditProto.CRContactUser urgencyUser,
                            FormaxCreditProto.CRAddress liveAddress,
                            FormaxCreditProto.CRAddress homeAddress,
                            String servicePassword,
                            FormaxCreditProto.CRLocation location,
                            FormaxCreditProto.CRContactUser[] userContacts,
                            FormaxCreditProto.CRPhoneCallRecord[] phoneCallRecord) {
        tag = "CRSaveEduCustomerInfo";
        config = IpType18Provider.getIp();
        FormaxCreditProto.CRSaveEduCustomerInfoRequest request = new FormaxCreditProto.CRSaveEduCustomerInfoRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Only the logged-in flag is checked, so a logged-in user must also have a current login
        // return.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        if (edcationInfo != null) {
            request.edcationInfo = edcationInfo;
        }
        if (companyInfo != null) {
            request.companyInfo = companyInfo;
        }
        if (kinshipUser != null) {
            request.kinshipUser = kinshipUser;
        }
        if (urgencyUser != null) {
            request.urgencyUser = urgencyUser;
        }
        if (liveAddress != null) {
            request.liveAddress = liveAddress;
        }
        if (homeAddress != null) {
            request.homeAddress = homeAddress;
        }
        // Only null is skipped, so an empty password is still set on the request.
        if (servicePassword != null) {
            request.setServicePassword(servicePassword);
        }

        if (userContacts != null) {
            request.userContacts = userContacts;
        }
        if (phoneCallRecord != null) {
            request.phoneCallRecord = phoneCallRecord;
        }
        // Assigned without a null check, so a null location is written to the request as is.
        request.location = location;

        // Taken from the holder's cache, the same source used by SaveConsumeAuthRequest and
        // UploadImageEvent.
        request.serialInfo = SerialInfoHolder.buildCachedSerialInfo();
        this.request = request;

    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRSaveEduCustomerInfoReturn.class;
    }
}
