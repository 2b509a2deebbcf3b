/*
 * Holds one bank card record, set only in the constructor and exposed through a getter. toString
 * includes the record's own string form.
 */
package com.sylabex.credit.unit.profile.event;

import formax.net.nano.FormaxCreditProto;

public class CardSelectedSuccessEvent {

  private FormaxCreditProto.CRBankcardInfo bankcardInfo;

  public CardSelectedSuccessEvent(FormaxCreditProto.CRBankcardInfo bankcardInfo) {
    this.bankcardInfo = bankcardInfo;
  }

  public FormaxCreditProto.CRBankcardInfo getBankcardInfo() {
    return bankcardInfo;
  }

  @Override
  public String toString() {
    return "CardSeletedSuccessEvent{" +
        "crBankcardInfo=" + bankcardInfo +
        '}';
  }
}
