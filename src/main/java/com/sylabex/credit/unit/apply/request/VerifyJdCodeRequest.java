/*
 * Builds the CRVerifyJDCode call from the login session, default terminal info, the task's token
 * and taskId, the code and its type. The reply is parsed as CRVerifyJDCodeReturn. payload is kept
 * on the call object for the caller and is never sent.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * Sends the SMS code (codeType 1) or picture code (codeType 2) the account check of a running task
 * asked for.
 */
public class VerifyJdCodeRequest extends ParcelableRpcCall {

	public VerifyJdCodeRequest(String token, String taskId, String verifyCode, int codeType) {
		config = IpType18Provider.getIp();
		tag = "CRVerifyJDCode";

		FormaxCreditProto.CRVerifyJDCodeRequest request = new FormaxCreditProto.CRVerifyJDCodeRequest();
		// Requires a logged-in user, because the session is read without a check.
		request.session = UserSession.getCurrentLoginReturn().loginSession;
		request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		// All four values are sent as given. The strings aren't checked for empty values, and
		// codeType isn't limited to 1 or 2 here.
		request.setToken(token);
		request.setTaskId(taskId);
		request.setVerifyCode(verifyCode);
		request.setCodeType(codeType);

		this.request = request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRVerifyJDCodeReturn.class;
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
