/*
 * Holds the header's title and brief text, filled from the title and description of the home info
 * response.
 */
package com.sylabex.credit.unit.fule.adapter;

public class FuleHeadItem {

    private String title;
    private String brief;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }
}
