/*
 * Connects CashSupplyActivity's annotated fields and click handler to the views under a given
 * root. The constructor looks up each required view by id, casts it, stores it in the activity,
 * and routes clicks on the question icon and next-step button to the activity's onClick. unbind
 * reverses this once, clearing the fields and the two listeners; a second call throws.
 */
package com.sylabex.credit.unit.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class CashSupplyActivity_ViewBinding implements Unbinder {
  private CashSupplyActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the click listener after
   * those fields are nulled.
   */
  private View nextStepView;

  private View questionIconView;

  @UiThread
  public CashSupplyActivity_ViewBinding(final CashSupplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description goes into that message.
    target.mTvPhoneVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_verify_title, "field 'mTvPhoneVerifyTitle'", TextView.class);
    target.mTvServicePasswordLabel = Utils.findRequiredViewAsType(source, R.id.tv_service_password_label, "field 'mTvServicePasswordLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.credit_apply_question_iv, "field 'mCreditApplyQuestionIv' and method 'onClick'");
    target.mCreditApplyQuestionIv = Utils.castView(view, R.id.credit_apply_question_iv, "field 'mCreditApplyQuestionIv'", ImageView.class);
    questionIconView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhoneServicePassword = Utils.findRequiredViewAsType(source, R.id.et_phone_service_password, "field 'mEtPhoneServicePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_save_next_step, "field 'mApplySaveNextStep' and method 'onClick'");
    target.mApplySaveNextStep = Utils.castView(view, R.id.apply_save_next_step, "field 'mApplySaveNextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlServiceContainer = Utils.findRequiredViewAsType(source, R.id.ll_service_container, "field 'mLlServiceContainer'", LinearLayout.class);
    target.mTvTopTip = Utils.findRequiredViewAsType(source, R.id.tvTopTip, "", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled right after the check, so a repeated unbind fails at the check instead
    // of clearing views again.
    CashSupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneVerifyTitle = null;
    target.mTvServicePasswordLabel = null;
    target.mCreditApplyQuestionIv = null;
    target.mEtPhoneServicePassword = null;
    target.mApplySaveNextStep = null;
    target.mLlServiceContainer = null;
    target.mTvTopTip = null;

    // Removing the listeners drops the anonymous objects that still capture the activity.
    questionIconView.setOnClickListener(null);
    questionIconView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
