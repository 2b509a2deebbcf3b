/*
 * Wraps one CRSSOReturn that is set in the constructor and exposed only through a getter, with no
 * setter to replace it.
 */
package com.sylabex.credit.unit.mine.sso;

import formax.net.nano.FormaxCreditProto;

public class SsoReturnEvent {
    private FormaxCreditProto.CRSSOReturn ssoReturn;

    public SsoReturnEvent(FormaxCreditProto.CRSSOReturn ssoReturn) {
        this.ssoReturn = ssoReturn;
    }

    public FormaxCreditProto.CRSSOReturn getSsoReturn() {
        return ssoReturn;
    }
}
