/*
 * Uploads one picture with its type under "CRUploadImage", and the reply is decoded as
 * CRUploadImageReturn. The uploadKey is not put into the request; it is kept in the public
 * imagePath field and travels with this call object.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class UploadImageEvent extends ParcelableRpcCall {

	public UploadImageEvent(String uploadKey,String picture,int type) {
		tag="CRUploadImage";
		config= IpType18Provider.getIp();
		// Stored only on this object, so a reply handler holding the call can match it to the
		// image it sent.
		this.imagePath = uploadKey;
		FormaxCreditProto.CRUploadImageRequest request=new FormaxCreditProto.CRUploadImageRequest();
		request.serialInfo = SerialInfoHolder.buildCachedSerialInfo();
		request.terminalInfo= TerminalInfoFactory.buildDefaultTerminalInfo();
		FormaxCreditProto.CRUploadImageData pictureData=new FormaxCreditProto.CRUploadImageData();
		pictureData.setPicture(picture);
		pictureData.setType(type);
		request.pictureData=pictureData;
		// The session is attached only when logged in and getLoginReturn is non-null.
		if(UserSession.isLoggedIn() && UserSession.getLoginReturn() != null) {
			request.session= UserSession.getLoginReturn().loginSession;
		}
		this.request=request;
	}

	@Override
	public Class<?> getResponseClass() {
		return FormaxCreditProto.CRUploadImageReturn.class;
	}

	/**
	 * Holds the uploadKey given to the constructor.
	 */
	public String imagePath;

}
