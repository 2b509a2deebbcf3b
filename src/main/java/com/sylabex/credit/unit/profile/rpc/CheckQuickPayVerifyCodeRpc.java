/*
 * Wraps a caller-built quick-pay verify-code check request with the tag CRCheckQuickPayVerifyCode
 * and the address from IpType18Provider. The reply is decoded as CRCheckQuickPayVerifyCodeReturn.
 */
package com.sylabex.credit.unit.profile.rpc;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;

public class CheckQuickPayVerifyCodeRpc extends ParcelableRpcCall {

  public CheckQuickPayVerifyCodeRpc(FormaxCreditProto.CRCheckQuickPayVerifyCodeRequest req) {
    this.tag = "CRCheckQuickPayVerifyCode";
    this.config = IpType18Provider.getIp();
    this.request = req;
  }

  @Override
  public Class<?> getResponseClass() {
    return FormaxCreditProto.CRCheckQuickPayVerifyCodeReturn.class;
  }
}
