/*
 * Builds the CRVerifyPhoneCode call from the code, optional token, check type and scene type, plus
 * terminal info and, when available, session and serial info. Unlike most requests here, it can be
 * built while logged out. The reply is parsed as CRVerifyPhoneCodeReturn.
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
 * Checks an SMS code sent to the user's phone. type 1: the code of a call-record task (token names
 * the task, sceneType where it runs); type 2: the code of the abnormal-login check (no task).
 */
public class VerifyPhoneCodeRequest extends ParcelableRpcCall {

	public VerifyPhoneCodeRequest(String verifyCode, String token, int type, int sceneType) {
		config = IpType18Provider.getIp();
		tag = "CRVerifyPhoneCode";

		FormaxCreditProto.CRVerifyPhoneCodeRequest request = new FormaxCreditProto.CRVerifyPhoneCodeRequest();
		// The session is attached only when logged in and a login return exists.
		if (UserSession.isLoggedIn() && UserSession.getCurrentLoginReturn() != null) {
			request.session = UserSession.getCurrentLoginReturn().loginSession;
		}
		request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		request.setVerifyCode(verifyCode);
		// An empty token, as in the type 2 check that has no task, leaves the field unset.
		// verifyCode, type and sceneType are always sent.
		if (!TextUtils.isEmpty(token)) {
			request.setToken(token);
		}
		request.setType(type);
		request.setSceneType(sceneType);
		// Serial info is attached only when SerialInfoHolder already holds a serial number, so a
		// device without one sends the check without serialInfo.
		if (!TextUtils.isEmpty(SerialInfoHolder.getSerialNumber())) {
			request.serialInfo = SerialInfoHolder.buildSerialInfo();
		}
		this.request = request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRVerifyPhoneCodeReturn.class;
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
