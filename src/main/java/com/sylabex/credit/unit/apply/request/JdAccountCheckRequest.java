/*
 * Builds the RPC call that checks a Jd account and password. The constructor fills a
 * CRCheckJDAccountRequest with the login session, default terminal info, account and password. It
 * stores that request in the base call's request field, with config and tag. The reply is parsed
 * as CRCheckJDAccountReturn.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class JdAccountCheckRequest extends ParcelableRpcCall {

	public JdAccountCheckRequest(String jdAccount, String jdPwd) {
		config= IpType18Provider.getIp();
		// tag matches the request message's name, as in every call here.
		tag="CRCheckJDAccount";

		FormaxCreditProto.CRCheckJDAccountRequest request=new FormaxCreditProto.CRCheckJDAccountRequest();
		// Requires a logged-in user, because the session is read without a check.
		request.session= UserSession.getCurrentLoginReturn().loginSession;
		request.terminalInfo= TerminalInfoFactory.buildDefaultTerminalInfo();
		// Account and password go to the setters unchecked.
		request.setJdAccount(jdAccount);
		request.setJdPwd(jdPwd);

		this.request=request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRCheckJDAccountReturn.class;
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
