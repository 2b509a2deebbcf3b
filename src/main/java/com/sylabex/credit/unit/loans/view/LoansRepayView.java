/*
 * Screen contract for repayment confirmation, through which LoansPayConfirmPtr shows the summary,
 * the chosen bank card and the warm tip, and closes the screen.
 */
package com.sylabex.credit.unit.loans.view;

import com.sylabex.credit.app.titlebar.TitleBar;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

public interface LoansRepayView extends TitleBar {

    void showRepayInfo(FormaxCreditProto.CRGetRepaymentReturn crGetRepaymentReturn, List<FormaxCreditProto.CRLoansRepayDetail> repayDetailList);

    void showBankInfo(String name,String icon);

    void finishView();

     void showWarmTip(String tip);
}
