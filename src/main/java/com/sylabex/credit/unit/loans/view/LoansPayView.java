/*
 * Screen contract for the verification-code payment step: countdown, resend control and purchase
 * result.
 */
package com.sylabex.credit.unit.loans.view;

import com.sylabex.credit.app.titlebar.TitleBar;

public interface LoansPayView extends TitleBar {

    void showCountdown(boolean countdownVisible, String countdownText);

    void showPurchaseResult(String paySerialId);

    void setResendEnabled(boolean canResend);
}
