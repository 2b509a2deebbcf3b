/*
 * Screen contract for the paged loan list driven by LoansPtr.
 */
package com.sylabex.credit.unit.loans.view;

import com.sylabex.credit.app.titlebar.TitleBar;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

public interface LoansListView extends TitleBar {

    /**
     * Receives the accumulated list across pages.
     */
    void showLoansList(List<FormaxCreditProto.CRLoansList> loansList );

    void setHasMore(boolean hasMore);
}
