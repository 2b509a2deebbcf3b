/*
 * Collects and submits step three of the credit application. The optional sections, shown or
 * hidden by their add/remove toggles, decide what validate requires and which remote checks
 * proceed runs. Editing an input resets the success flag of its check, and every asynchronous
 * reply (EventBus handlers and helper callbacks) calls proceed again until submit sends
 * SaveEduInfoEvent. A successful save leads to ApplyProgressRequest, whose reply closes the
 * activity. Alongside this, startTime and endTime record how long each input was focused and each
 * pick took into BehaviorTimeBatch, which is reported when the save is sent, while the lifecycle
 * methods report page views and exposure.
 */
package com.sylabex.credit.unit.apply.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.ToastUtils;
import base.formax.utils.dialog.DialogUtils;
import base.formax.utils.permission.PermissionRequester;
import base.formax.widget.TextView;

import butterknife.ButterKnife;

import com.pelrofen.ccrengine.CCREngine;
import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseFragment;
import com.sylabex.credit.app.utils.ApiKeys;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.apply.ApplyStepHelper;
import com.sylabex.credit.unit.apply.JdAccountVerifier;
import com.sylabex.credit.unit.apply.SimpleTextWatcher;
import com.sylabex.credit.unit.apply.request.ApplyProgressRequest;
import com.sylabex.credit.unit.apply.request.CheckCreditCardRequest;
import com.sylabex.credit.unit.apply.request.QueryCarCategoryRequest;
import com.sylabex.credit.unit.apply.request.SaveEduInfoEvent;
import com.sylabex.credit.unit.apply.utils.BehaviorTimeBatch;
import com.sylabex.credit.unit.apply.utils.InputValidator;
import com.sylabex.credit.unit.contact.ContactActivity;
import com.sylabex.credit.unit.contact.ContactBean;
import com.sylabex.credit.unit.identify.BankCardScanner;
import com.sylabex.credit.unit.mine.AddressPickerDialog;
import com.sylabex.credit.unit.report.ApplyTracker;
import com.sylabex.credit.unit.report.CreditApplyBehaviorTime;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;

import formax.appconfig.AppConfig;
import formax.net.nano.FormaxCreditProto;
import formax.utils.AppContext;
import formax.utils.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Step three of the credit application: monthly income, current address, two contacts from the
 * phone book, the phone's service password for the operator's call records, and optionally a usual
 * credit card, a JD account and a car. "Next" checks the optional parts that were added (credit
 * card, JD account), then the call records, then saves the information; the server then names the
 * next step.
 */
public class ApplyStepThreeFragment extends CreditBaseFragment {

    /**
     * Request codes for ContactActivity. onActivityResult uses them to tell which contact slot the
     * pick fills.
     */
    private static final int REQUEST_FIRST_CONTACT = 10;
    private static final int REQUEST_SECOND_CONTACT = 11;
    /** BankCardScanner's result code. */
    private static final int REQUEST_CREDIT_CARD_SCAN = 1;
    /** Scene of the call-record query: the cash application. */
    private static final int SCENE_CASH_APPLY = 1;

    /**
     * Views of the credit_apply_step_three layout that the methods below read and show or hide.
     */
    ImageView mStepNavigation;
    EditText mCreditApplyMonthlyIncome;
    TextView mCreditApplyCurrentAddress;
    TextView mCreditApplyFirstContactPhone;
    View mFirstContactDivider;
    EditText mCreditApplyFirstContactName;
    RelativeLayout mRlFirstContactNameContainer;
    TextView mCreditApplySecondContactPhone;
    View mSecondContactDivider;
    EditText mCreditApplySecondContactName;
    RelativeLayout mRlSecondContactNameContainer;
    ImageView mCreditApplyAddUsualCreditCard;
    TextView mCreditApplyCaptureRecgnizeCreditCardIcon;
    RelativeLayout mRlCreditCardContainer;
    ImageView mCreditApplyAddIcon;
    TextView mCreditApplyCarType;
    RelativeLayout mRlCarTypeContainer;
    EditText mCreditApplyCarLicenceNumber;
    RelativeLayout mRlCarLicenceNumberContainer;
    CheckBox mCreditApplyAgreementCb;
    TextView mCreditApplyAgreementTv;
    TextView mApplySaveNextStep;
    EditText mCreditAddressDetail;
    LinearLayout mRlAddressDetailContainer;
    LinearLayout mPhoneVerifyContainer;
    EditText mCreditApplyBankCardNum;
    EditText mEtPhoneServicePassword;
    ImageView mCreditApplyAddJdAccountIv;
    EditText mCreditApplyJdAccountAccountEt;
    EditText mCreditApplyJdAccountPasswordEt;
    RelativeLayout mRlJdAccountContainer;
    TextView mTvPhoneVerifyTitle;
    LinearLayout mLlAgreementContainer;
    TextView mTvCreditCardCheckStatusIcon;
    TextView mTvJdAccountCheckStatusIcon;
    RelativeLayout mRlCreditApplyUsualCreditCardTipContainer;
    RelativeLayout mRlJdTipContainer;
    TextView mTvCreditCardLabel;
    TextView mTvJdAccountLabel;

    /** The picked address as AddressPickerDialog writes it (JSON); null until one is picked. */
    private String addressJson;
    /**
     * Empty until fillContact stores a number that passed the mobile check. validate treats empty
     * as not picked.
     */
    private String firstContactPhone = "";
    private String secondContactPhone = "";
    /**
     * Null until the first query returns a non-empty list, which is then reused for every later
     * pick.
     */
    private List<FormaxCreditProto.CRSelectDataInfo> carCategories;
    /**
     * The chosen car category. Null when none is chosen or after the car section is removed.
     */
    private FormaxCreditProto.CRSelectDataInfo carCategory;

    /** Each check holds until the value it checked is edited. */
    private boolean creditCardChecked;
    private boolean jdAccountChecked;
    private boolean callRecordChecked;

    /**
     * Created once with the view. jdAccountVerifier and callRecordHelper resume the Next chain
     * through their callbacks; creditCardScanner is set only after a permitted scan. All of them
     * are released in onDestroy.
     */
    private JdAccountVerifier jdAccountVerifier;
    private ApplyStepHelper callRecordHelper;
    private BankCardScanner creditCardScanner;
    /**
     * Kept so the reply handlers can match their own request by identity and ignore any other
     * instance.
     */
    private SaveEduInfoEvent saveRequest;
    private ApplyProgressRequest progressRequest;

    /**
     * Created once with the view. Its lists collect every recorded time span until report is
     * called in submit.
     */
    private BehaviorTimeBatch behaviorRecord;
    /**
     * Maps an input's view id to its list of focus spans; trackFocusTime ignores inputs that are
     * not in the map.
     */
    private Map<Integer, List<CreditApplyBehaviorTime>> inputTimes;
    /**
     * The open focus span. Only one input has focus at a time, so a single slot is enough.
     */
    private CreditApplyBehaviorTime focusTime;
    /**
     * Start of the current pick (contact, card scan or car type). A new pick replaces it, so an
     * unfinished pick is never recorded.
     */
    private CreditApplyBehaviorTime pickTime;
    /**
     * Set in onStart; onStop reports the span from here to the stop as exposure.
     */
    private long pageStartTime;

    public static ApplyStepThreeFragment newInstance() {
        return new ApplyStepThreeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused when the view is created again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.credit_apply_step_three, container, false);
            // Binding has to come before setupHelpers and setupViews, which use the view fields.
            ButterKnife.bind(this, contentView);
            behaviorRecord = new BehaviorTimeBatch();
            setupHelpers();
            setupViews();
        }
        // A reused view may still be attached to the container of an earlier view creation. Here
        // all of that container's children are removed before the view is returned.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        return contentView;
    }

    /**
     * Each helper's callback marks its check as passed and calls proceed, which continues with the
     * next open check.
     */
    private void setupHelpers() {
        jdAccountVerifier = new JdAccountVerifier(getActivity(), new JdAccountVerifier.CompletionCallback() {
            @Override
            public void onCompleted() {
                jdAccountChecked = true;
                showCheckedIcon(mTvJdAccountCheckStatusIcon, true);
                proceed();
            }
        });
        callRecordHelper = new ApplyStepHelper(getActivity(), SCENE_CASH_APPLY);
        // Any dismissal of the call-record helper counts the call records as checked and resumes
        // the chain.
        callRecordHelper.setDismissCallback(new ApplyStepHelper.DismissCallback() {
            @Override
            public void onDismiss() {
                callRecordChecked = true;
                proceed();
            }
        });
    }

    /**
     * The optional sections start hidden. Their visibility is the only record of whether a section
     * was added, and validate and proceed read it through isShown.
     */
    private void setupViews() {
        mRlFirstContactNameContainer.setVisibility(View.GONE);
        mFirstContactDivider.setVisibility(View.GONE);
        mRlSecondContactNameContainer.setVisibility(View.GONE);
        mSecondContactDivider.setVisibility(View.GONE);
        mRlAddressDetailContainer.setVisibility(View.GONE);
        mRlCreditCardContainer.setVisibility(View.GONE);
        mRlJdAccountContainer.setVisibility(View.GONE);
        mRlCarTypeContainer.setVisibility(View.GONE);
        mRlCarLicenceNumberContainer.setVisibility(View.GONE);
        mTvCreditCardCheckStatusIcon.setVisibility(View.GONE);
        mTvJdAccountCheckStatusIcon.setVisibility(View.GONE);

        // Any edit, including setText("") when the section is removed or a scan fills the number,
        // drops the card check so the next Next checks the number again.
        mCreditApplyBankCardNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                creditCardChecked = false;
                mTvCreditCardCheckStatusIcon.setVisibility(View.GONE);
            }
        });
        // One watcher serves both JD fields, so editing either the account or the password voids
        // the JD check.
        SimpleTextWatcher jdWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                jdAccountChecked = false;
                mTvJdAccountCheckStatusIcon.setVisibility(View.GONE);
            }
        };
        mCreditApplyJdAccountAccountEt.addTextChangedListener(jdWatcher);
        mCreditApplyJdAccountPasswordEt.addTextChangedListener(jdWatcher);
        // The service password has no status icon. An edit only makes proceed query the call
        // records again.
        mEtPhoneServicePassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                callRecordChecked = false;
            }
        });

        // Every focus span of an input becomes one behaviour time of its list.
        inputTimes = new HashMap<>();
        inputTimes.put(R.id.credit_apply_monthly_income, behaviorRecord.incomeInputTimes);
        inputTimes.put(R.id.credit_address_detail, behaviorRecord.addressDetailInputTimes);
        inputTimes.put(R.id.credit_apply_first_contact_name, behaviorRecord.firstContactNameInputTimes);
        inputTimes.put(R.id.credit_apply_second_contact_name, behaviorRecord.secondContactNameInputTimes);
        inputTimes.put(R.id.credit_apply_bank_card_num, behaviorRecord.creditCardNumInputTimes);
        inputTimes.put(R.id.credit_apply_jd_account_account_et, behaviorRecord.jdAccountInputTimes);
        inputTimes.put(R.id.credit_apply_jd_account_password_et, behaviorRecord.jdPasswordInputTimes);
        inputTimes.put(R.id.credit_apply_car_licence_number, behaviorRecord.carLicenceInputTimes);
        inputTimes.put(R.id.et_phone_service_password, behaviorRecord.servicePasswordInputTimes);
        // One listener serves all nine inputs; trackFocusTime picks the list by view id.
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                trackFocusTime(v, hasFocus);
            }
        };
        mCreditApplyMonthlyIncome.setOnFocusChangeListener(focusListener);
        mCreditAddressDetail.setOnFocusChangeListener(focusListener);
        mCreditApplyFirstContactName.setOnFocusChangeListener(focusListener);
        mCreditApplySecondContactName.setOnFocusChangeListener(focusListener);
        mCreditApplyBankCardNum.setOnFocusChangeListener(focusListener);
        mCreditApplyJdAccountAccountEt.setOnFocusChangeListener(focusListener);
        mCreditApplyJdAccountPasswordEt.setOnFocusChangeListener(focusListener);
        mCreditApplyCarLicenceNumber.setOnFocusChangeListener(focusListener);
        mEtPhoneServicePassword.setOnFocusChangeListener(focusListener);
    }

    public void showAddrPickerDialog() {
        final CreditApplyBehaviorTime time = startTime();
        // The current addressJson is passed in so the picker can open on the earlier pick. time is
        // local, so only a completed selection records a span, and a cancelled picker records
        // nothing.
        new AddressPickerDialog(getActivity(), addressJson, new AddressPickerDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String address, String json) {
                addressJson = json;
                mCreditApplyCurrentAddress.setText(address);
                // The detail field appears only once an address is picked, and validate then
                // requires it.
                mRlAddressDetailContainer.setVisibility(View.VISIBLE);
                endTime(time, behaviorRecord.addressPickTimes);
            }
        }).show();
        ApplyTracker.getInstance().trackClick("个人资料", "13007", "11", "现居住地址");
    }

    public void chooseFirstContact() {
        requestContact(REQUEST_FIRST_CONTACT);
        ApplyTracker.getInstance().trackClick("个人资料", "13007", "21", "第一联系人");
    }

    public void chooseSecondContact() {
        requestContact(REQUEST_SECOND_CONTACT);
        ApplyTracker.getInstance().trackClick("个人资料", "13007", "31", "第二联系人");
    }

    private void requestContact(final int requestCode) {
        pickTime = startTime();
        // pickTime is started before the permission prompt. A denial records no end, and the next
        // pick overwrites pickTime.
        new PermissionRequester(getActivity()).request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // The request code comes back in onActivityResult and decides whether
                            // the first or second contact is filled.
                            startActivityForResult(new Intent(getActivity(), ContactActivity.class), requestCode);
                        } else {
                            ToastUtils.showShort(R.string.credit_apply_contact_permission);
                        }
                    }
                });
    }

    public void addOrReduceUsialCreditCard() {
        // The section's visibility is the toggle state. The icon shows reduce while the section is
        // open and add while it is closed.
        boolean show = mRlCreditCardContainer.getVisibility() != View.VISIBLE;
        mRlCreditCardContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mCreditApplyAddUsualCreditCard.setImageResource(show ? R.drawable.credit_apply_reduce : R.drawable.credit_apply_add);
        if (!show) {
            // Clearing the number also fires the watcher, which resets creditCardChecked and hides
            // the icon.
            mCreditApplyBankCardNum.setText("");
        }
    }

    public void bankCardScan() {
        final CreditApplyBehaviorTime time = startTime();
        pickTime = time;
        // Both the camera and storage permissions must be granted. The scanner instance is kept in
        // a field so onDestroy can release it.
        new PermissionRequester(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            creditCardScanner = BankCardScanner.getInstance();
                            creditCardScanner.init(AppUtils.getContext(), ApiKeys.getApiKey());
                            // The scan result comes back through onActivityResult with
                            // REQUEST_CREDIT_CARD_SCAN.
                            creditCardScanner.startScan(ApplyStepThreeFragment.this, getString(R.string.credit_apply_credit_card_scan),
                                    R.color.card_scan_normal, R.color.card_scan_detect, false);
                        } else {
                            ToastUtils.showShort(R.string.credit_common_permission_camera_storage);
                        }
                    }
                });
    }

    public void addOrReduceCarInfo() {
        boolean show = mRlCarTypeContainer.getVisibility() != View.VISIBLE;
        mRlCarTypeContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mRlCarLicenceNumberContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mCreditApplyAddIcon.setImageResource(show ? R.drawable.credit_apply_reduce : R.drawable.credit_apply_add);
        // Removing the car section clears the category and the licence text, so a later reopen
        // starts empty.
        if (!show) {
            carCategory = null;
            mCreditApplyCarType.setText("");
            mCreditApplyCarLicenceNumber.setText("");
        }
    }

    /**
     * The car categories are asked for once, then reused.
     */
    public void chooseCarType() {
        // The span starts even when the categories still have to be fetched, so the network wait
        // counts toward the pick.
        pickTime = startTime();
        if (carCategories == null) {
            QueryCarCategoryRequest request = new QueryCarCategoryRequest();
            request.setResult(this);
            request.setupProgressDialog(getActivity(), true, true);
            RpcDispatcher.getInstance().send(request);
        } else {
            showCarCategories();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QueryCarCategoryRequest request) {
        // Every subscriber receives each finished request. Only the one this fragment sent, marked
        // by setResult(this), is handled.
        if (request == null || request.getResult() != this) {
            return;
        }
        FormaxCreditProto.CRQueryCarCategoryListReturn ret = (FormaxCreditProto.CRQueryCarCategoryListReturn) request.getResponse();
        // An OK status with an empty list is not cached: carCategories stays null, so the next tap
        // queries again. The toast shows the server's message if there is one, else the generic
        // network error.
        if (ret != null && StatusInfoUtils.isOk(ret.statusInfo) && ret.carCategoryList.length > 0) {
            carCategories = Arrays.asList(ret.carCategoryList);
            showCarCategories();
        } else if (ret != null && ret.statusInfo != null && !TextUtils.isEmpty(ret.statusInfo.getMessage())) {
            ToastUtils.showShort(ret.statusInfo.getMessage());
        } else {
            ToastUtils.showShort(R.string.net_request_error);
        }
    }

    private void showCarCategories() {
        // names keeps the order of carCategories, so the dialog's which index maps straight back
        // to a category.
        String[] names = new String[carCategories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = carCategories.get(i).getDataName();
        }
        new AlertDialog.Builder(getActivity()).setTitle(R.string.credit_apply_car_type_hint)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        carCategory = carCategories.get(which);
                        mCreditApplyCarType.setText(carCategory.getDataName());
                        endTime(pickTime, behaviorRecord.carTypePickTimes);
                    }
                }).show();
    }

    public void addOrReduceJdAccount() {
        boolean show = mRlJdAccountContainer.getVisibility() != View.VISIBLE;
        mRlJdAccountContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mCreditApplyAddJdAccountIv.setImageResource(show ? R.drawable.credit_apply_reduce : R.drawable.credit_apply_add);
        // Clearing both fields fires the shared watcher, which resets jdAccountChecked.
        if (!show) {
            mCreditApplyJdAccountAccountEt.setText("");
            mCreditApplyJdAccountPasswordEt.setText("");
        }
    }

    public void viewAgreementH5Page() {
        // The agreement page URL is read from AppConfig under its key each time.
        SchemeRouter.open(getActivity(), AppConfig.getInstance().getValue("credit_url_credit_authorize_agreement"));
    }

    public void showQuestionDialog() {
        final TipDialog dialog = new TipDialog(getActivity(), getString(R.string.credit_apply_service_password_tip));
        dialog.setSingleAction(new TipDialog.DialogButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
            }
        }, getString(R.string.credit_common_got_it));
        dialog.show();
    }

    public void doNextStep() {
        ApplyTracker.getInstance().trackClick("个人资料", "13007", "51", "下一步");
        // The remote checks and the save start only after every local check has passed.
        if (validate()) {
            proceed();
        }
    }

    /**
     * Shows the first missing or malformed entry; true when all are fine.
     */
    private boolean validate() {
        String error = null;
        if (!InputValidator.isPositiveInteger(text(mCreditApplyMonthlyIncome))) {
            error = getString(R.string.credit_apply_monthly_income_error);
        } else if (TextUtils.isEmpty(addressJson)) {
            error = getString(R.string.credit_apply_current_address_hint);
        } else if (text(mCreditAddressDetail).isEmpty()) {
            error = getString(R.string.credit_apply_address_detail_hint);
        } else if (TextUtils.isEmpty(firstContactPhone) || !InputValidator.isLetterOrChinese(text(mCreditApplyFirstContactName))) {
            error = getString(R.string.credit_apply_first_contact_error);
        } else if (TextUtils.isEmpty(secondContactPhone) || !InputValidator.isLetterOrChinese(text(mCreditApplySecondContactName))) {
            error = getString(R.string.credit_apply_second_contact_error);
        } else if (firstContactPhone.equals(secondContactPhone)) {
            error = getString(R.string.credit_apply_same_contact_error);
        } else if (isShown(mRlCreditCardContainer) && !InputValidator.isBankCardNumber(text(mCreditApplyBankCardNum))) {
            error = getString(R.string.credit_apply_credit_card_error);
        } else if (isShown(mRlJdAccountContainer) && (text(mCreditApplyJdAccountAccountEt).isEmpty()
                || text(mCreditApplyJdAccountPasswordEt).isEmpty())) {
            error = getString(R.string.credit_apply_jd_account_error);
        } else if (isShown(mRlCarTypeContainer) && (carCategory == null
                || !InputValidator.isAlphanumericOrChinese(text(mCreditApplyCarLicenceNumber)))) {
            error = getString(R.string.credit_apply_car_error);
        } else if (text(mEtPhoneServicePassword).isEmpty()) {
            error = getString(R.string.credit_apply_service_password_hint);
        } else if (!mCreditApplyAgreementCb.isChecked()) {
            error = getString(R.string.credit_apply_agreement_error);
        }
        if (error != null) {
            ToastUtils.showShort(error);
            return false;
        }
        return true;
    }

    /**
     * The next open check, or the save once all have passed. Each check's reply calls this again.
     */
    private void proceed() {
        // Replies can arrive after the user has left, so the chain stops once the activity is gone
        // or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (isShown(mRlCreditCardContainer) && !creditCardChecked) {
            CheckCreditCardRequest request = new CheckCreditCardRequest(text(mCreditApplyBankCardNum));
            request.setResult(this);
            // The request is tagged with this fragment so only this fragment's handler acts on the
            // reply.
            request.setupProgressDialog(getActivity(), false, true);
            RpcDispatcher.getInstance().send(request);
        } else if (isShown(mRlJdAccountContainer) && !jdAccountChecked) {
            jdAccountVerifier.checkJdAccount(text(mCreditApplyJdAccountAccountEt), text(mCreditApplyJdAccountPasswordEt));
        } else if (!callRecordChecked) {
            callRecordHelper.startCallRecordQuery(text(mEtPhoneServicePassword));
        } else {
            submit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckCreditCardRequest request) {
        if (request == null || request.getResult() != this) {
            return;
        }
        FormaxCreditProto.CRCheckCreditCardReturn ret = (FormaxCreditProto.CRCheckCreditCardReturn) request.getResponse();
        // A failed check shows the failed icon and a message, and the chain stops until Next is
        // pressed again.
        if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
            creditCardChecked = true;
            showCheckedIcon(mTvCreditCardCheckStatusIcon, true);
            proceed();
        } else {
            showCheckedIcon(mTvCreditCardCheckStatusIcon, false);
            ToastUtils.showShort(ret != null && ret.statusInfo != null && !TextUtils.isEmpty(ret.statusInfo.getMessage())
                    ? ret.statusInfo.getMessage() : getString(R.string.net_request_error));
        }
    }

    private void submit() {
        FormaxCreditProto.CRCompanyInfo companyInfo = new FormaxCreditProto.CRCompanyInfo();
        companyInfo.setIncome(text(mCreditApplyMonthlyIncome));
        // A null parse leaves liveAddress null, and the detail text is then not attached.
        FormaxCreditProto.CRAddress liveAddress = AddressPickerDialog.parseAddress(addressJson);
        if (liveAddress != null) {
            liveAddress.setDetails(text(mCreditAddressDetail));
        }
        FormaxCreditProto.CRContactUser firstContact = new FormaxCreditProto.CRContactUser();
        firstContact.setName(text(mCreditApplyFirstContactName));
        firstContact.setPhone(firstContactPhone);
        FormaxCreditProto.CRContactUser secondContact = new FormaxCreditProto.CRContactUser();
        secondContact.setName(text(mCreditApplySecondContactName));
        secondContact.setPhone(secondContactPhone);

        // The save carries the income, both contacts, the address and the service password. The
        // credit card and JD account were checked by their own requests.
        saveRequest = new SaveEduInfoEvent(null, companyInfo, firstContact, secondContact, liveAddress, null,
                text(mEtPhoneServicePassword), null, null, null);
        saveRequest.setupProgressDialog(getActivity(), false, true);
        RpcDispatcher.getInstance().send(saveRequest);
        // The behaviour times are reported as soon as the save is sent, not after its reply.
        behaviorRecord.report();
    }

    /**
     * Once saved, the server is asked for the next step; the host activity routes to it and this
     * step closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SaveEduInfoEvent request) {
        // Replies to other SaveEduInfoEvent instances are ignored.
        if (request == null || request != saveRequest) {
            return;
        }
        FormaxCreditProto.CRSaveEduCustomerInfoReturn ret = (FormaxCreditProto.CRSaveEduCustomerInfoReturn) request.getResponse();
        if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
            // Whole seconds since the last onResume; for example, 95400 ms gives 95.
            long costTime = (System.currentTimeMillis() - showStartTime) / 1000;
            ApplyTracker.getInstance().trackPageView(costTime, "个人资料提交", "13010");
            progressRequest = new ApplyProgressRequest(1);
            RpcDispatcher.getInstance().send(progressRequest);
        } else {
            // On failure the server's message is shown if there is one, else the generic
            // save-failed text, and the user stays on this step.
            String message = ret != null && ret.statusInfo != null && !TextUtils.isEmpty(ret.statusInfo.getMessage())
                    ? ret.statusInfo.getMessage() : getString(R.string.credit_apply_save_failed);
            DialogUtils.showMessage(getActivity(), message, getString(R.string.credit_common_got_it));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(ApplyProgressRequest request) {
        // Any non-null reply to this fragment's own progress request closes the activity, whatever
        // its status.
        if (request != null && request == progressRequest && request.getResponse() != null && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or scan returns without recording its span, and the next pick replaces
        // pickTime.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_FIRST_CONTACT || requestCode == REQUEST_SECOND_CONTACT) {
            boolean first = requestCode == REQUEST_FIRST_CONTACT;
            // The pick time is recorded even when fillContact then rejects the number.
            endTime(pickTime, first ? behaviorRecord.firstContactPickTimes : behaviorRecord.secondContactPickTimes);
            ContactBean contact = (ContactBean) data.getSerializableExtra("choosed_contact");
            if (contact != null) {
                fillContact(contact, first);
            }
        } else if (requestCode == REQUEST_CREDIT_CARD_SCAN) {
            CCREngine.ResultData result = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (result != null && result.getCardNumber() != null) {
                // Spaces are removed, e.g. "6225 1234 5678 9012" becomes "6225123456789012".
                // setText then resets the card check through the watcher.
                mCreditApplyBankCardNum.setText(result.getCardNumber().replace(" ", ""));
            }
            endTime(pickTime, behaviorRecord.creditCardScanTimes);
        }
    }

    /**
     * The number is taken without spaces, "+" and a leading country code 86; anything but a mobile
     * number is refused.
     */
    private void fillContact(ContactBean contact, boolean first) {
        String phone = contact.getPhoneNum() == null ? "" : contact.getPhoneNum().replace(" ", "").replace("-", "").replace("+", "");
        if (phone.startsWith("86") && phone.length() > 11) {
            phone = phone.substring(2);
        }
        if (!InputValidator.isMobileNumber(phone)) {
            ToastUtils.showShort(R.string.credit_apply_contact_phone_error);
            return;
        }
        String name = contact.getName() == null ? "" : contact.getName();
        if (first) {
            firstContactPhone = phone;
            mCreditApplyFirstContactPhone.setText(phone);
            mCreditApplyFirstContactName.setText(name);
            mRlFirstContactNameContainer.setVisibility(View.VISIBLE);
            mFirstContactDivider.setVisibility(View.VISIBLE);
        } else {
            secondContactPhone = phone;
            mCreditApplySecondContactPhone.setText(phone);
            mCreditApplySecondContactName.setText(name);
            mRlSecondContactNameContainer.setVisibility(View.VISIBLE);
            mSecondContactDivider.setVisibility(View.VISIBLE);
        }
    }

    private void showCheckedIcon(TextView icon, boolean passed) {
        // The icon is made visible on every result, so a failure replaces an earlier passed mark
        // instead of hiding it.
        icon.setVisibility(View.VISIBLE);
        icon.setText(passed ? R.string.credit_apply_checked : R.string.credit_apply_check_failed);
    }

    /**
     * Gaining focus opens a span and losing focus closes it into the view's list. A loss with no
     * open span adds nothing, because endTime ignores a null time.
     */
    private void trackFocusTime(View view, boolean hasFocus) {
        List<CreditApplyBehaviorTime> times = inputTimes.get(view.getId());
        if (times == null) {
            return;
        }
        if (hasFocus) {
            focusTime = startTime();
        } else {
            endTime(focusTime, times);
            focusTime = null;
        }
    }

    private static CreditApplyBehaviorTime startTime() {
        CreditApplyBehaviorTime time = new CreditApplyBehaviorTime();
        time.setStartTime(System.currentTimeMillis());
        return time;
    }

    /**
     * Null-tolerant: a null start or list records nothing, so calls for a pick that never started
     * are harmless.
     */
    private static void endTime(CreditApplyBehaviorTime time, List<CreditApplyBehaviorTime> times) {
        if (time != null && times != null) {
            time.setEndTime(System.currentTimeMillis());
            times.add(time);
        }
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both mean the section is not added.
     */
    private static boolean isShown(View container) {
        return container.getVisibility() == View.VISIBLE;
    }

    /**
     * Trimmed, so an input of only spaces counts as empty in validate.
     */
    private static String text(EditText input) {
        return input != null && input.getText() != null ? input.getText().toString().trim() : "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts on each resume, so each page view covers one visible stretch.
        showStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports whole seconds between the last resume and this pause as a page view.
        long costTime = (System.currentTimeMillis() - showStartTime) / 1000;
        ApplyTracker.getInstance().trackPageView(costTime, "个人资料", "13007");
    }

    @Override
    public void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The exposure covers the time from onStart to now, together with whether the app is in
        // the background.
        ReportManager.getInstance().reportExposure("03", "pagePersonInfoFqd",
                new CreditExposureEvent(pageStartTime, System.currentTimeMillis(), AppContext.isBackground()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each helper is null when its creation was never reached, e.g. the scanner when no scan
        // was permitted.
        if (jdAccountVerifier != null) {
            jdAccountVerifier.release();
        }
        if (callRecordHelper != null) {
            callRecordHelper.release();
        }
        if (creditCardScanner != null) {
            creditCardScanner.release();
        }
    }
}
