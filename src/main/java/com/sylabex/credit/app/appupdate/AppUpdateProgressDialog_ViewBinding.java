/*
 * Fills the dialog's three view fields from views found by id in source, and unbind clears them
 * again.
 */
package com.sylabex.credit.app.appupdate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class AppUpdateProgressDialog_ViewBinding implements Unbinder {
  private AppUpdateProgressDialog target;

  @UiThread
  public AppUpdateProgressDialog_ViewBinding(AppUpdateProgressDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.updatePb = Utils.findRequiredViewAsType(source, R.id.update_pb, "field 'updatePb'", ProgressBar.class);
    target.percentProgressValue = Utils.findRequiredViewAsType(source, R.id.percent_progress_value, "field 'percentProgressValue'", TextView.class);
    target.progressValue = Utils.findRequiredViewAsType(source, R.id.progress_value, "field 'progressValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpdateProgressDialog target = this.target;
    // A second unbind finds target already null, because the next line clears it, and so throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updatePb = null;
    target.percentProgressValue = null;
    target.progressValue = null;
  }
}
