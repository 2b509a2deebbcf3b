/*
 * Builds its own request, unlike the other calls here, which take one from the caller. It fills in
 * default terminal info and attaches the current login session when a user is logged in. It is
 * sent under the tag CRGetAllBindBankCard, and the reply is parsed as CRGetAllBindBankCardReturn.
 */
package com.sylabex.credit.unit.profile.rpc;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class GetAllBindBankCardRpc extends ParcelableRpcCall {

  public GetAllBindBankCardRpc() {
    this.tag = "CRGetAllBindBankCard";
    this.config = IpType18Provider.getIp();
    FormaxCreditProto.CRGetAllBindBankCardRequest req = new FormaxCreditProto.CRGetAllBindBankCardRequest();
    req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
    // Without a login the session field is left unset, and the request is still built.
    if (UserSession.isLoggedIn()) {
      req.session = UserSession.getCurrentLoginReturn().loginSession;
    }
    this.request = req;
  }

  @Override
  public Class<?> getResponseClass() {
    return FormaxCreditProto.CRGetAllBindBankCardReturn.class;
  }
}
