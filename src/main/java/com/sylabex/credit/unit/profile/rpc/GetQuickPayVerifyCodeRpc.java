/*
 * Wraps a caller-built request for a quick-pay verify code, tagged CRGetQuickPayVerifyCode and
 * sent to the IpType18Provider address. The reply is decoded as CRGetQuickPayVerifyCodeReturn.
 */
package com.sylabex.credit.unit.profile.rpc;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;

public class GetQuickPayVerifyCodeRpc extends ParcelableRpcCall {

  public GetQuickPayVerifyCodeRpc(FormaxCreditProto.CRGetQuickPayVerifyCodeRequest req) {
    this.tag = "CRGetQuickPayVerifyCode";
    this.config = IpType18Provider.getIp();
    this.request = req;
  }

  @Override
  public Class<?> getResponseClass() {
    return FormaxCreditProto.CRGetQuickPayVerifyCodeReturn.class;
  }
}
