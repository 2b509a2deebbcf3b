/*
 * Packages a scanned QR message into an RPC call for the credit service. The constructor fills the
 * request and the inherited tag and config fields, and getResponseClass names the return type the
 * scan activities cast getResponse() to.
 */
package com.sylabex.credit.unit.qrscan;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class CheckQrCodeRequest extends ParcelableRpcCall {
  private String logTag = "QRScanReq";

  public CheckQrCodeRequest(String qrCodeMessage) {
    tag = "CRCheckQRCodeMessage";
    config = IpType18Provider.getIp();
    FormaxCreditProto.CRCheckQRCodeMessageRequest request = new FormaxCreditProto.CRCheckQRCodeMessageRequest();
    request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
    // The session is attached only when a user is logged in; guests send terminal info alone.
    if (UserSession.isLoggedIn()) {
      request.session = UserSession.getCurrentLoginReturn().loginSession;
    }

    request.setQrCodeMessage(qrCodeMessage);
    this.request = request;
    // The request carries the login session, so only the scanned message is logged
    Logger.logJson(logTag, qrCodeMessage);
  }

  @Override public Class<?> getResponseClass() {
    return FormaxCreditProto.CRCheckQRCodeMessageReturn.class;
  }
}
