/*
 * Builds an RPC call that asks the credit service for the application progress of a given apply
 * type. It is tagged "CRApplyProgress", sent to the address from IpType18Provider, and its reply
 * is decoded as CRApplyProgressReturn.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class ApplyProgressRequest extends ParcelableRpcCall {

	public ApplyProgressRequest(int applyType) {
		config= IpType18Provider.getIp();
		tag="CRApplyProgress";

		FormaxCreditProto.CRApplyProgressRequest request=new FormaxCreditProto.CRApplyProgressRequest();
		// The session is attached only when logged in and a login return exists; otherwise the
		// request goes without one.
		if(UserSession.isLoggedIn() && UserSession.getCurrentLoginReturn() != null) {
			request.session= UserSession.getCurrentLoginReturn().loginSession;
		}
		request.terminalInfo= TerminalInfoFactory.buildDefaultTerminalInfo();
		request.setApplyType(applyType);
		this.request=request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRApplyProgressReturn.class;
	}
}
