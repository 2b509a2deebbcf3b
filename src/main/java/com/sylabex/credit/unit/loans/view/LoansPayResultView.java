/*
 * Screen contract showing a repayment's status, failure text and amount.
 */
package com.sylabex.credit.unit.loans.view;

import com.sylabex.credit.app.titlebar.TitleBar;

public interface LoansPayResultView extends TitleBar {

    void showPayResult(int payStatus, String desc, double realLoanMoney);

}
