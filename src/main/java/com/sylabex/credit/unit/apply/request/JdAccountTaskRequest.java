/*
 * Builds the call that asks for the result of a Jd account task named by token and taskId. The
 * request carries the login session and default terminal info, and the reply is parsed as
 * CRQueryJDAccountTaskResultReturn. result is a side slot on the call object and is never sent.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class JdAccountTaskRequest extends ParcelableRpcCall {

	public JdAccountTaskRequest(String token, String taskId) {
		config=IpType18Provider.getIp();
		tag="CRQueryJDAccountTaskResult";

		FormaxCreditProto.CRQueryJDAccountTaskResultRequest request=new FormaxCreditProto.CRQueryJDAccountTaskResultRequest();
		// Requires a logged-in user, because the session is read without a check.
		request.session= UserSession.getCurrentLoginReturn().loginSession;
		request.terminalInfo= TerminalInfoFactory.buildDefaultTerminalInfo();
		// Both values go to the setters without checks, unlike the phone requests, which skip
		// empty values.
		request.setToken(token);
		request.setTaskId(taskId);

		this.request=request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRQueryJDAccountTaskResultReturn.class;
	}

	/**
	 * Not part of the payload. Callers store and read it on the call object.
	 */
	public Object result;

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}
}
