/*
 * Connects EduSupplyConsumeComponent's annotated fields to views in its inflated layout and routes
 * clicks on the organization photo and the retake text to its onClick. Each lookup fails if the id
 * is missing or the view has the wrong type, and the quoted field name appears in the error
 * message. unbind undoes this once by clearing the fields and both click listeners.
 */
package com.sylabex.credit.unit.supply.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.ImageSelectorView;

public class EduSupplyConsumeComponent_ViewBinding implements Unbinder {
  private EduSupplyConsumeComponent target;

  private View takePhotoView;

  private View takePhotoAgainView;

  @UiThread
  public EduSupplyConsumeComponent_ViewBinding(final EduSupplyConsumeComponent target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.edu_consume_take_photo, "field 'mOrgPhotoView' and method 'onClick'");
    target.mOrgPhotoView = Utils.castView(view, R.id.edu_consume_take_photo, "field 'mOrgPhotoView'", ImageView.class);
    takePhotoView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap starts only one
    // permission request and capture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTakePhotoTips = Utils.findRequiredViewAsType(source, R.id.credit_u_xue_take_photo_tips, "field 'mTakePhotoTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.credit_u_xue_take_photo_again, "field 'mTakePhotoAgain' and method 'onClick'");
    target.mTakePhotoAgain = Utils.castView(view, R.id.credit_u_xue_take_photo_again, "field 'mTakePhotoAgain'", TextView.class);
    takePhotoAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlConsumeTopContainer = Utils.findRequiredViewAsType(source, R.id.llConsumeTopContainer, "field 'mLlConsumeTopContainer'", LinearLayout.class);
    target.mLlImgPhoneContainer = Utils.findRequiredViewAsType(source, R.id.llImgPhoneContainer, "field 'mLlImgPhoneContainer'", LinearLayout.class);
    target.mLlImgRelationContainer = Utils.findRequiredViewAsType(source, R.id.llImgRelationContainer, "field 'mLlImgRelationContainer'", LinearLayout.class);
    // The listed order fixes slot order 1, 2, 3, which the component's index and shifting logic
    // rely on.
    target.mImagePlaces = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.selector_view_1, "field 'mImagePlaces'", ImageSelectorView.class), Utils.findRequiredViewAsType(source, R.id.selector_view_2, "field 'mImagePlaces'", ImageSelectorView.class), Utils.findRequiredViewAsType(source, R.id.selector_view_3, "field 'mImagePlaces'", ImageSelectorView.class));
    target.mImagePlacesRelation = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.selector_view_1_relation, "field 'mImagePlacesRelation'", ImageSelectorView.class), Utils.findRequiredViewAsType(source, R.id.selector_view_2_relation, "field 'mImagePlacesRelation'", ImageSelectorView.class), Utils.findRequiredViewAsType(source, R.id.selector_view_3_relation, "field 'mImagePlacesRelation'", ImageSelectorView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EduSupplyConsumeComponent target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrgPhotoView = null;
    target.mTakePhotoTips = null;
    target.mTakePhotoAgain = null;
    target.mLlConsumeTopContainer = null;
    target.mLlImgPhoneContainer = null;
    target.mLlImgRelationContainer = null;
    target.mImagePlaces = null;
    target.mImagePlacesRelation = null;

    // The clickable views are kept in fields so their listeners can be removed here, letting the
    // views drop their reference to the target.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    takePhotoAgainView.setOnClickListener(null);
    takePhotoAgainView = null;
  }
}
