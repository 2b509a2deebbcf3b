/*
 * Holds an option name with a selected flag; there are no setters, so both are fixed once the
 * object is built.
 */
package com.sylabex.credit.unit.loans.selection;

public class LoanSelection {
    private String name;
    private boolean selected;

    public LoanSelection(String mName, boolean mSelected) {
        this.name = mName;
        this.selected = mSelected;
    }

    /**
     * Leaves name null and selected false.
     */
    public LoanSelection() {

    }

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }
}
