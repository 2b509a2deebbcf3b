/*
 * Pairs an integer type code with a bank card record, both set in the constructor. Only the card
 * has a getter, so outside code can see the type only through toString.
 */
package com.sylabex.credit.unit.profile.event;

import formax.net.nano.FormaxCreditProto;

public class CardSelectedEvent {


  private int type = -1;
  private FormaxCreditProto.CRBankcardInfo bankcardInfo;

  public CardSelectedEvent(int type, FormaxCreditProto.CRBankcardInfo bankcardInfo) {
    this.type = type;
    this.bankcardInfo = bankcardInfo;
  }

  public FormaxCreditProto.CRBankcardInfo getBankcardInfo() {
    return bankcardInfo;
  }

  @Override
  public String toString() {
    return "CardSelectedEvent{" +
        "type=" + type +
        ", crBankcardInfo=" + bankcardInfo +
        '}';
  }
}
