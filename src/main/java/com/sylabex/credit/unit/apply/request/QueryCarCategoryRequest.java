/*
 * Requests the car category list, tagged "CRQueryCarCategoryList" and decoded as
 * CRQueryCarCategoryListReturn. It carries only terminal info and no session, so it does not
 * depend on login state. result is a slot for the handler.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class QueryCarCategoryRequest extends ParcelableRpcCall {

	public QueryCarCategoryRequest() {
		config= IpType18Provider.getIp();
		tag="CRQueryCarCategoryList";

		FormaxCreditProto.CRQueryCarCategoryListRequest request=new FormaxCreditProto.CRQueryCarCategoryListRequest();
		request.terminalInfo= TerminalInfoFactory.buildDefaultTerminalInfo();

		this.request=request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRQueryCarCategoryListReturn.class;
	}

	public Object result;

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}
}
