/*
 * Queries the outcome of a phone call record task identified by token and sceneType, tagged
 * "CRQueryPhoneCallRecordTaskResult" and decoded as CRQueryPhoneCallRecordTaskResultReturn. result
 * is a slot for the handler to keep the decoded reply.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class PhoneCallRecordResultRequest extends ParcelableRpcCall {

	public PhoneCallRecordResultRequest(String token,int sceneType) {
		config= IpType18Provider.getIp();
		tag="CRQueryPhoneCallRecordTaskResult";

		FormaxCreditProto.CRQueryPhoneCallRecordTaskResultRequest request=new FormaxCreditProto.CRQueryPhoneCallRecordTaskResultRequest();
		// Precondition: a current login return must exist, as there is no login or null check.
		request.session= UserSession.getCurrentLoginReturn().loginSession;
		request.terminalInfo= TerminalInfoFactory.buildDefaultTerminalInfo();
		request.setToken(token);
		request.setSceneType(sceneType);
		// serialInfo is attached only when a number is held; only null is tested, so an empty
		// string is still sent.
		if(SerialInfoHolder.getSerialNumber() != null) {
			request.serialInfo = new FormaxCreditProto.CRSerialInfo();
			request.serialInfo.setSerialNumber(SerialInfoHolder.getSerialNumber());
		}
		this.request=request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRQueryPhoneCallRecordTaskResultReturn.class;
	}

	public Object result;

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}
}
