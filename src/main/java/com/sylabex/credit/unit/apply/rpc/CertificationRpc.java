/*
 * Builds the CRCertification call that sends the identity info, bank card, reserved number,
 * verification code and both identity image values in one request. The type argument chooses
 * between fresh and cached serial info from SerialInfoHolder. The request also carries the login
 * session and default terminal info. The reply is parsed as CRCertificationReturn.
 */
package com.sylabex.credit.unit.apply.rpc;

import android.text.TextUtils;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class CertificationRpc extends ParcelableRpcCall {

	/**
	 * identityInfo is attached by reference as given.
	 */
	public CertificationRpc(
			FormaxCreditProto.IdentityInfo identityInfo,
			String bankCard, String reservedNumber, String verificationCode, String identityPositive, String identityContrary, String serialNumber,int type) {
		config = IpType18Provider.getIp();
		tag = "CRCertification";

		FormaxCreditProto.CRCertificationRequest request = new FormaxCreditProto.CRCertificationRequest();
        // Requires a logged-in user. The login return is read without first checking login state.
        request.session = UserSession.getCurrentLoginReturn().loginSession;
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        request.identityInfo = identityInfo;
        request.setBankCard(bankCard);
        request.setReservedNumber(reservedNumber);
        request.setVerificationCode(verificationCode);
        // The identity values, bank card, reserved number and code go to the setters unchecked,
        // unlike serialNumber.
        request.setIdentityContrary(identityContrary);
        request.setIdentityPositive(identityPositive);
        // A null or empty serial number leaves the field unset.
        if(!TextUtils.isEmpty(serialNumber)) {
        	request.setSerialNumber(serialNumber);
        }
        // Type 1 builds fresh serial info and type 2 uses the cached one. Any other type sends no
        // serialInfo, but the type is still sent.
        if(type == 1) {
			request.serialInfo = SerialInfoHolder.buildSerialInfo();
		}
		if(type == 2) {
			request.serialInfo = SerialInfoHolder.buildCachedSerialInfo();
		}
        // For example, type 2 with an empty serialNumber sends the cached serialInfo, no
        // serialNumber field and type 2; type 3 with "a" sends serialNumber "a", no serialInfo and
        // type 3.
        request.setType(type);
		this.request = request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRCertificationReturn.class;
	}

}
