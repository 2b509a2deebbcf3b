/*
 * Wraps a single bank card record. The record is set only in the constructor and read through the
 * getter, and toString embeds the record's own string form.
 */
package com.sylabex.credit.unit.profile.event;

import formax.net.nano.FormaxCreditProto;

public class CardDeleteEvent {

  private FormaxCreditProto.CRBankcardInfo bankcardInfo;

  public CardDeleteEvent(FormaxCreditProto.CRBankcardInfo bankcardInfo) {
    this.bankcardInfo = bankcardInfo;
  }

  public FormaxCreditProto.CRBankcardInfo getBankcardInfo() {
    return bankcardInfo;
  }

  @Override
  public String toString() {
    return "CardDeleteEvent{" +
        "crBankcardInfo=" + bankcardInfo +
        '}';
  }
}
