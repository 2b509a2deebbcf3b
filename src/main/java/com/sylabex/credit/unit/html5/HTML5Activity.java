/*
 * Hosts a single in-app web page described by a WebUrlAbstract passed in the intent, with a header
 * bar, a line progress indicator, full-screen video and an optional agree/disagree button group.
 * onCreate reads the extras, configures the WebView, starts the first load and installs the
 * WebViewClient, DownloadListener and WebChromeClient that route navigations, pick files and track
 * progress. EventBus subscribers react to login, share-menu, location and close events posted
 * elsewhere. The access-key flow is two-step: a LoginWayChecker event sends a
 * GetUrlAccessKeyRequest, and its reply arrives as a second event that reloads the page with the
 * new key. onActivityResult answers the page's file chooser and forwards every result to the three
 * scan/pick handler singletons, which onDestroy resets.
 */
package com.sylabex.credit.unit.html5;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.html5.CookieUtils;
import base.formax.html5.accesskey.GetUrlAccessKeyRequest;
import base.formax.html5.weburl.WebUrlAbstract;
import base.formax.net.check.ErrInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.ClipboardUtils;
import base.formax.utils.StatisticsUtils;
import base.formax.utils.ToastUtils;
import base.formax.utils.Logger;
import base.formax.utils.web.FullscreenHelper;
import base.formax.utils.web.ImagePicker;
import base.formax.utils.web.WebSettingsHelper;
import base.formax.widget.LineProgressView;
import base.formax.widget.dialog.CustomProgressDialog;

import com.sylabex.credit.R;
import com.sylabex.credit.app.event.PageEvent;
import com.sylabex.credit.app.event.SessionChangeEvent;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.location.LocationResult;
import com.sylabex.credit.app.utils.jsbridge.BankCardScanHandler;
import com.sylabex.credit.app.utils.jsbridge.IdCardScanHandler;
import com.sylabex.credit.app.utils.jsbridge.ImagePickHandler;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.html5.common.Html5Base;
import com.sylabex.credit.unit.html5.common.Html5Helper;
import com.sylabex.credit.unit.share.CopyLinkEvent;
import com.sylabex.credit.unit.share.RefreshEvent;
import com.sylabex.credit.unit.share.ShareActivity;
import com.sylabex.credit.unit.withdraw.processing.WithdrawProcessedEvent;

import formax.events.LoginWayChecker;
import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.utils.AppContext;
import formax.utils.AppInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HTML5Activity extends CreditBaseActivity {

    public final String tag = "HTML5Activity";

    public final String callbackSuffix = "&callback=login"; // 登录成功后，附上callback的标记，需要先加&

    /**
     * Read from the "WebUrlAbstract" extra in onCreate; the access-key handlers rewrite its query
     * parameters and reload from getUrl().
     */
    public WebUrlAbstract webUrl;

    protected WebView webView;
    protected HeadView headView3;

    private FrameLayout videoContainer;
    private View customView;
    private RelativeLayout actionPanel;
    private CustomProgressDialog progressDialog2;

    private ValueCallback<Uri> filePathCallback;
    /**
     * Pending answer for the page's file chooser, set in onShowFileChooser and answered and
     * cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallbacks;

    private LineProgressView progressView;

    private LinearLayout keyboardLayout;
    private RelativeLayout topLayout;

    private ClipboardUtils clipboardUtils;

    /**
     * Holds the WebView's user agent as it was before configureWebSettings appended the app
     * suffix.
     */
    public String userAgent;


    /**
     * Raw "hiddenHeadview" extra; only the exact string "1" hides the header, and null or any
     * other value shows it.
     */
    private String hiddenHeadView;

    // 最近两次点击标题栏的时间，用于判断双击
    private long[] clickTimes = new long[2];


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.html5_activity);

        // Must run before applyHeadViewVisibility, which reads the hiddenHeadView value stored
        // here.
        requestPermission();

        actionPanel = (RelativeLayout) findViewById(R.id.action_panel);
        videoContainer = (FrameLayout) findViewById(R.id.video_view);

        // Title Bar

        keyboardLayout = (LinearLayout) findViewById(R.id.webview_keyboard);

        topLayout = (RelativeLayout) findViewById(R.id.topss);

        headView3 = (HeadView) findViewById(R.id.headView);

        progressView = (LineProgressView) findViewById(R.id.progress);
        progressView.setProgressColor(AppContext.getColor(R.color.base_4d72e8));

        // The header's back control closes the whole page, unlike the hardware back key, which
        // first walks the WebView history.
        headView3.setOnListener(new HeadViewBase.BackClickListener() {
            @Override
            public void onBackClick(View view) {
               // 关闭消失 网页
                 StatisticsUtils.onEvent("webview_close");
                 FullscreenHelper.onPageExit(webView, webUrl.getUrl());
                 finish();
            }
        });

        setupHeadView(headView3);
        applyHeadViewVisibility();

        // Title Bar End

        webUrl = (WebUrlAbstract) getIntent().getSerializableExtra("WebUrlAbstract");

        webView = (WebView) findViewById(R.id.webview);
        WebSettingsHelper.configureWebSettings(webView, this);

        // The intent must carry a "WebUrlAbstract" extra; without it webUrl is null and this call
        // throws before any page is loaded.
        webUrl.debugUrl();
        // Runs after the shared helper so the user-agent suffix is added to whatever agent the
        // helper left in place.
        configureWebSettings(webView);

        Logger.info(tag, "mURL = " + webUrl.getUrl());

        loadPageUrl(webView, webUrl.getUrl());

        // Returning true tells the WebView not to load the URL itself; flag starts true so a
        // handled scheme or a successfully started intent suppresses the load, while web URLs
        // defer to the superclass result.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                boolean flag = true;

                // If rewriting changed the URL, the rewritten one is loaded instead and true is
                // returned, so the original navigation is dropped.
                final String newUrl = rewriteUrl(url);
                if (!TextUtils.isEmpty(url) && !url.equals(newUrl)) {
                    view.loadUrl(newUrl);
                } else {
                    Logger.debug(tag, "WebViewClient | " + url);
                    // Web URLs pass through here so the share content is cleared for each new
                    // page; the superclass result lets the WebView load them normally.
                    if (url.startsWith("formaxcredit://")) {
                        SchemeRouter.openScheme(HTML5Activity.this, url);
                    } else if (url.startsWith("http://")
                            || url.startsWith("https://")
                            || url.startsWith("file://")) {
                        ShareActivity.clearShareContent();
                        WebSettingsHelper.enableLayerForAcc(webView, url);
                        flag = super.shouldOverrideUrlLoading(view, url);
                    } else if (url.toLowerCase().startsWith("mailto:")) {
                        // 发送email
                        Uri uri = Uri.parse(url);
                        Intent localIntent = new Intent(
                                android.content.Intent.ACTION_SENDTO, uri);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(localIntent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.showLong(R.string.activity_not_found);
                            // When no app handles the link, returning false hands it back to the
                            // WebView to attempt loading.
                            flag = false;
                        }
                    } else {
                        Uri uri = Uri.parse(url);
                        Intent localIntent = new Intent(
                                android.content.Intent.ACTION_VIEW, uri);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(localIntent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.showLong(R.string.activity_not_found);
                            flag = false;
                        }
                    }
                }
                return flag;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.debug(tag, "resuouce:url=" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.debug(tag, "errorCode=" + errorCode + " desc="
                        + description);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Relies on loadPageUrl having created progressDialog2 during onCreate; it is
                // built there before the empty-URL check, so it exists here.
                progressDialog2.dismiss();
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }


        });

        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                try {
                    // Downloads are handed to whatever app can view the URL; if starting it
                    // throws, the exception is dropped and nothing is shown.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Returns true whether or not storage is mounted, so the page's request stays
                // pending on this stored callback until onActivityResult answers it.
                filePathCallbacks = filePathCallback;

                if (ImagePicker.isStorageMounted(HTML5Activity.this)) {
                    ImagePicker.openImageChooser(HTML5Activity.this);
                    ImagePicker.newImagePath();
                }
                return true;
            }

            //全屏播放配置--------------
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                // The header is hidden while the custom view is shown and restored in
                // onHideCustomView and onPause.
                FullscreenHelper.showCustomView(HTML5Activity.this, webView, videoContainer, actionPanel, view, callback);
                headView3.setVisibility(View.GONE);
                customView = view;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();

                FullscreenHelper.hideCustomView(HTML5Activity.this, webView, videoContainer, actionPanel, customView);

                headView3.setVisibility(View.VISIBLE);
            }


            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                Logger.debug(tag, "progress=" + String.valueOf(progressView));

                // Runs on every progress update, so the title follows the page and the
                // onWebViewReady hook is called repeatedly, not once.
                headView3.setTitle(view.getTitle());

                onWebViewReady(view);

                progressView.setVisibility(View.VISIBLE);
                progressView.setProgress(progress);
                // At 100 the line indicator is hidden and hideProgress removes any indicator
                // raised by showProgress in the login flow.
                if (progress == 100) {
                    progressView.setVisibility(View.GONE);

                    hideProgress();
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Logger.debug(tag, String.format("line:%d msg:%s", consoleMessage.lineNumber(), consoleMessage.message()));
                return super.onConsoleMessage(consoleMessage);
            }
        });

        // For pages flagged isGC, agreeing returns result code 2 to the caller and disagreeing
        // finishes with the default result.
        if (webUrl.isGC) {
            findViewById(R.id.button_group).setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.agree_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setResult(2);
                    finish();
                }
            });
            ((Button) findViewById(R.id.disagree_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else findViewById(R.id.action_panel).setVisibility(View.GONE);

        // Called last so the double-tap listener is attached after setupHeadView has configured
        // the header.
        addHeadView();
    }


    /**
     * Subclass hook, called from onProgressChanged on each progress change; empty here.
     */
    protected void onWebViewReady(WebView webView) {

    }

    protected void addHeadView() {
        headView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //点击两次事件
                    System.arraycopy(clickTimes, 1, clickTimes, 0,
                            clickTimes.length - 1);
                    // clickTimes is shifted left and the newest tap stored last; with taps at 1000
                    // and 1300 ms the check is 1000 >= 1300 - 500 = 800, so two taps within 500 ms
                    // scroll the page to the top.
                    clickTimes[clickTimes.length - 1] = SystemClock
                            .uptimeMillis();
                    if (clickTimes[0] >= SystemClock.uptimeMillis() - 500) {
                        webView.scrollTo(0, 0);//回滚一次顶到顶部
                    }
                } catch (Exception e) {
                    Logger.error("Exception", "printStackTrace()--->", e);
                }
            }
        });
    }



    /**
     * 下载页链接(app_type=jrq)追加是否已安装应用的参数
     *
     * @param url
     * @return
     */
    private String rewriteUrl(String url) {
        // Only URLs containing "/life-appwake/download" whose app_type query parameter matches are
        // changed; every other URL, including empty ones, is returned as given.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (!TextUtils.isEmpty(url) && url.contains("/life-appwake/download")) {

                Logger.verbose(HTML5Activity.class.getSimpleName(), "拼接前的url: " + url);
                String app_type = uri.getQueryParameter("app_type");
                if (!TextUtils.isEmpty(app_type) && app_type.equals("jrq")) {//如果等于"jrq"
                    // The parameters are appended with "&" because a matching URL already carries
                    // an app_type query; for example "…/download?app_type=X" becomes
                    // "…/download?app_type=X&is_install_app=1&is_app=1" when that package is
                    // installed, or with 0 when not.
                    url = url + "&is_install_app="
                            + (AppContext.isAppInstalled("com.formaxcopymaster.activitys") ? "1" : "0") + "&is_app=1";
                    Logger.verbose(HTML5Activity.class.getSimpleName(), "拼接后的url: " + url);
                }
            }

        }

        return url;
    }

    /**
     * Despite its name it only reads the header-visibility extra; a null intent leaves
     * hiddenHeadView null, which shows the header.
     */
    private void requestPermission() {
        Intent intent = getIntent();
        if (null != intent) {
            hiddenHeadView = intent.getStringExtra("hiddenHeadview");
        }

    }

    // 判断是否加载titlebar
    private void applyHeadViewVisibility() {
        if (hiddenHeadView != null && hiddenHeadView.equals("1")) {
            headView3.setVisibility(View.GONE);
        } else {
            headView3.setVisibility(View.VISIBLE);
        }

    }

    public void configureWebSettings(WebView webView) {
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();

            // 自定义 UserAgent
            userAgent = webSettings.getUserAgentString();
            // The suffix is " CREDIT/" followed by the app version name, appended to the existing
            // agent with a leading space.
            String customUA = " CREDIT/" + AppInfo.getVersionName();
            webSettings.setUserAgentString(userAgent + customUA);

            if (Build.VERSION.SDK_INT >= 21) {
                // On API 21 and above, compatibility mode lets some insecure content load inside
                // secure pages.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            Logger.verbose(tag, "user agent: " + webSettings.getUserAgentString());
        }
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {

            @Override
            public void onHeadViewCreated(HeadView headView) {
            }

            @Override
            public boolean isTitleBarEnabled() {
                // Disables the base activity's own title bar; this layout supplies headView3
                // instead.
                return false;
            }

        };
    }

    /**
     * 显示加载框并加载url
     *
     * @param webView
     * @param url
     */
    protected void loadPageUrl(WebView webView, String url) {
        // The dialog is created before the empty-URL return so later dismiss calls always have an
        // instance; an empty URL returns without showing it or loading anything.
        if (progressDialog2 == null) {
            progressDialog2 = new CustomProgressDialog(this);
        }

        if (TextUtils.isEmpty(url)) {
            Logger.debug("H5", "H5ACTIVITY URL EMPTY");
            return;
        }
        if (webView != null) {
            progressDialog2.show();
            WebSettingsHelper.enableLayerForAcc(webView, url);
            webView.loadUrl(url);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page exits any full-screen video and shows the header again, whatever the
        // hiddenHeadView setting.
        FullscreenHelper.hideCustomView(this, webView, videoContainer, actionPanel, customView);
        // 当webview播放视频时，返回（跳出界面），退出全屏播放
        headView3.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 1、清除cookie
        try {
            // Cookies are cleared for the whole WebView cookie store when the page is destroyed; a
            // failure is only logged so the remaining cleanup still runs.
            WebSettingsHelper.clearAllCookies();
        } catch (Exception e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        }
        // 2、关闭加载框
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }

        // The handler singletons outlive the activity, so their state is reset here to avoid
        // carrying it into the next page.
        ImagePickHandler.getInstance().reset();
        BankCardScanHandler.getInstance().reset();
        IdCardScanHandler.getInstance().reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history steps back inside the page and consumes the key; otherwise the
        // page-exit hook runs and the key goes on to the base handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            FullscreenHelper.onPageExit(webView, webUrl.getUrl());
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled result or a missing intent yields null, which is passed to the page as "no
        // file chosen".
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
        // Codes 2 and 3 are the file-chooser results: 2 saves the captured image and answers with
        // ImagePicker.imageUri, 3 resolves the chosen image from the returned intent.
        if (requestCode == 2 || requestCode == 3) {
            if (result != null) {
                if (requestCode == 2) {
                    ImagePicker.saveCapturedImage(HTML5Activity.this);
                    result = ImagePicker.imageUri;
                } else if (requestCode == 3) {
                    result = ImagePicker.getPickedImageUri(HTML5Activity.this, intent);
                }
            }

            // The single-URI callback takes priority; the array callback is only answered when the
            // single one is unset.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            } else if (filePathCallbacks != null) {
                // The array callback is answered and cleared on every result; a cancel passes null.
                filePathCallbacks.onReceiveValue(result == null ? null : new Uri[]{result});

                filePathCallbacks = null;
            }
        }

        // Every result, whatever its request code, also goes to each handler, which decides itself
        // whether it applies.
        ImagePickHandler.getInstance().onActivityResult(webView, requestCode, resultCode, intent);
        BankCardScanHandler.getInstance().onActivityResult(webView, requestCode, resultCode, intent);
        IdCardScanHandler.getInstance().onActivityResult(webView, requestCode, resultCode, intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final LoginWayChecker loginSuccessEvent) {
        if (loginSuccessEvent != null) {
            // The key request is only made when hasValidLoginWay returns false; otherwise the
            // event is ignored.
            if (!loginSuccessEvent.hasValidLoginWay()) {
                showProgress(true);
                // The uid parameter is updated first so the later reload carries both the new uid
                // and the new key.
                webUrl.updateUrlByKey("uid", UserSession.getUid() + "");

                GetUrlAccessKeyRequest getUrlAccessKeyRequest = new GetUrlAccessKeyRequest(this);
                getUrlAccessKeyRequest.setupProgressDialog(this, true, false);
                // The reply comes back asynchronously as a GetUrlAccessKeyRequest event handled by
                // the next subscriber.
                RpcDispatcher.getInstance().send(getUrlAccessKeyRequest);
                Logger.info("moss", "HTML5Activity, void on3EventMainThread(final LoginSuccessEvent loginSuccessEvent) 发出请求");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(GetUrlAccessKeyRequest getUrlAccessKeyRequest) {
        // The owner check ignores key requests sent by other activities that also subscribe to
        // this event.
        if (getUrlAccessKeyRequest != null && getUrlAccessKeyRequest.getOwner() == this) {
            ProxyService.GetUrlAccessKeyReturn getUrlAccessKeyReturn = (ProxyService.GetUrlAccessKeyReturn) getUrlAccessKeyRequest.getResponse();
            if (getUrlAccessKeyReturn != null && ErrInfoUtils.isSuccess(getUrlAccessKeyReturn.errInfo)) {
                String k = getUrlAccessKeyReturn.getAccessKey();
                // Replaces the "k" query parameter so getUrl() returns the URL with the new key.
                webUrl.updateUrlByKey("k", k);//置新的k 并load

                String newUrl = webUrl.getUrl();
                CookieUtils.setCookiesForDomain(AppContext.getContext().getApplicationContext(), newUrl, k);
                //加!TextUtils.isEmpty(url)，防webUrl为空，即url为空，再load url(callbackSuffix)，就load个about:blank
                if (!TextUtils.isEmpty(newUrl) && newUrl.startsWith("http")) {
                    newUrl += callbackSuffix;
                }
                webView.loadUrl(newUrl);
                Logger.info("moss", "HTML5Activity, void on3EventMainThread(GetUrlAccessKeyRequest event) load新的url");
            } else {
                // On failure the cookies are still set for the current URL but the page is not
                // reloaded.
                CookieUtils.setCookies(AppContext.getContext(), webUrl.getUrl());
                // 如果未联网或网络失败，弹出提示
                ToastUtils.showShort(R.string.open_page_failed);
                Logger.info("moss", "HTML5Activity, void on3EventMainThread(GetUrlAccessKeyRequest event) 不load东西");
            }
        }
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.onEvent("webview_back");

        // Counted as a back event, then steps back in page history if possible, otherwise the
        // activity closes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected void setupHeadView(HeadView headView) {
        // title bar
        ImageView headLeft = headView.getLeftImageView();
        headLeft.setImageResource(R.drawable.credit_close_icon);//使用一个叉
        ImageView headRight = headView.getRightImageView();
        headRight.setImageResource(R.drawable.html5_more_ic);
        // The share button starts invisible, keeping its space in the header, until a
        // SessionChangeEvent reveals it.
        headRight.setVisibility(View.INVISIBLE);
        headRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//右上角按钮的点击事件
                StatisticsUtils.onEvent("webview_more");
                ShareActivity.start(HTML5Activity.this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SessionChangeEvent event) {
        if (headView3 != null && headView3.getRightImageView() != null) {
            // Any session change makes the share button visible; nothing here hides it again.
            headView3.getRightImageView().setVisibility(View.VISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(RefreshEvent event) {//webview刷新事件
        if (webView != null) {
            webView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CopyLinkEvent event) {//复制链接事件
        if (clipboardUtils == null) {
            clipboardUtils = new ClipboardUtils(HTML5Activity.this);
        }
        // Copies the URL the WebView currently shows, which can differ from webUrl after in-page
        // navigation.
        clipboardUtils.copyToClipboard("URL", webView.getUrl());
        ToastUtils.showShort(R.string.toast_webview_copy_suc);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(PageEvent event) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(Html5Base html5Base) {
        // Posting any Html5Base object on the bus closes this page.
        if (html5Base != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LocationResult clipBoardResult) {
        try {
            JSONObject retResult = new JSONObject();
            retResult.put("success", clipBoardResult.success);
            // "success" is always sent, "locType" whenever a location exists, and the address and
            // coordinates only when the lookup succeeded with a location.
            if (clipBoardResult.location != null) {
                retResult.put("locType", clipBoardResult.location.getLocType());
            }
            if (clipBoardResult.success && clipBoardResult.location != null) {
                retResult.put("address", clipBoardResult.location.getAddress());
                retResult.put("cityCode", clipBoardResult.location.getCityCode());
                retResult.put("city", clipBoardResult.location.getCity());
                retResult.put("latitude", clipBoardResult.location.getLatitude());
                retResult.put("longitude", clipBoardResult.location.getLongitude());
            }

            // The JSON text is passed as a JavaScript object literal, so the page receives an
            // object rather than a string.
            callJs("locationCallback", retResult.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callJs(String callbackName, String params) {
        Logger.verbose("riverfox", "callJs: " + params);
        if (webView != null) {
            StringBuffer stringBuffer = new StringBuffer("javascript:");
            // Builds "javascript:if(!!window.name){name(params)}", so the call is skipped without
            // a script error when the page defines no such function.
            stringBuffer.append("if(!!").append("window." + callbackName).append("){");
            stringBuffer.append(callbackName);
            stringBuffer.append("(");
            stringBuffer.append(params);
            stringBuffer.append(")}");
            Logger.verbose("riverfox", "callJs: " + stringBuffer.toString());
            webView.loadUrl(stringBuffer.toString());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(WithdrawProcessedEvent pageEvent) {
        // A withdraw-processed event closes this page.
        if (pageEvent != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(Html5Helper html5Helper) {
        // Posting any Html5Helper object on the bus closes this page.
        if (html5Helper != null) {
            finish();
        }
    }
}
