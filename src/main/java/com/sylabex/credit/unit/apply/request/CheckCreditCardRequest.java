/*
 * RPC call that submits a credit card number for checking under the tag "CRCheckCreditCard"; the
 * reply is decoded as CRCheckCreditCardReturn. result is a free slot where the response handler
 * can keep the decoded value.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class CheckCreditCardRequest extends ParcelableRpcCall {

	public CheckCreditCardRequest(String creditCardNo) {
		config = IpType18Provider.getIp();
		tag = "CRCheckCreditCard";

		FormaxCreditProto.CRCheckCreditCardRequest request = new FormaxCreditProto.CRCheckCreditCardRequest();
		// Precondition: a current login return must exist, since loginSession is read from it with
		// no login or null check.
		request.session = UserSession.getCurrentLoginReturn().loginSession;
		request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		request.setCreditCardNo(creditCardNo);

		this.request = request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRCheckCreditCardReturn.class;
	}

	public Object result;

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}
}
