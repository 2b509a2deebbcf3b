/*
 * Carries one row's jump URL from FuleItemViewHolder to FuLePageFragment.
 */
package com.sylabex.credit.unit.fule.event;

public class JumpEvent {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
