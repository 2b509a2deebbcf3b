/*
 * Mutable event carrying one avatar URL, read by MineFragment's bus handler.
 */
package com.sylabex.credit.unit.mine.sso;

public class AvatarUrlEvent {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
