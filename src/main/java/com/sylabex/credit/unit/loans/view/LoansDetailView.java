/*
 * Screen contract for the loan detail page, driven by LoansDetailPtr.
 */
package com.sylabex.credit.unit.loans.view;

import com.sylabex.credit.app.titlebar.TitleBar;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

public interface LoansDetailView extends TitleBar {

    /**
     * totalMonthCount is the sum of entries across all groups in details.
     */
    void showLoansDetail(FormaxCreditProto.CRLoansList crLoansList, List<FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList> details, int totalMonthCount);

    void showEarlyPaySchema(String earlyPaySchema);

    void showProductDesc(List<FormaxCreditProto.CRGetLoansDetailReturn.ProductDesc> productDesc);
}
