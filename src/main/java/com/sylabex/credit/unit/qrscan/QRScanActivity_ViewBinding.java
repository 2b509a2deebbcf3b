/*
 * Wires QRScanActivity's container field and its back and album click handlers to views, and
 * undoes all of it on unbind.
 */
package com.sylabex.credit.unit.qrscan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View viewIvBack;

  private View viewTvAlbum;

  @UiThread public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    target.mFlContainer =
        Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'mFlContainer'", FrameLayout.class);
    // Required: a missing ivBack or tvAlbum view makes binding throw rather than leaving the
    // handler unwired.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onIvBackClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a burst of taps
    // calls onIvBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAlbum, "method 'onTvAlbumClicked'");
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAlbumClicked();
      }
    });
  }

  @CallSuper @Override public void unbind() {
    QRScanActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;
  }
}
