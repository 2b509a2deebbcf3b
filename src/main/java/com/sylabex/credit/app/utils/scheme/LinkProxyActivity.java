/*
 * Receives an intent carrying a link, passes its data URI and intent parameters to
 * SchemeRouter.open, and finishes in onCreate; an intent without a data URI is simply finished.
 */
package com.sylabex.credit.app.utils.scheme;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import formax.utils.IntentParams;

/**
 * 作用：接受代理Activity的消息进行分发<br>
 */
public class LinkProxyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        openLink(uri);
        finish();
    }

    private void openLink(Uri uri) {
        if (uri != null) {
            SchemeRouter.open(this, uri, IntentParams.from(getIntent()));
        }
    }
}
