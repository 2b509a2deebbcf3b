package com.sylabex.credit.unit.apply.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.LifeLoadingView;

/**
 * Binds the views of the credit_edu_apply_step_two layout to EduApplyStepTwoFragment's @BindView
 * fields and its @OnClick methods, as ButterKnife 8.8.1 generates it.
 */
public class EduApplyStepTwoFragment_ViewBinding implements Unbinder {
  private EduApplyStepTwoFragment target;

  private View view_take_photo_again;
  private View view_save_btn;
  private View view_family_auth_button;
  private View view_example_btn;
  private View view_phone_auth_button;
  private View view_liveness_button;

  @UiThread
  public EduApplyStepTwoFragment_ViewBinding(final EduApplyStepTwoFragment target, View source) {
    this.target = target;

    View view;
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", ImageView.class);
    target.mTakePhotoTips = Utils.findRequiredViewAsType(source, R.id.take_photo_tips, "field 'mTakePhotoTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_photo_again, "field 'mTakePhotoAgain' and method 'toTakePhoto'");
    target.mTakePhotoAgain = Utils.castView(view, R.id.take_photo_again, "field 'mTakePhotoAgain'", TextView.class);
    view_take_photo_again = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTakePhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'toSaveData'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", TextView.class);
    view_save_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSaveData(p0);
      }
    });
    target.mLiveNessArrow = Utils.findRequiredViewAsType(source, R.id.liveness_arrow, "field 'mLiveNessArrow'", ImageView.class);
    target.mLiveNessChecked = Utils.findRequiredViewAsType(source, R.id.liveness_checked, "field 'mLiveNessChecked'", ImageView.class);
    target.mFamilyArrow = Utils.findRequiredViewAsType(source, R.id.family_auth_arrow, "field 'mFamilyArrow'", ImageView.class);
    target.mFamilyChecked = Utils.findRequiredViewAsType(source, R.id.family_auth_checked, "field 'mFamilyChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.family_auth_button, "field 'mFamilyAuthButton' and method 'toFamilyAuthUpload'");
    target.mFamilyAuthButton = view;
    view_family_auth_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFamilyAuthUpload(p0);
      }
    });
    target.mPhoneArrow = Utils.findRequiredViewAsType(source, R.id.phone_auth_arrow, "field 'mPhoneArrow'", ImageView.class);
    target.mPhoneChecked = Utils.findRequiredViewAsType(source, R.id.phone_auth_checked, "field 'mPhoneChecked'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.credit_consume_loading, "field 'mLoadingView'", LifeLoadingView.class);
    view = Utils.findRequiredView(source, R.id.example_btn, "method 'showIdCardExample'");
    view_example_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIdCardExample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_auth_button, "method 'toGetPhoneNumberPic'");
    view_phone_auth_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGetPhoneNumberPic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveness_button, "method 'toLiveNessCheck'");
    view_liveness_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveNessCheck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EduApplyStepTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mTakePhotoTips = null;
    target.mTakePhotoAgain = null;
    target.mSaveBtn = null;
    target.mLiveNessArrow = null;
    target.mLiveNessChecked = null;
    target.mFamilyArrow = null;
    target.mFamilyChecked = null;
    target.mFamilyAuthButton = null;
    target.mPhoneArrow = null;
    target.mPhoneChecked = null;
    target.mLoadingView = null;

    view_take_photo_again.setOnClickListener(null);
    view_take_photo_again = null;
    view_save_btn.setOnClickListener(null);
    view_save_btn = null;
    view_family_auth_button.setOnClickListener(null);
    view_family_auth_button = null;
    view_example_btn.setOnClickListener(null);
    view_example_btn = null;
    view_phone_auth_button.setOnClickListener(null);
    view_phone_auth_button = null;
    view_liveness_button.setOnClickListener(null);
    view_liveness_button = null;
  }
}
