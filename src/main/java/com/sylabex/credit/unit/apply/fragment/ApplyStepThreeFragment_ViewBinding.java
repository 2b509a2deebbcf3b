/*
 * Connects an ApplyStepThreeFragment to the views of its layout. The constructor looks up each
 * required view by resource id under the given root, casts it to the type of the matching fragment
 * field and stores it there. For clickable views it also installs a DebouncingOnClickListener that
 * forwards the click to a fragment method. Views that get a listener are also kept in this
 * binder's own fields, so that unbind can detach their listeners later. Build the binder on the UI
 * thread once the layout exists, and call unbind once when the fragment's views go away; a second
 * call throws.
 */
package com.sylabex.credit.unit.apply.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

/**
 * Implements ButterKnife's Unbinder contract: the fragment holds this object from binding time and
 * calls unbind to release every view reference set up here.
 */
public class ApplyStepThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private ApplyStepThreeFragment target;

  /**
   * This field and the other View fields below are set only for views that got a click listener,
   * and they are used only by unbind to remove those listeners.
   */
  private View currentAddressView;

  private View firstContactPhoneView;

  private View secondContactPhoneView;

  private View addUsualCreditCardView;

  private View captureCreditCardIconView;

  private View addCarInfoView;

  private View carTypeView;

  private View agreementTextView;

  private View nextStepView;

  private View addJdAccountView;

  /**
   * The only clickable view that has no fragment field; it is reachable solely through this binder
   * reference.
   */
  private View questionView;

  @UiThread
  public ApplyStepThreeFragment_ViewBinding(final ApplyStepThreeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so one lookup serves both the fragment
    // field and the listener.
    View view;
    target.mStepNavigation = Utils.findRequiredViewAsType(source, R.id.step_navigation, "field 'mStepNavigation'", ImageView.class);
    target.mCreditApplyMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.credit_apply_monthly_income, "field 'mCreditApplyMonthlyIncome'", EditText.class);
    // The lookup and the cast are done as separate steps because the uncast View is also needed to
    // attach the listener. The description names both the field and the method, so a missing view
    // is reported against both.
    view = Utils.findRequiredView(source, R.id.credit_apply_current_address, "field 'mCreditApplyCurrentAddress' and method 'showAddrPickerDialog'");
    target.mCreditApplyCurrentAddress = Utils.castView(view, R.id.credit_apply_current_address, "field 'mCreditApplyCurrentAddress'", TextView.class);
    currentAddressView = view;
    // A debouncing listener drops a repeated click that arrives before the main thread runs its
    // re-enable post, so a quick double tap calls the fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter captured by the anonymous class, not this.target,
        // so clearing the field in unbind would not stop this call; only detaching the listener
        // does.
        target.showAddrPickerDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_apply_first_contact_phone, "field 'mCreditApplyFirstContactPhone' and method 'chooseFirstContact'");
    target.mCreditApplyFirstContactPhone = Utils.castView(view, R.id.credit_apply_first_contact_phone, "field 'mCreditApplyFirstContactPhone'", TextView.class);
    firstContactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseFirstContact();
      }
    });
    // Bound as a plain View with no cast, since the fragment field takes any view type.
    target.mFirstContactDivider = Utils.findRequiredView(source, R.id.first_contact_divider, "field 'mFirstContactDivider'");
    // Plain fields without listeners are found and cast in one call; the requested class must
    // match the class the layout actually inflates.
    target.mCreditApplyFirstContactName = Utils.findRequiredViewAsType(source, R.id.credit_apply_first_contact_name, "field 'mCreditApplyFirstContactName'", EditText.class);
    target.mRlFirstContactNameContainer = Utils.findRequiredViewAsType(source, R.id.rl_first_contact_name_container, "field 'mRlFirstContactNameContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.credit_apply_second_contact_phone, "field 'mCreditApplySecondContactPhone' and method 'chooseSecondContact'");
    target.mCreditApplySecondContactPhone = Utils.castView(view, R.id.credit_apply_second_contact_phone, "field 'mCreditApplySecondContactPhone'", TextView.class);
    secondContactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseSecondContact();
      }
    });
    target.mSecondContactDivider = Utils.findRequiredView(source, R.id.second_contact_divider, "field 'mSecondContactDivider'");
    target.mCreditApplySecondContactName = Utils.findRequiredViewAsType(source, R.id.credit_apply_second_contact_name, "field 'mCreditApplySecondContactName'", EditText.class);
    target.mRlSecondContactNameContainer = Utils.findRequiredViewAsType(source, R.id.rl_second_contact_name_container, "field 'mRlSecondContactNameContainer'", RelativeLayout.class);
    // The method name is repeated in the description string exactly as the fragment declares it.
    view = Utils.findRequiredView(source, R.id.credit_apply_add_usual_credit_card, "field 'mCreditApplyAddUsualCreditCard' and method 'addOrReduceUsialCreditCard'");
    target.mCreditApplyAddUsualCreditCard = Utils.castView(view, R.id.credit_apply_add_usual_credit_card, "field 'mCreditApplyAddUsualCreditCard'", ImageView.class);
    addUsualCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrReduceUsialCreditCard();
      }
    });
    // Declared as the project's own TextView type, not as ImageView, even though the names suggest
    // an icon; the cast checks the real class.
    view = Utils.findRequiredView(source, R.id.credit_apply_capture_recgnize_credit_card_icon, "field 'mCreditApplyCaptureRecgnizeCreditCardIcon' and method 'bankCardScan'");
    target.mCreditApplyCaptureRecgnizeCreditCardIcon = Utils.castView(view, R.id.credit_apply_capture_recgnize_credit_card_icon, "field 'mCreditApplyCaptureRecgnizeCreditCardIcon'", TextView.class);
    captureCreditCardIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bankCardScan();
      }
    });
    target.mRlCreditCardContainer = Utils.findRequiredViewAsType(source, R.id.rl_credit_card_container, "field 'mRlCreditCardContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.credit_apply_add_icon, "field 'mCreditApplyAddIcon' and method 'addOrReduceCarInfo'");
    target.mCreditApplyAddIcon = Utils.castView(view, R.id.credit_apply_add_icon, "field 'mCreditApplyAddIcon'", ImageView.class);
    addCarInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrReduceCarInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_apply_car_type, "field 'mCreditApplyCarType' and method 'chooseCarType'");
    target.mCreditApplyCarType = Utils.castView(view, R.id.credit_apply_car_type, "field 'mCreditApplyCarType'", TextView.class);
    carTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseCarType();
      }
    });
    target.mRlCarTypeContainer = Utils.findRequiredViewAsType(source, R.id.rl_car_type_container, "field 'mRlCarTypeContainer'", RelativeLayout.class);
    target.mCreditApplyCarLicenceNumber = Utils.findRequiredViewAsType(source, R.id.credit_apply_car_licence_number, "field 'mCreditApplyCarLicenceNumber'", EditText.class);
    target.mRlCarLicenceNumberContainer = Utils.findRequiredViewAsType(source, R.id.rl_car_licence_number_container, "field 'mRlCarLicenceNumberContainer'", RelativeLayout.class);
    // The checkbox gets no listener here, so any reaction to its checked state must be wired by
    // the fragment itself.
    target.mCreditApplyAgreementCb = Utils.findRequiredViewAsType(source, R.id.credit_apply_agreement_cb, "field 'mCreditApplyAgreementCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.credit_apply_agreement_tv, "field 'mCreditApplyAgreementTv' and method 'viewAgreementH5Page'");
    target.mCreditApplyAgreementTv = Utils.castView(view, R.id.credit_apply_agreement_tv, "field 'mCreditApplyAgreementTv'", TextView.class);
    agreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewAgreementH5Page();
      }
    });
    // Clicking this view triggers doNextStep, which is debounced like every other listener in this
    // constructor.
    view = Utils.findRequiredView(source, R.id.apply_save_next_step, "field 'mApplySaveNextStep' and method 'doNextStep'");
    target.mApplySaveNextStep = Utils.castView(view, R.id.apply_save_next_step, "field 'mApplySaveNextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNextStep();
      }
    });
    target.mCreditAddressDetail = Utils.findRequiredViewAsType(source, R.id.credit_address_detail, "field 'mCreditAddressDetail'", EditText.class);
    // Unlike the RelativeLayout containers above, this container is cast to LinearLayout; changing
    // the layout's root type for this id without changing the field type makes the cast throw.
    target.mRlAddressDetailContainer = Utils.findRequiredViewAsType(source, R.id.rl_address_detail_container, "field 'mRlAddressDetailContainer'", LinearLayout.class);
    target.mPhoneVerifyContainer = Utils.findRequiredViewAsType(source, R.id.phone_verify_container, "field 'mPhoneVerifyContainer'", LinearLayout.class);
    target.mCreditApplyBankCardNum = Utils.findRequiredViewAsType(source, R.id.credit_apply_bank_card_num, "field 'mCreditApplyBankCardNum'", EditText.class);
    // Bound like any other text field; this binder does nothing else with the view's content.
    target.mEtPhoneServicePassword = Utils.findRequiredViewAsType(source, R.id.et_phone_service_password, "field 'mEtPhoneServicePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.credit_apply_add_jd_account_iv, "field 'mCreditApplyAddJdAccountIv' and method 'addOrReduceJdAccount'");
    target.mCreditApplyAddJdAccountIv = Utils.castView(view, R.id.credit_apply_add_jd_account_iv, "field 'mCreditApplyAddJdAccountIv'", ImageView.class);
    addJdAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrReduceJdAccount();
      }
    });
    target.mCreditApplyJdAccountAccountEt = Utils.findRequiredViewAsType(source, R.id.credit_apply_jd_account_account_et, "field 'mCreditApplyJdAccountAccountEt'", EditText.class);
    target.mCreditApplyJdAccountPasswordEt = Utils.findRequiredViewAsType(source, R.id.credit_apply_jd_account_password_et, "field 'mCreditApplyJdAccountPasswordEt'", EditText.class);
    target.mRlJdAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_jd_account_container, "field 'mRlJdAccountContainer'", RelativeLayout.class);
    target.mTvPhoneVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_verify_title, "field 'mTvPhoneVerifyTitle'", TextView.class);
    target.mLlAgreementContainer = Utils.findRequiredViewAsType(source, R.id.ll_agreement_container, "field 'mLlAgreementContainer'", LinearLayout.class);
    target.mTvCreditCardCheckStatusIcon = Utils.findRequiredViewAsType(source, R.id.tv_credit_card_check_status_icon, "field 'mTvCreditCardCheckStatusIcon'", TextView.class);
    target.mTvJdAccountCheckStatusIcon = Utils.findRequiredViewAsType(source, R.id.tv_jd_account_check_status_icon, "field 'mTvJdAccountCheckStatusIcon'", TextView.class);
    target.mRlCreditApplyUsualCreditCardTipContainer = Utils.findRequiredViewAsType(source, R.id.rl_credit_apply_usual_credit_card_tip_container, "field 'mRlCreditApplyUsualCreditCardTipContainer'", RelativeLayout.class);
    target.mRlJdTipContainer = Utils.findRequiredViewAsType(source, R.id.rl_jd_tip_container, "field 'mRlJdTipContainer'", RelativeLayout.class);
    target.mTvCreditCardLabel = Utils.findRequiredViewAsType(source, R.id.tv_credit_card_label, "field 'mTvCreditCardLabel'", TextView.class);
    target.mTvJdAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_jd_account_label, "field 'mTvJdAccountLabel'", TextView.class);
    // The description names only a method because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.credit_apply_question_iv, "method 'showQuestionDialog'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showQuestionDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // reaches the fragment.
    ApplyStepThreeFragment target = this.target;
    // Guards against a second unbind: the first call leaves target null, so calling again fails
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields are nulled, so even if a later step throws, a repeat call
    // is still rejected.
    this.target = null;

    // Nulls every view field the constructor set, so a fragment that outlives its view hierarchy
    // does not keep the destroyed views reachable; fragment code that reads these fields
    // afterwards gets null.
    target.mStepNavigation = null;
    target.mCreditApplyMonthlyIncome = null;
    target.mCreditApplyCurrentAddress = null;
    target.mCreditApplyFirstContactPhone = null;
    target.mFirstContactDivider = null;
    target.mCreditApplyFirstContactName = null;
    target.mRlFirstContactNameContainer = null;
    target.mCreditApplySecondContactPhone = null;
    target.mSecondContactDivider = null;
    target.mCreditApplySecondContactName = null;
    target.mRlSecondContactNameContainer = null;
    target.mCreditApplyAddUsualCreditCard = null;
    target.mCreditApplyCaptureRecgnizeCreditCardIcon = null;
    target.mRlCreditCardContainer = null;
    target.mCreditApplyAddIcon = null;
    target.mCreditApplyCarType = null;
    target.mRlCarTypeContainer = null;
    target.mCreditApplyCarLicenceNumber = null;
    target.mRlCarLicenceNumberContainer = null;
    target.mCreditApplyAgreementCb = null;
    target.mCreditApplyAgreementTv = null;
    target.mApplySaveNextStep = null;
    target.mCreditAddressDetail = null;
    target.mRlAddressDetailContainer = null;
    target.mPhoneVerifyContainer = null;
    target.mCreditApplyBankCardNum = null;
    target.mEtPhoneServicePassword = null;
    target.mCreditApplyAddJdAccountIv = null;
    target.mCreditApplyJdAccountAccountEt = null;
    target.mCreditApplyJdAccountPasswordEt = null;
    target.mRlJdAccountContainer = null;
    target.mTvPhoneVerifyTitle = null;
    target.mLlAgreementContainer = null;
    target.mTvCreditCardCheckStatusIcon = null;
    target.mTvJdAccountCheckStatusIcon = null;
    target.mRlCreditApplyUsualCreditCardTipContainer = null;
    target.mRlJdTipContainer = null;
    target.mTvCreditCardLabel = null;
    target.mTvJdAccountLabel = null;

    // Each listener holds the fragment through its captured reference, so it is removed from the
    // view before this binder drops the view; nulling the field alone would leave the view still
    // pointing at the fragment.
    currentAddressView.setOnClickListener(null);
    currentAddressView = null;
    firstContactPhoneView.setOnClickListener(null);
    firstContactPhoneView = null;
    secondContactPhoneView.setOnClickListener(null);
    secondContactPhoneView = null;
    addUsualCreditCardView.setOnClickListener(null);
    addUsualCreditCardView = null;
    captureCreditCardIconView.setOnClickListener(null);
    captureCreditCardIconView = null;
    addCarInfoView.setOnClickListener(null);
    addCarInfoView = null;
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    addJdAccountView.setOnClickListener(null);
    addJdAccountView = null;
    // The question view is handled the same way, even though its only reference is here and not on
    // the fragment.
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
