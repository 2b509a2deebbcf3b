/*
 * Callbacks for a page starting, its favicon arriving and its loading finishing, each given the
 * URL.
 */
package com.sylabex.credit.app.widget;

import android.graphics.Bitmap;

public interface PageEventListener {
    public void onPageStarted(String url);
    public void onFaviconReceived(String url, Bitmap icon);
    public void onPageFinished(String url);
}
