/*
 * Asks for liveness certification with nothing but session and terminal info, tagged
 * "CRLiveNessCertification"; the reply is decoded as CRLiveNessCertificationReturn.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class LiveNessCertificationRequest extends ParcelableRpcCall {

	public LiveNessCertificationRequest() {
		tag = "CRLiveNessCertification";
		config = IpType18Provider.getIp();
		FormaxCreditProto.CRLiveNessCertificationRequest request = new FormaxCreditProto.CRLiveNessCertificationRequest();
		// The session is attached only when logged in and a login return exists.
		if (UserSession.isLoggedIn() && UserSession.getCurrentLoginReturn() != null) {
			request.session = UserSession.getCurrentLoginReturn().loginSession;
		}

		request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		this.request = request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRLiveNessCertificationReturn.class;
	}

	/**
	 * Filled through setResult by whoever handles the reply.
	 */
	private Object result;

	public void setResult(Object result) {
		this.result = result;
	}

}
