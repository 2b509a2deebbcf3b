/*
 * Connects the views of the third education-application step's layout to an
 * EduApplyStepThreeFragment and removes those connections again. The constructor looks up each
 * required view by id in the inflated source view, stores the ones the fragment needs in its
 * fields, and installs focus, click and checked-change listeners that forward to the fragment's
 * onFocusChange, onClick and onChecked. Every view that gets a listener is also kept in a private
 * field of this class, so unbind can detach the listener later. unbind must run exactly once after
 * the constructor; it clears the fragment's fields and these listeners so the views no longer
 * reach the fragment.
 */
package com.sylabex.credit.unit.apply.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

/**
 * Holds the fragment and each view with a listener from construction until unbind; the fragment
 * keeps the returned object and calls unbind when its view goes away.
 */
public class EduApplyStepThreeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a second unbind call then fails on the null
   * check.
   */
  private EduApplyStepThreeFragment target;

  /**
   * Each private View field below keeps the view whose listener was installed, so unbind can reach
   * it even after the fragment's own field has been cleared.
   */
  private View etSchoolView;

  private View etCompanyNameView;

  private View etIncomeView;

  private View etRelationNameView;

  private View etEmergencyNameView;

  private View llEmergencyContainerView;

  private View etLiveAddrDetailView;

  private View etHouseAddrDetailView;

  private View applySaveNextStepView;

  private View etPhoneServicePasswordView;

  private View etRelationPhoneView;

  private View etEmergencyPhoneView;

  /**
   * The two radio views and the containers further down are kept only here, because the fragment
   * has no field for them, just handler methods.
   */
  private View rbInWorkView;

  private View rbOutWorkView;

  private View llEduHistoryContainerView;

  private View llRelationContainerView;

  private View ivChooseRelationView;

  private View ivChooseEmergencyView;

  private View llLiveAddrContainerView;

  private View llHouseAddrContainerView;

  private View creditApplyQuestionIvView;

  private View llEduTimeContainerView;

  private View tvProtocolView;

  /**
   * Must run on the main thread because it touches views and sets listeners. Any id missing from
   * source makes the lookup throw, so the layout must contain every id used below.
   */
  @UiThread
  public EduApplyStepThreeFragment_ViewBinding(final EduApplyStepThreeFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the view is absent; it names
    // both the field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.etSchool, "field 'mEtSchool' and method 'onFocusChange'");
    // castView checks the found view against EditText and fails with the same kind of message if
    // the layout uses a different class for this id.
    target.mEtSchool = Utils.castView(view, R.id.etSchool, "field 'mEtSchool'", EditText.class);
    etSchoolView = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind sets the listener back to null.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // Views that only fill a field use the combined find-and-cast call and need no private copy,
    // since unbind just nulls the fragment field.
    target.mTvEduHistory = Utils.findRequiredViewAsType(source, R.id.tvEduHistory, "field 'mTvEduHistory'", TextView.class);
    target.mTvEduTime = Utils.findRequiredViewAsType(source, R.id.tvEduTime, "field 'mTvEduTime'", TextView.class);
    target.mTvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'mTvWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etCompanyName, "field 'mEtCompanyName' and method 'onFocusChange'");
    target.mEtCompanyName = Utils.castView(view, R.id.etCompanyName, "field 'mEtCompanyName'", EditText.class);
    etCompanyNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.etIncome, "field 'mEtIncome' and method 'onFocusChange'");
    target.mEtIncome = Utils.castView(view, R.id.etIncome, "field 'mEtIncome'", EditText.class);
    etIncomeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    target.mLlEduCompanyContainer = Utils.findRequiredViewAsType(source, R.id.llEduCompanyContainer, "field 'mLlEduCompanyContainer'", LinearLayout.class);
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'mTvRelation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etRelationName, "field 'mEtRelationName' and method 'onFocusChange'");
    target.mEtRelationName = Utils.castView(view, R.id.etRelationName, "field 'mEtRelationName'", EditText.class);
    etRelationNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    target.mTvEmergency = Utils.findRequiredViewAsType(source, R.id.tvEmergency, "field 'mTvEmergency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etEmergencyName, "field 'mEtEmergencyName' and method 'onFocusChange'");
    target.mEtEmergencyName = Utils.castView(view, R.id.etEmergencyName, "field 'mEtEmergencyName'", EditText.class);
    etEmergencyNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    target.mLlEmergencyNameContainer = Utils.findRequiredViewAsType(source, R.id.llEmergencyNameContainer, "field 'mLlEmergencyNameContainer'", LinearLayout.class);
    target.mLlrelationNameContainer = Utils.findRequiredViewAsType(source, R.id.llrelationNameContainer, "field 'mLlrelationNameContainer'", LinearLayout.class);
    // This container is both stored on the fragment and clickable, so it goes through the two-step
    // find and cast like the edit texts.
    view = Utils.findRequiredView(source, R.id.llEmergencyContainer, "field 'mLlEmergencyContainer' and method 'onClick'");
    target.mLlEmergencyContainer = Utils.castView(view, R.id.llEmergencyContainer, "field 'mLlEmergencyContainer'", LinearLayout.class);
    llEmergencyContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and calls doClick
    // only for the first, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvLiveAddr = Utils.findRequiredViewAsType(source, R.id.tvLiveAddr, "field 'mTvLiveAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etLiveAddrDetail, "field 'mEtLiveAddrDetail' and method 'onFocusChange'");
    target.mEtLiveAddrDetail = Utils.castView(view, R.id.etLiveAddrDetail, "field 'mEtLiveAddrDetail'", EditText.class);
    etLiveAddrDetailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.etHouseAddrDetail, "field 'mEtHouseAddrDetail' and method 'onFocusChange'");
    target.mEtHouseAddrDetail = Utils.castView(view, R.id.etHouseAddrDetail, "field 'mEtHouseAddrDetail'", EditText.class);
    etHouseAddrDetailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    target.mTvHouseAddr = Utils.findRequiredViewAsType(source, R.id.tvHouseAddr, "field 'mTvHouseAddr'", TextView.class);
    // The save-and-next view is typed as TextView here, and its clicks go to the same onClick as
    // the containers; the fragment tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.apply_save_next_step, "field 'mApplySaveNextStep' and method 'onClick'");
    target.mApplySaveNextStep = Utils.castView(view, R.id.apply_save_next_step, "field 'mApplySaveNextStep'", TextView.class);
    applySaveNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone_service_password, "field 'mEtPhoneServicePassword' and method 'onFocusChange'");
    target.mEtPhoneServicePassword = Utils.castView(view, R.id.et_phone_service_password, "field 'mEtPhoneServicePassword'", EditText.class);
    etPhoneServicePasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    target.mTvPhoneVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_verify_title, "field 'mTvPhoneVerifyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etRelationPhone, "field 'mEtRelationPhone' and method 'onFocusChange'");
    target.mEtRelationPhone = Utils.castView(view, R.id.etRelationPhone, "field 'mEtRelationPhone'", EditText.class);
    etRelationPhoneView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.etEmergencyPhone, "field 'mEtEmergencyPhone' and method 'onFocusChange'");
    target.mEtEmergencyPhone = Utils.castView(view, R.id.etEmergencyPhone, "field 'mEtEmergencyPhone'", EditText.class);
    etEmergencyPhoneView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // The agreement checkbox gets a field but no listener, so its checked state reaches the
    // fragment only when the fragment reads mCbAgreeProtocol.
    target.mCbAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.cbAgreeProtocol, "field 'mCbAgreeProtocol'", CheckBox.class);
    // Only the handler needs this view. The unchecked cast below throws ClassCastException if the
    // id is not a CompoundButton in the layout.
    view = Utils.findRequiredView(source, R.id.rbInWork, "method 'onChecked'");
    rbInWorkView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both work-status radio buttons call the same onChecked; buttonView tells the fragment
        // which one changed and isChecked gives its new state.
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOutWork, "method 'onChecked'");
    rbOutWorkView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    // The views from here to the end of the constructor have click handlers only, with no matching
    // field on the fragment.
    view = Utils.findRequiredView(source, R.id.llEduHistoryContainer, "method 'onClick'");
    llEduHistoryContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRelationContainer, "method 'onClick'");
    llRelationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChooseRelation, "method 'onClick'");
    ivChooseRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChooseEmergency, "method 'onClick'");
    ivChooseEmergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLiveAddrContainer, "method 'onClick'");
    llLiveAddrContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHouseAddrContainer, "method 'onClick'");
    llHouseAddrContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_apply_question_iv, "method 'onClick'");
    creditApplyQuestionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEduTimeContainer, "method 'onClick'");
    llEduTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The protocol text is the last binding. Every click handler in this class forwards to the
    // single target.onClick.
    view = Utils.findRequiredView(source, R.id.tvProtocol, "method 'onClick'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so the fragment fields can still be nulled
    // after this.target is already null.
    EduApplyStepThreeFragment target = this.target;
    // A second call finds target null and throws, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views of a destroyed layout; any later
    // access to them in the fragment will see null.
    target.mEtSchool = null;
    target.mTvEduHistory = null;
    target.mTvEduTime = null;
    target.mTvWork = null;
    target.mEtCompanyName = null;
    target.mEtIncome = null;
    target.mLlEduCompanyContainer = null;
    target.mTvRelation = null;
    target.mEtRelationName = null;
    target.mTvEmergency = null;
    target.mEtEmergencyName = null;
    target.mLlEmergencyNameContainer = null;
    target.mLlrelationNameContainer = null;
    target.mLlEmergencyContainer = null;
    target.mTvLiveAddr = null;
    target.mEtLiveAddrDetail = null;
    target.mEtHouseAddrDetail = null;
    target.mTvHouseAddr = null;
    target.mApplySaveNextStep = null;
    target.mEtPhoneServicePassword = null;
    target.mTvPhoneVerifyTitle = null;
    target.mEtRelationPhone = null;
    target.mEtEmergencyPhone = null;
    target.mCbAgreeProtocol = null;

    // Each listener is removed before its field is nulled because the listener objects capture
    // target; leaving them set would keep the fragment reachable from the views.
    etSchoolView.setOnFocusChangeListener(null);
    etSchoolView = null;
    etCompanyNameView.setOnFocusChangeListener(null);
    etCompanyNameView = null;
    etIncomeView.setOnFocusChangeListener(null);
    etIncomeView = null;
    etRelationNameView.setOnFocusChangeListener(null);
    etRelationNameView = null;
    etEmergencyNameView.setOnFocusChangeListener(null);
    etEmergencyNameView = null;
    llEmergencyContainerView.setOnClickListener(null);
    llEmergencyContainerView = null;
    etLiveAddrDetailView.setOnFocusChangeListener(null);
    etLiveAddrDetailView = null;
    etHouseAddrDetailView.setOnFocusChangeListener(null);
    etHouseAddrDetailView = null;
    applySaveNextStepView.setOnClickListener(null);
    applySaveNextStepView = null;
    etPhoneServicePasswordView.setOnFocusChangeListener(null);
    etPhoneServicePasswordView = null;
    etRelationPhoneView.setOnFocusChangeListener(null);
    etRelationPhoneView = null;
    etEmergencyPhoneView.setOnFocusChangeListener(null);
    etEmergencyPhoneView = null;
    ((CompoundButton) rbInWorkView).setOnCheckedChangeListener(null);
    rbInWorkView = null;
    ((CompoundButton) rbOutWorkView).setOnCheckedChangeListener(null);
    rbOutWorkView = null;
    llEduHistoryContainerView.setOnClickListener(null);
    llEduHistoryContainerView = null;
    llRelationContainerView.setOnClickListener(null);
    llRelationContainerView = null;
    ivChooseRelationView.setOnClickListener(null);
    ivChooseRelationView = null;
    ivChooseEmergencyView.setOnClickListener(null);
    ivChooseEmergencyView = null;
    llLiveAddrContainerView.setOnClickListener(null);
    llLiveAddrContainerView = null;
    llHouseAddrContainerView.setOnClickListener(null);
    llHouseAddrContainerView = null;
    creditApplyQuestionIvView.setOnClickListener(null);
    creditApplyQuestionIvView = null;
    llEduTimeContainerView.setOnClickListener(null);
    llEduTimeContainerView = null;
    // Last view released; after this no field of this object refers to a view or to the fragment.
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
