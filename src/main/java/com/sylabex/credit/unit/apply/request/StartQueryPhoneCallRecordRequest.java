/*
 * Puts together a CRStartQueryPhoneCallRecordTaskRequest from the login session, default terminal
 * info, phone, service password and scene type. It adds device serial info only when a serial
 * number is already held, then leaves the request in the base call's request field. The reply is
 * parsed as CRStartQueryPhoneCallRecordTaskReturn, and the payload field stays on the call object
 * only.
 */
package com.sylabex.credit.unit.apply.request;

import android.text.TextUtils;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * Starts the query of the phone's call records at the operator, with the phone's service password.
 * The reply's token names the task for the result queries and the SMS code check.
 */
public class StartQueryPhoneCallRecordRequest extends ParcelableRpcCall {

	public StartQueryPhoneCallRecordRequest(String phone, String servicePassword, int sceneType) {
		config = IpType18Provider.getIp();
		tag = "CRStartQueryPhoneCallRecordTask";

		FormaxCreditProto.CRStartQueryPhoneCallRecordTaskRequest request = new FormaxCreditProto.CRStartQueryPhoneCallRecordTaskRequest();
		// Requires a logged-in user, because the session is read without a check.
		request.session = UserSession.getCurrentLoginReturn().loginSession;
		request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		// A null or empty phone or password leaves its field unset rather than sending an empty
		// string.
		if (!TextUtils.isEmpty(phone)) {
			request.setPhone(phone);
		}
		if (!TextUtils.isEmpty(servicePassword)) {
			request.setServicePassword(servicePassword);
		}
		// sceneType is always sent, including 0.
		request.setSceneType(sceneType);
		// Serial info comes from buildSerialInfo only when SerialInfoHolder already has a serial
		// number; with none, serialInfo stays unset.
		if (!TextUtils.isEmpty(SerialInfoHolder.getSerialNumber())) {
			request.serialInfo = SerialInfoHolder.buildSerialInfo();
		}
		this.request = request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRStartQueryPhoneCallRecordTaskReturn.class;
	}

	/**
	 * Not part of the request. The caller marks itself as the owner of the call with it.
	 */
	private Object payload;

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}
}
