/*
 * Sends liveness data and a photo for checking under "CRLiveNessCheck", together with the refer
 * value and the held serial number; the reply is decoded as CRLiveNessCheckReturn.
 */
package com.sylabex.credit.unit.apply.request;

import android.text.TextUtils;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class LiveNessCheckRequest extends ParcelableRpcCall {

	public LiveNessCheckRequest( String liveNessData, String photoData, int refer) {
		tag = "CRLiveNessCheck";
		config = IpType18Provider.getIp();
		FormaxCreditProto.CRLiveNessCheckRequest request = new FormaxCreditProto.CRLiveNessCheckRequest();
		// Only the logged-in flag is checked, so a current login return must exist when logged in.
		if (UserSession.isLoggedIn()) {
			request.session = UserSession.getCurrentLoginReturn().loginSession;
		}
		// Null or empty strings are skipped, leaving each field unset rather than set to an empty
		// value.
		if(!TextUtils.isEmpty(liveNessData))request.setLiveNessData(liveNessData);
		if(!TextUtils.isEmpty(photoData)) request.setPhotoData(photoData);
		request.setRefer(refer);
		// serialInfo is always attached, and it stays without a number when the holder has none or
		// an empty one.
		FormaxCreditProto.CRSerialInfo serialInfo = new FormaxCreditProto.CRSerialInfo();
		if(!TextUtils.isEmpty(SerialInfoHolder.getSerialNumber()))serialInfo.setSerialNumber(SerialInfoHolder.getSerialNumber());
		request.serialInfo = serialInfo;
		request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
		this.request = request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRLiveNessCheckReturn.class;
	}

}
