/*
 * Wraps WebView so that construction fixes the web settings and installs InnerWebViewClient, which
 * passes navigation events to optional listeners. Pages are loaded through loadWebUrl. A
 * WebUrlByKey with a logged-in user first sends a GetUrlAccessKeyRequest through RpcDispatcher,
 * and the answer arrives on the main thread through EventBus. Other URLs get cookies and load at
 * once. The webUrl field is the state shared between the loading call and that event handler. The
 * view is subscribed to EventBus only between onAttachedToWindow and onDetachedFromWindow, so it
 * receives key responses only while attached.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.formax.html5.CookieUtils;
import base.formax.html5.UrlFilter;
import base.formax.html5.accesskey.GetUrlAccessKeyRequest;
import base.formax.html5.weburl.WebUrlAbstract;
import base.formax.html5.weburl.WebUrlByKey;
import base.formax.net.check.ErrInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.unit.html5.HTML5Launcher;

import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.utils.AppContext;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class FormaxWebView extends WebView {
	/**
	 * Called after clientListener when a page finishes; holds at most one listener, and a later
	 * setter call replaces it.
	 */
	private OnPageFinishedListener pageFinishedListener;
	public  OnPageStartedListener pageStartedListener;
	private boolean untouchable;
	private OnPageLoadErrorListener pageErrorListener;
	/**
	 * By default this filter accepts no URL. It is handed to HTML5Launcher.handleUrl on every
	 * navigation, so replacing it changes which links are taken out of the WebView.
	 */
	private UrlFilter httpListener = new UrlFilter() {
		@Override
		public boolean accepts(String url) {
			return false;
		}
	};
	/**
	 * Gets the overridden URL on navigation, then the finished URL and the favicon callback; null
	 * means no forwarding.
	 */
	private PageEventListener clientListener = null;
	public FormaxWebView(Context context) {
		super(context);
		// Settings are applied before the client is attached, so the first load already uses them.
		initWebSettings();
		setWebViewClient(new InnerWebViewClient());

	}
	public FormaxWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWebSettings();
		setWebViewClient(new InnerWebViewClient());

	}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Subscribing here, and unsubscribing on detach, limits key responses to the time the view
		// is in a window.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}
	
	private void initWebSettings(){
		try {
			// 移除三个系统注入的 JavaScript 接口
			Class<?> classes;
			Method method;
			classes = this.getClass();
			// Looks up the public method by reflection. If the lookup or an invoke throws, the
			// exception is logged and the settings below are still applied.
			method = classes.getMethod("removeJavascriptInterface",
					new Class[] { String.class });
			if (method != null) {
				method.invoke(this, "searchBoxJavaBridge_");
				method.invoke(this, "accessibility");
				method.invoke(this, "accessibilityTraversal");
			}
		} catch (Exception e) {
			Logger.logException("Exception", "printStackTrace()--->", e);
		}
		
		WebSettings settings = getSettings();

		settings.setSavePassword(false);
		settings.setJavaScriptEnabled(true);
		// JavaScript is on, and file URLs may be loaded, in every instance.
		settings.setAllowFileAccess(true);

		settings.setLoadWithOverviewMode(true);
		
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);	
		settings.setDisplayZoomControls(false);
		
        settings.setNeedInitialFocus(false);
        settings.setBuiltInZoomControls(true);
		// 启用数据库
        settings.setDatabaseEnabled(true);
        // getDir creates the private directory if needed; web databases are stored under
        // "storage".
        String dir = this.getContext().getApplicationContext()
                .getDir("storage", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dir);
        settings.setDomStorageEnabled(true);
        
		// 启用web缓存
        settings.setAppCacheEnabled(true);
        // AppCache files go to a separate private directory named "cache".
        String cacheDirPath = getContext().getApplicationContext()
                .getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(cacheDirPath);
        settings.setUserAgentString(settings.getUserAgentString());
		// 启用混合模式
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
	}
	
	public void setOnPageFinishedListener(OnPageFinishedListener pageFinishedListener) {
		this.pageFinishedListener = pageFinishedListener;
	}

	public void setOnPageStartedListener(OnPageStartedListener pageStartedListener) {
		this.pageStartedListener = pageStartedListener;
	}

	/**
	 * Replaces InnerWebViewClient. After this, none of the listeners or httpListener set on this
	 * view are called any more.
	 */
	public void setWebClient(WebViewClient client) {
		setWebViewClient(client);
	}

	public void setHttpListener(UrlFilter listener) {
		httpListener = listener;
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public  void on3EventMainThread(String statusEntity) {

	}

	public void setClientListener(PageEventListener listener) {
		this.clientListener = listener;
	}
	
	/**
	 * Holds the URL object of the current load. The access-key handler reads it and rewrites it,
	 * so it must be set before the request is sent.
	 */
	private WebUrlAbstract webUrl = null;
	
	/**
	 * A null argument is ignored and keeps the previous webUrl.
	 */
	public void loadWebUrl(WebUrlAbstract albsWebUrl) {
		if(albsWebUrl != null) {
			webUrl = albsWebUrl;
			webUrl.debugUrl();
			loadWithAccessKey();
		}
	}
	
	private void loadWithAccessKey() {
		// Only the key-based URL type with a logged-in user waits for a key; every other case
		// loads right away.
		if(webUrl instanceof WebUrlByKey && UserSession.isLoggedIn()) {
			// Passing this view as owner lets the response handler tell its own request from those
			// of other web views.
			GetUrlAccessKeyRequest request = new GetUrlAccessKeyRequest(this);
			RpcDispatcher.getInstance().send(request);
			return;
		}
		
		CookieUtils.setCookies(AppContext.getContext(), webUrl.getUrl());
		loadUrl(webUrl.getUrl());
	}
	
	/**
	 * EventBus delivers every GetUrlAccessKeyRequest to every registered web view, so the owner
	 * identity check drops responses that belong to another instance.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(GetUrlAccessKeyRequest request) {
		if (null == request) {
			return;
		}
		if(request.getOwner() != this) {
			return;
		}	
		// A null response or a failed errInfo falls through to the same plain load used for URLs
		// without a key.
		ProxyService.GetUrlAccessKeyReturn ret = (ProxyService.GetUrlAccessKeyReturn) request.getResponse();
		if (null != ret) {
			if (ErrInfoUtils.isSuccess(ret.errInfo)) {
				String accessKey = ret.getAccessKey();				
				// Updates the URL values under "k" (the returned key) and "uid" (the current user
				// id) before reading the final URL.
				webUrl.updateUrlByKey("k", accessKey);
				webUrl.updateUrlByKey("uid", String.valueOf(UserSession.getUid()));
				String url = webUrl.getUrl();
				// This cookie setter also takes the key, unlike the plain setCookies used in the
				// fallback path.
				CookieUtils.setCookiesForDomain(AppContext.getContext()
						.getApplicationContext(), url, accessKey);
				
				loadUrl(url);
				return;
			}
		}	
		CookieUtils.setCookies(AppContext.getContext().getApplicationContext(), webUrl.getUrl());
		loadUrl(webUrl.getUrl());
	}
	
	public void setUnTouchable(boolean untouchable){
		this.untouchable = untouchable;
	}
	
	public void setOnPageLoadErrorListener(OnPageLoadErrorListener listener) {
		this.pageErrorListener = listener;
	}
	
	/**
	 * Client installed by both constructors. Each callback first runs the framework default, then
	 * notifies whichever listeners are set.
	 */
	public class InnerWebViewClient extends WebViewClient {
		
		
		public boolean shouldOpenInApp(WebView view, String url) {
			return HTML5Launcher.handleUrl(getContext(),
					url, httpListener);
		}

		/**
		 * Returning true stops the WebView from loading the URL, because HTML5Launcher handled it.
		 * Otherwise clientListener is told the page is starting, and the framework default
		 * decides.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Logger.logInfo("devlog", "WebViewClient | "+url);
			if (shouldOpenInApp(view, url)) {
				return true;
			}else{
				if (clientListener != null) {
					clientListener.onPageStarted(url);
				}

				return super.shouldOverrideUrlLoading(view, url);	
			}		
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if(clientListener != null) {
				clientListener.onPageFinished(url);
			}
			if(pageFinishedListener != null) {
				pageFinishedListener.onPageFinished2();				
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			if(clientListener != null) {
				clientListener.onFaviconReceived(url, favicon);
			}
			if(pageStartedListener != null) {
				pageStartedListener.onPageStarted2();				
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			if(pageErrorListener != null) {
				pageErrorListener.onReceivedError2(view, errorCode, description, failingUrl);
			}
		}
	}
	public interface OnPageFinishedListener {
		void onPageFinished2();
	}

	public interface OnPageStartedListener {
		void onPageStarted2();
	}
	public interface OnPageLoadErrorListener {
		void onReceivedError2(WebView view, int errorCode, String description,
				String failingUrl);
	}
}
