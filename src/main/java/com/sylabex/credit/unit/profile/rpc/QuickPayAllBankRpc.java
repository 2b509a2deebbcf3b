/*
 * Sends a caller-built request for all quick-pay banks. Its tag is CRGetQuickPayAllBankInfo rather
 * than the request class name, and its reply is parsed as CRQPAllBankReturn.
 */
package com.sylabex.credit.unit.profile.rpc;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;

public class QuickPayAllBankRpc extends ParcelableRpcCall {


  public QuickPayAllBankRpc(FormaxCreditProto.CRQPAllBankRequest req) {
    this.tag = "CRGetQuickPayAllBankInfo";
    this.config = IpType18Provider.getIp();
    this.request = req;
  }

  @Override
  public Class<?> getResponseClass() {
    return FormaxCreditProto.CRQPAllBankReturn.class;
  }
}
