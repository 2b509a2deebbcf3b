/*
 * ButterKnife binding that looks up the required WebView by id when constructed and assigns it
 * into the activity's field. unbind nulls that field. It clears its own target reference first, so
 * a second unbind throws instead of passing silently.
 */
package com.sylabex.credit.unit.guider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.FormaxWebView;

public class GuiderActivity_ViewBinding implements Unbinder {
  private GuiderActivity target;

  @UiThread
  public GuiderActivity_ViewBinding(GuiderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view there is not a
    // FormaxWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", FormaxWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
