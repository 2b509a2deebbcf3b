/*
 * Holds a repayment part's title and its already formatted amount string, as built by
 * buildRepayItems.
 */
package com.sylabex.credit.unit.loans.model;

public class RepayItem {
    private String name;
    private String amount;

    public RepayItem(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

}
