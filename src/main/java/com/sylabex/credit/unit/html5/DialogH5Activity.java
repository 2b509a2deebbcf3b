/*
 * Shows a web page from the intent's url extra in a dialog-style activity, with a loading
 * animation, a close button and a root view that closes on tap. onCreate reads the url, binds the
 * views, then starts loading, and a new intent reloads with its url. Loading begins after a short
 * delay. A timeout check then shows a network error with a retry if the page is still loading
 * while offline. Closing goes through EventBus: finish posts an Html5Util event, and the
 * main-thread subscriber performs the real close with a fade.
 */
package com.sylabex.credit.unit.html5;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import base.formax.html5.Html5Util;
import base.formax.html5.UrlFilter;
import base.formax.html5.weburl.WebUrlCommon;
import base.formax.utils.Logger;
import base.formax.utils.NetworkUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.FormaxWebView;
import com.sylabex.credit.app.widget.HeadView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class DialogH5Activity extends CreditBaseActivity {
    private FormaxWebView webView;
    private String url;
    private ImageView loadingView;
    private View rootView;
    private ImageView closeButton;
    private EmptyView emptyView;

    /**
     * Runs 3 s after a load starts. It acts only if the loading animation is still visible and the
     * network is unavailable, replacing the animation with an error view whose retry starts the
     * whole load again.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (loadingView.getVisibility() == View.VISIBLE && !NetworkUtils.isNetworkAvailable(DialogH5Activity.this)) {
                loadingView.setVisibility(View.GONE);
                emptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emptyView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                        addHeadView();
                    }
                });
            }
        }
    };
    private AnimationDrawable loadingAnimation;

    private UrlFilter urlInterceptor = new UrlFilter() {
        @Override
        public boolean accepts(String url) {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html5_dialog);
        handleIntent(getIntent());
        requestPermission();
        // Must follow requestPermission, which binds the webView and loadingAnimation that
        // addHeadView uses.
        addHeadView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        addHeadView();
    }

    private void addHeadView() {
        // Without a url there is nothing to show, so the activity closes, and the return keeps the
        // load from starting.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        Logger.debug("DialogH5Activity", "url:" + url);

        loadingAnimation.start();
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timeout is armed when loading actually starts, 150 ms after the call, so it
                // fires about 3150 ms after addHeadView.
                webView.postDelayed(timeoutTask, 3000);
                webView.loadWebUrl(new WebUrlCommon(url));
                // The page stays hidden behind the loading animation until it finishes; then the
                // two swap visibility.
                webView.setOnPageFinishedListener(new FormaxWebView.OnPageFinishedListener() {
                    @Override
                    public void onPageFinished2() {
                        webView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                });
            }
        }, 150);
    }

    private void handleIntent(Intent intent) {
        if (null != intent) {
            // An intent without the extra sets url to null, which makes addHeadView close the
            // activity.
            url = intent.getStringExtra("url");
        }
    }

    private void requestPermission() {
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        webView = (FormaxWebView) findViewById(R.id.webview);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        loadingView = (ImageView) findViewById(R.id.loading_animation);
        loadingAnimation = (AnimationDrawable) loadingView.getDrawable();

        closeButton = (ImageView) findViewById(R.id.webview_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setLayerType(webView, View.LAYER_TYPE_SOFTWARE);

        rootView = findViewById(R.id.root);
        // A tap on the root view closes the dialog, the same as the close button.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {

            @Override
            public void onHeadViewCreated(HeadView headview) {

            }

            @Override
            public boolean isTitleBarEnabled() {
                return false;
            }
        };
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void finish() {
        // Does not close directly: posting the event leads to on3EventMainThread, which calls the
        // real finish.
        Html5Util h5Util = new Html5Util();
        EventBus.getDefault().post(h5Util);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(Html5Util h5Util) {
        // super.finish is the real close; it bypasses the override above, so no further event is
        // posted.
        super.finish();
        overridePendingTransition(R.anim.h5_dialog_fade_in, R.anim.h5_dialog_fade_out);
    }
}
