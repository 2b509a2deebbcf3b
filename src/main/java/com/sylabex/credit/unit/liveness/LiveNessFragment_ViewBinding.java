/*
 * Binds LiveNessFragment's scan-line image and its container from the given root view, and fails
 * if either id is missing. unbind clears both fields again and throws IllegalStateException if
 * called a second time.
 */
package com.sylabex.credit.unit.liveness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class LiveNessFragment_ViewBinding implements Unbinder {

  private LiveNessFragment target;

  @UiThread
  public LiveNessFragment_ViewBinding(LiveNessFragment target, View source) {
    this.target = target;

    target.mScanLine = Utils.findRequiredViewAsType(source, R.id.scan_line, "field 'mScanLine'", ImageView.class);
    target.mScanContainer = Utils.findRequiredView(source, R.id.scan_line_container, "field 'mScanContainer'");
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveNessFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes any later unbind call hit the check above.
    this.target = null;

    target.mScanLine = null;
    target.mScanContainer = null;
  }
}
