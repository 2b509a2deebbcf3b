/*
 * Wires an EduAbstractUploadAuthActivity to its layout with ButterKnife. The constructor looks up
 * each required view in the source view and stores it into the activity's fields. It also gives
 * the save button a debounced click listener that forwards to the activity's onClick. The button
 * is kept in saveView so that unbind can detach that listener and clear the fields again. The
 * constructor must run before the activity reads any bound field, and unbind may be called only
 * once.
 */
package com.sylabex.credit.unit.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.ImageSelectorView;
import com.sylabex.credit.app.widget.LifeLoadingView;

public class EduAbstractUploadAuthActivity_ViewBinding implements Unbinder {
  private EduAbstractUploadAuthActivity target;
  /**
   * Kept only so unbind can remove the save button's click listener.
   */
  private View saveView;

  @UiThread
  public EduAbstractUploadAuthActivity_ViewBinding(EduAbstractUploadAuthActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings are used in the error raised when a required id is absent from the
    // layout.
    target.mSaveBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.save, "field 'mSaveBtn' and method 'onClick'"), R.id.save, "field 'mSaveBtn'", TextView.class);
    saveView = view;
    // The debouncing listener swallows rapid repeat clicks, so a quick double tap on save reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View views) {
        target.onClick(views);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LifeLoadingView.class);
    target.mWarningInfo = Utils.findRequiredView(source, R.id.upload_image_warning_info, "field 'mWarningInfo'");
    target.mUploadTips = Utils.findRequiredViewAsType(source, R.id.upload_image_tips, "field 'mUploadTips'", TextView.class);
    // The list keeps selector order 1, 2, 3, so index 0 is selector_view_1 and index 2 is
    // selector_view_3.
    target.mImagePlaces = Utils.listOf(new ImageSelectorView[] { 
      Utils.findRequiredViewAsType(source, R.id.selector_view_1, "field 'mImagePlaces'", ImageSelectorView.class)
      , Utils.findRequiredViewAsType(source, R.id.selector_view_2, "field 'mImagePlaces'", ImageSelectorView.class)
      , Utils.findRequiredViewAsType(source, R.id.selector_view_3, "field 'mImagePlaces'", ImageSelectorView.class)
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EduAbstractUploadAuthActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveBtn = null;
    target.mLoadingView = null;
    target.mWarningInfo = null;
    target.mUploadTips = null;
    target.mImagePlaces = null;

    // The anonymous listener holds target, so the listener is detached to stop the button
    // referring to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
