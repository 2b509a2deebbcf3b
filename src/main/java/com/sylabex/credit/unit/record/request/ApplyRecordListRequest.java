package com.sylabex.credit.unit.record.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

/**
 * The signed-in user's applications (cash credit and education instalments) with their state.
 */
public class ApplyRecordListRequest extends ParcelableRpcCall {

	public ApplyRecordListRequest() {
		config = IpType18Provider.getIp();
		tag = "CRQueryApplyRecordList";

		FormaxCreditProto.CRQueryApplyRecordListRequest request = new FormaxCreditProto.CRQueryApplyRecordListRequest();
		if (UserSession.isLoggedIn() && UserSession.getCurrentLoginReturn() != null) {
			request.session = UserSession.getCurrentLoginReturn().loginSession;
		}
		request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		this.request = request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRQueryApplyRecordListReturn.class;
	}
}
