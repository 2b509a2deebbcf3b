/*
 * Sends a caller-built card deletion request, tagged CRDeleteBankCard, to the IpType18Provider
 * address. It declares CRDeleteBankCardReturn as the class the response is parsed into.
 */
package com.sylabex.credit.unit.profile.rpc;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;

public class DeleteBankCardRpc extends ParcelableRpcCall {

  public DeleteBankCardRpc(FormaxCreditProto.CRDeleteBankCardRequest req) {
    this.tag = "CRDeleteBankCard";
    this.config = IpType18Provider.getIp();
    this.request = req;
  }

  @Override
  public Class<?> getResponseClass() {
    return FormaxCreditProto.CRDeleteBankCardReturn.class;
  }
}
