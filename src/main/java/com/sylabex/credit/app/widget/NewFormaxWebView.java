/*
 * Wraps a web view with a placeholder image and an error image and shows one of the three as a
 * page loads. Load callbacks drive it: page start shows the placeholder and clears the failure
 * flag, a load error only sets the flag, and page finish shows the error image if the flag is set
 * and the web view otherwise. An error therefore has to arrive between the start and finish of the
 * same load to switch to the error image.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.formax.utils.Logger;

import com.sylabex.credit.R;

/**
 * 带占位图和错误图的 WebView 组合控件
 */
public class NewFormaxWebView extends RelativeLayout {
	
	/** webview，加载过程中不可显示 */
	private FormaxWebView webView;
	
	/** 页面加载出错时显示的视图 */
	private ImageView errorView;
	
	/** 页面加载中显示的占位视图 */
	private ImageView placeholderView;
	
	/**
	 * Set by the error callback and read on finish; cleared at each page start so an earlier
	 * failure does not carry into the next load.
	 */
	private boolean pageFailed = false;
	/**
	 * When true, page start keeps the current view instead of switching to the placeholder.
	 */
	private boolean skipPlaceholder = false;
	
	public NewFormaxWebView(Context context) {
		super(context);
		initViews(context);
	}

	public NewFormaxWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	/**
	 * 初始化控件
	 *
	 * @param context
	 */
	private void initViews(Context context) {
		// Inflated into this layout, so the three lookups below depend on those ids being present
		// in it.
		LayoutInflater.from(context).inflate(R.layout.formax_webview_new, this, true);
		webView = (FormaxWebView) findViewById(R.id.formax_webview_new_formaxwebview);
		placeholderView = (ImageView) findViewById(R.id.formax_webview_new_placeholder_iv);
		errorView = (ImageView) findViewById(R.id.formax_webview_new_error_iv);
		
		webView.setOnPageStartedListener(new FormaxWebView.OnPageStartedListener() {
			
			@Override
			public void onPageStarted2() {
				Logger.logInfo("pangfq","onPageStarted");
				if(!skipPlaceholder){
					showPlaceholder();	
				}
				// Cleared after the placeholder is shown, so each load counts as successful until
				// an error arrives.
				pageFailed =  false;
			}
		});
		
		webView.setOnPageFinishedListener(new FormaxWebView.OnPageFinishedListener() {
			
			@Override
			public void onPageFinished2() {
				Logger.logInfo("pangfq","onPageFinished");
				if(pageFailed) {
					showError();
				} else {
					// Hides both images and shows the web view once a load finishes without an
					// error.
					showWebView();
					showContent();
				}
			}
		});
		
		
		webView.setOnPageLoadErrorListener(new FormaxWebView.OnPageLoadErrorListener(){

			@Override
			public void onReceivedError2(WebView view,
					 int errorCode, String description, String failingUrl) {
				Logger.logInfo("pangfq","onReceivedError");
				pageFailed = true;
			}	
			
		});
	}
	
	/**
	 * 显示占位图
	 *
	 */
	private void showPlaceholder() {
		errorView.setVisibility(View.GONE);
		placeholderView.setVisibility(View.VISIBLE);
		webView.setVisibility(View.GONE);
	}
	
	/**
	 * 显示webview
	 *
	 */
	private void showWebView() {
		errorView.setVisibility(View.GONE);
		placeholderView.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 显示错误视图
	 *
	 */
	private void showError() {
		errorView.setVisibility(View.VISIBLE);
		placeholderView.setVisibility(View.GONE);
		webView.setVisibility(View.GONE);
	}
	
	/**
	 * 显示webview界面
	 *
	 */
	private void showContent() {
		errorView.setVisibility(View.GONE);
		placeholderView.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 设置显示网页的焦点
	 *
	 * @param isFocusable
	 */
	public void setWebViewFocusable(boolean isFocusable) {
		// Does nothing if the web view was not found in the layout.
		if(null != webView) {
			webView.setFocusable(isFocusable);
		}
	}
}
