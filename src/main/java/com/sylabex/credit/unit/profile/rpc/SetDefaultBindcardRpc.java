/*
 * Sends a caller-built request to set the default bound card, tagged CRSetDefaultBindcard and
 * addressed via IpType18Provider. The response is parsed as CRSetDefaultBindcardReturn.
 */
package com.sylabex.credit.unit.profile.rpc;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;

public class SetDefaultBindcardRpc extends ParcelableRpcCall {

  public SetDefaultBindcardRpc(FormaxCreditProto.CRSetDefaultBindcardRequest req) {
    this.tag = "CRSetDefaultBindcard";
    this.config = IpType18Provider.getIp();
    this.request = req;
  }

  @Override
  public Class<?> getResponseClass() {
    return FormaxCreditProto.CRSetDefaultBindcardReturn.class;
  }
}
