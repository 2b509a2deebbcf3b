/*
 * Binds the preview screen's page counter, pager and root layout by id, and clears them again on
 * unbind.
 */
package com.sylabex.credit.app.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if a view is missing or has another
    // type.
    target.mTvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'mTvPageNum'", TextView.class);
    target.mIvViewpager = Utils.findRequiredViewAsType(source, R.id.iv_viewpager, "field 'mIvViewpager'", ViewPager.class);
    target.mPreviewRootView = Utils.findRequiredViewAsType(source, R.id.preview_root_view, "field 'mPreviewRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // A second unbind throws, since target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding the views after unbinding.
    target.mTvPageNum = null;
    target.mIvViewpager = null;
    target.mPreviewRootView = null;
  }
}
