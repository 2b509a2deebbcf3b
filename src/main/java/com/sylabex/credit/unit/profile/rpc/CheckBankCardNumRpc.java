/*
 * Sends a caller-built card-number check request under the tag CRCheckBankCardNum to the address
 * from IpType18Provider. It tells the RPC layer to parse the reply as CRCheckBankCardNumReturn.
 */
package com.sylabex.credit.unit.profile.rpc;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;

public class CheckBankCardNumRpc extends ParcelableRpcCall {

  public CheckBankCardNumRpc(FormaxCreditProto.CRCheckBankCardNumRequest req) {
    this.tag = "CRCheckBankCardNum";
    this.config = IpType18Provider.getIp();
    this.request = req;
  }

  @Override
  public Class<?> getResponseClass() {
    return FormaxCreditProto.CRCheckBankCardNumReturn.class;
  }
}
