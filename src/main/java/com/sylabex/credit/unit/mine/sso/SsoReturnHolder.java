package com.sylabex.credit.unit.mine.sso;

import formax.net.nano.FormaxCreditProto;

/**
 * Holds one CRSSOReturn that is set in the constructor and read through its getter, the same shape
 * as SsoReturnEvent.
 */
public class SsoReturnHolder {
    private FormaxCreditProto.CRSSOReturn ssoReturn;

    public SsoReturnHolder(FormaxCreditProto.CRSSOReturn ssoReturn) {
        this.ssoReturn = ssoReturn;
    }

    public FormaxCreditProto.CRSSOReturn getSsoReturn() {
        return ssoReturn;
    }
}
