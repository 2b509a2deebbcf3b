/*
 * Connects ApplyStepOneFragment to the views of its step-one layout. The constructor looks up each
 * view by id under the given root and stores it in the fragment's field with a checked cast. It
 * also hangs listeners that forward focus changes, clicks and phone-number edits to the fragment's
 * handlers. Views that carry a listener are kept here as well, so unbind can detach exactly those
 * listeners before clearing both the fragment's fields and its own. Binding happens once the
 * layout is inflated, and unbind runs once, when the views are released.
 */
package com.sylabex.credit.unit.apply.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.formax.widget.FormaxImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.LifeLoadingView;

/**
 * Binds the views of the credit_apply_step_one layout to ApplyStepOneFragment's @BindView fields
 * and its @OnClick, @OnFocusChange and @OnTextChanged methods, as ButterKnife 8.8.1 generates it.
 */
public class ApplyStepOneFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Set to null by unbind, which also marks the binding as used up.
   */
  private ApplyStepOneFragment target;

  /**
   * Views that carry a listener, kept only so unbind can remove the listeners again.
   */
  private View view_apply_name;
  private View view_idcard_front_image;
  private View view_idcard_back_image;
  private View view_bankcard_number;
  private View view_apply_phone_number;
  /**
   * Kept because removeTextChangedListener needs the same watcher object that was added.
   */
  private TextWatcher view_apply_phone_numberTextWatcher;
  private View view_apply_phone_code;
  private View view_apply_save_next_step;
  private View view_get_validate_code;
  private View view_front_idcard_scan_btn;
  private View view_back_idcard_scan_btn;
  private View view_view_support_bank;
  private View view_bankcard_scan;
  private View view_idcard_example;

  /**
   * source is the root of the inflated layout. Every lookup is required: findRequiredView throws
   * when the id is not under source, with a message naming the field or method that needed it.
   */
  @UiThread
  public ApplyStepOneFragment_ViewBinding(final ApplyStepOneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apply_name, "field 'mName' and method 'onFocusChange'");
    // castView checks that the found view is an EditText and throws otherwise, so a layout change
    // that swaps the widget type fails at bind time.
    target.mName = Utils.castView(view, R.id.apply_name, "field 'mName'", EditText.class);
    view_apply_name = view;
    // The name, bank card, phone and code inputs all report to the same target.onFocusChange; the
    // fragment tells them apart by the view it receives.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    target.mIdCardNumber = Utils.findRequiredViewAsType(source, R.id.apply_id_card_number, "field 'mIdCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idcard_front_image, "field 'mFrontImage' and method 'idcardFrontScan'");
    target.mFrontImage = Utils.castView(view, R.id.idcard_front_image, "field 'mFrontImage'", FormaxImageView.class);
    view_idcard_front_image = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so one tap
    // does not start two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idcardFrontScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back_image, "field 'mBackImage' and method 'idcardBackScan'");
    target.mBackImage = Utils.castView(view, R.id.idcard_back_image, "field 'mBackImage'", FormaxImageView.class);
    view_idcard_back_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idcardBackScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_number, "field 'mBankCardNum' and method 'onFocusChange'");
    target.mBankCardNum = Utils.castView(view, R.id.bankcard_number, "field 'mBankCardNum'", EditText.class);
    view_bankcard_number = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // The phone field gets both a focus listener and a text watcher; unbind removes both.
    view = Utils.findRequiredView(source, R.id.apply_phone_number, "field 'mPhoneNumber', method 'onFocusChange', and method 'onPhoneTextChanged'");
    target.mPhoneNumber = Utils.castView(view, R.id.apply_phone_number, "field 'mPhoneNumber'", EditText.class);
    view_apply_phone_number = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged is forwarded. The before and after callbacks stay empty.
    view_apply_phone_numberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view_apply_phone_numberTextWatcher);
    // The code container is bound as a plain View with no cast, so any widget type is accepted
    // there.
    target.mPhoneValidateCodeContainer = Utils.findRequiredView(source, R.id.phone_code_container, "field 'mPhoneValidateCodeContainer'");
    view = Utils.findRequiredView(source, R.id.apply_phone_code, "field 'mValidateCode' and method 'onFocusChange'");
    target.mValidateCode = Utils.castView(view, R.id.apply_phone_code, "field 'mValidateCode'", EditText.class);
    view_apply_phone_code = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_save_next_step, "field 'mSaveData' and method 'saveAndNext'");
    target.mSaveData = Utils.castView(view, R.id.apply_save_next_step, "field 'mSaveData'", TextView.class);
    view_apply_save_next_step = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAndNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_validate_code, "field 'mGetValidateCode' and method 'getValidateCode'");
    target.mGetValidateCode = Utils.castView(view, R.id.get_validate_code, "field 'mGetValidateCode'", TextView.class);
    view_get_validate_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getValidateCode(p0);
      }
    });
    // The views from here to the tips need no listener and are therefore not kept in this class's
    // fields.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LifeLoadingView.class);
    target.mLlIdCardInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_id_card_info_container, "field 'mLlIdCardInfoContainer'", LinearLayout.class);
    target.mIdCardBackTips = Utils.findRequiredView(source, R.id.idcard_back_tips, "field 'mIdCardBackTips'");
    target.mIdCardFrontTips = Utils.findRequiredView(source, R.id.idcard_front_tips, "field 'mIdCardFrontTips'");
    // The scan button and the front image both call idcardFrontScan, so either starts the front
    // scan; the back pair works the same way.
    view = Utils.findRequiredView(source, R.id.front_idcard_scan_btn, "field 'mFrontIdCardScanBtn' and method 'idcardFrontScan'");
    target.mFrontIdCardScanBtn = view;
    view_front_idcard_scan_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idcardFrontScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_idcard_scan_btn, "field 'mBackIdCardScanBtn' and method 'idcardBackScan'");
    target.mBackIdCardScanBtn = view;
    view_back_idcard_scan_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idcardBackScan(p0);
      }
    });
    target.mRlCashTop = Utils.findRequiredViewAsType(source, R.id.rl_cash_top, "field 'mRlCashTop'", RelativeLayout.class);
    target.mRlEduTop = Utils.findRequiredViewAsType(source, R.id.rl_edu_top, "field 'mRlEduTop'", RelativeLayout.class);
    // Bound only for its click. The fragment has no field for this view, nor for the bank card
    // scan and example views.
    view = Utils.findRequiredView(source, R.id.view_support_bank, "method 'onViewSupportBank'");
    view_view_support_bank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSupportBank(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_scan, "method 'bankCardScan'");
    view_bankcard_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankCardScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_example, "method 'showIdCardExample'");
    view_idcard_example = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIdCardExample(p0);
      }
    });
  }

  /**
   * Runs once. target is cleared first, so a second call throws. Subclasses that override it must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyStepOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds views after its layout is gone.
    target.mName = null;
    target.mIdCardNumber = null;
    target.mFrontImage = null;
    target.mBackImage = null;
    target.mBankCardNum = null;
    target.mPhoneNumber = null;
    target.mPhoneValidateCodeContainer = null;
    target.mValidateCode = null;
    target.mSaveData = null;
    target.mGetValidateCode = null;
    target.mLoadingView = null;
    target.mLlIdCardInfoContainer = null;
    target.mIdCardBackTips = null;
    target.mIdCardFrontTips = null;
    target.mFrontIdCardScanBtn = null;
    target.mBackIdCardScanBtn = null;
    target.mRlCashTop = null;
    target.mRlEduTop = null;

    // Each listener is detached before the reference is dropped, so a view that outlives the
    // binding no longer calls into the fragment.
    view_apply_name.setOnFocusChangeListener(null);
    view_apply_name = null;
    view_idcard_front_image.setOnClickListener(null);
    view_idcard_front_image = null;
    view_idcard_back_image.setOnClickListener(null);
    view_idcard_back_image = null;
    view_bankcard_number.setOnFocusChangeListener(null);
    view_bankcard_number = null;
    view_apply_phone_number.setOnFocusChangeListener(null);
    ((TextView) view_apply_phone_number).removeTextChangedListener(view_apply_phone_numberTextWatcher);
    view_apply_phone_numberTextWatcher = null;
    view_apply_phone_number = null;
    view_apply_phone_code.setOnFocusChangeListener(null);
    view_apply_phone_code = null;
    view_apply_save_next_step.setOnClickListener(null);
    view_apply_save_next_step = null;
    view_get_validate_code.setOnClickListener(null);
    view_get_validate_code = null;
    view_front_idcard_scan_btn.setOnClickListener(null);
    view_front_idcard_scan_btn = null;
    view_back_idcard_scan_btn.setOnClickListener(null);
    view_back_idcard_scan_btn = null;
    view_view_support_bank.setOnClickListener(null);
    view_view_support_bank = null;
    view_bankcard_scan.setOnClickListener(null);
    view_bankcard_scan = null;
    view_idcard_example.setOnClickListener(null);
    view_idcard_example = null;
  }
}
