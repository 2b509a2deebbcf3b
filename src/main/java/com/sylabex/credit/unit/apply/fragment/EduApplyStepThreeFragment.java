/*
 * Runs one step of an application form. ButterKnife binds the layout's views, and the fragment
 * serves as the view for EduApplyStepThreePtr: the presenter reads field text through the
 * interface getters, returns picked values through the setters, and receives the fragment's
 * clicks, focus changes and contact picks. initPresenter, the bound handlers and the permission
 * callbacks all call presenter, so they rely on initView having created it. A contact pick goes
 * from a runtime permission request to ContactActivity and back through onActivityResult, which
 * cleans the phone number before filling the name and phone inputs. onStart and onStop time each
 * visible span and report it as an exposure event.
 */
package com.sylabex.credit.unit.apply.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.formax.utils.NetworkUtils;
import base.formax.utils.ToastUtils;
import base.formax.utils.permission.PermissionRequester;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseMvpFragment;
import com.sylabex.credit.app.location.LocationService;
import com.sylabex.credit.app.utils.NoEmojiInputFilter;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.apply.view.ApplyStepOneView;
import com.sylabex.credit.unit.apply.presenter.EduApplyStepThreePtr;
import com.sylabex.credit.unit.apply.utils.EduApplyManager;
import com.sylabex.credit.unit.contact.ContactActivity;
import com.sylabex.credit.unit.contact.ContactBean;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;

import formax.login.UserSession;
import formax.utils.AppContext;

import io.reactivex.functions.Consumer;

/**
 * Each interface getter returns the text of one input here, and each setter fills one label. The
 * method body shows which input or label that is.
 */
public class EduApplyStepThreeFragment extends CreditBaseMvpFragment implements ApplyStepOneView{

    @BindView(R.id.tvEduHistory)
    TextView mTvEduHistory;
    @BindView(R.id.tvRelation)
    TextView mTvRelation;
    @BindView(R.id.llEmergencyContainer)
    LinearLayout mLlEmergencyContainer;
    @BindView(R.id.tvEmergency)
    TextView mTvEmergency;
    @BindView(R.id.tvEduTime)
    TextView mTvEduTime;
    @BindView(R.id.tvLiveAddr)
    TextView mTvLiveAddr;
    @BindView(R.id.tvHouseAddr)
    TextView mTvHouseAddr;

    @BindView(R.id.etSchool)
    EditText mEtSchool;
    @BindView(R.id.etCompanyName)
    EditText mEtCompanyName;
    @BindView(R.id.etIncome)
    EditText mEtIncome;
    @BindView(R.id.etRelationPhone)
    EditText mEtRelationPhone;
    @BindView(R.id.etRelationName)
    EditText mEtRelationName;
    @BindView(R.id.etEmergencyPhone)
    EditText mEtEmergencyPhone;
    @BindView(R.id.etEmergencyName)
    EditText mEtEmergencyName;
    @BindView(R.id.et_phone_service_password)
    EditText mEtPhoneServicePassword;
    @BindView(R.id.etLiveAddrDetail)
    EditText mEtLiveAddrDetail;
    @BindView(R.id.etHouseAddrDetail)
    EditText mEtHouseAddrDetail;
    @BindView(R.id.cbAgreeProtocol)
    CheckBox mCbAgreeProtocol;
    @BindView(R.id.apply_save_next_step)
    TextView mApplySaveNextStep;
    @BindView(R.id.tv_phone_verify_title)
    TextView mTvPhoneVerifyTitle;
    @BindView(R.id.tvWork)
    TextView mTvWork;
    @BindView(R.id.llEduCompanyContainer)
    LinearLayout mLlEduCompanyContainer;
    /**
     * Created in initView. Only onDestroy checks it for null; every other use dereferences it
     * directly.
     */
    private EduApplyStepThreePtr presenter;
    /**
     * Set from the contact returned for request code 10, after spaces, '+' and a leading 86 are
     * removed.
     */
    private String relationPhone;//联系人手机号
    /**
     * Wall-clock time of the latest onStart, used as the start of the span reported in onStop.
     */
    private long startTime;

    @BindView(R.id.llrelationNameContainer)
    LinearLayout mLlrelationNameContainer;
    @BindView(R.id.llEmergencyNameContainer)
    LinearLayout mLlEmergencyNameContainer;
    /**
     * Set from the contact returned for request code 11, cleaned the same way as relationPhone.
     */
    private String emergencyPhone;
    /**
     * Written only by the location permission callback in showLoading and returned by
     * isBankCardScanned, so it stays false until a grant arrives.
     */
    private boolean locationGranted = false;
    private String TAG = "EduApplyStepThreeFragment";
    /**
     * These flags make each contact slot's hint dialog appear only on its first successful pick in
     * this fragment instance.
     */
    private boolean relationHintShown = false;
    private boolean emergencyHintShown = false;

    /**
     * Attaches an empty arguments Bundle, so getArguments is non-null in onCreate.
     */
    public static EduApplyStepThreeFragment newInstance() {
        Bundle args = new Bundle();
        EduApplyStepThreeFragment fragment = new EduApplyStepThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.credit_fragment_eduapply_step_three;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void initView() {
        // Registering this fragment as the data listener is what lets the presenter push
        // dictionary and dialog results back through the setters.
        presenter = new EduApplyStepThreePtr(activity);
        presenter.setDataListener(this);
    }

    @Override
    protected void initData() {

        // Every free-text input except the service password gets the emoji-rejecting filter.
        // setFilters replaces any filters the layout declared, such as a length limit.
        mEtSchool.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtCompanyName.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtIncome.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtLiveAddrDetail.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtIncome.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtHouseAddrDetail.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtRelationPhone.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtRelationName.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtEmergencyPhone.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtEmergencyName.setFilters(new InputFilter[]{new NoEmojiInputFilter()});

        // Appends the last four characters of the session phone number to the title, so an
        // 11-character number yields substring(7, 11). A number shorter than four characters would
        // throw here.
        mTvPhoneVerifyTitle.setText(getActivity().getString(
                R.string.credit_apply_verify_phone_number) + UserSession.getPhoneNumber().substring(UserSession.getPhoneNumber().length() - 4, UserSession.getPhoneNumber().length()) + "");

        LocationService.getInstance().startHighAccuracy();
    }

    @Override
    protected void initListeners() {
        // The option lists are requested here, once the views and presenter exist.
        presenter.loadDictionaries();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter reports a rejected step number, and focus moves to the matching input.
        // Numbers 1 to 8 follow the same order as modelCode in onFocusChange: school, company,
        // income, relation name, emergency name, live address detail, house address detail,
        // service password. Any other number leaves focus where it is.
        presenter.setStepListener(new EduApplyManager.StepListener() {
            @Override
            public void onStepRejected(int stepNum) {
                switch (stepNum) {
                    case 1:
                        mEtSchool.requestFocus();
                        break;
                    case 2:
                        mEtCompanyName.requestFocus();
                        break;
                    case 3:
                        mEtIncome.requestFocus();
                        break;
                    case 4:
                        mEtRelationName.requestFocus();
                        break;
                    case 5:
                        mEtEmergencyName.requestFocus();
                        break;
                    case 6:
                        mEtLiveAddrDetail.requestFocus();
                        break;
                    case 7:
                        mEtHouseAddrDetail.requestFocus();
                        break;
                    case 8:
                        mEtPhoneServicePassword.requestFocus();
                        break;
                }
            }
        });
    }

    /**
     * When a field gains focus, the presenter is told its code. When it loses focus, the field's
     * text is sent with that code unless the text is empty. For example, leaving etIncome holding
     * 5000 calls queryAddress("5000", 3), while leaving it empty sends nothing.
     */
    @OnFocusChange({R.id.etSchool, R.id.etCompanyName, R.id.etIncome, R.id.etRelationPhone, R.id.etEmergencyPhone, R.id.etRelationName, R.id.etEmergencyName
            , R.id.etLiveAddrDetail, R.id.etHouseAddrDetail, R.id.et_phone_service_password})
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        // Field code passed to the presenter for the focused input
        int modelCode = 0;
        // Both values keep their defaults only for an id outside the chain below. In that case a
        // focus loss sends nothing and a focus gain passes code 0.
        String address = "";
        if (id == R.id.etSchool) {
            modelCode = 1;
            address = getName2();
        } else if (id == R.id.etCompanyName) {
            modelCode = 2;
            address = getBankCardNumber();
        } else if (id == R.id.etIncome) {
            modelCode = 3;
            address = getPhoneNumber();
        } else if (id == R.id.etRelationPhone) {
            modelCode = 9;
            address = getValidateCode();
        } else if (id == R.id.etEmergencyPhone) {
            modelCode = 10;
            address = getEducation();
        } else if (id == R.id.etRelationName) {
            modelCode = 4;
            address = getAddress();
        } else if (id == R.id.etEmergencyName) {
            modelCode = 5;
            address = getIdCardNumber();
        } else if (id == R.id.etLiveAddrDetail) {
            modelCode = 6;
            address = getCityCode();
        } else if (id == R.id.etHouseAddrDetail) {
            modelCode = 7;
            address = getSceneType();
        } else if (id == R.id.et_phone_service_password) {
            modelCode = 8;
            address = getFrontImageUrl();
        }
        if (!hasFocus) {
            if (!TextUtils.isEmpty(address)) {
                presenter.queryAddress(address, modelCode);
            }
        }

        if (hasFocus) {
            presenter.queryDistricts(modelCode);
        }
    }

    @Override
    public String getName2() {
        return mEtSchool.getText().toString();
    }

    @Override
    public String getBankCardNumber() {
        return mEtCompanyName.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        return mEtIncome.getText().toString();
    }

    @Override
    public String getValidateCode() {
        return mEtRelationPhone.getText().toString();
    }

    @Override
    public String getAddress() {
        return mEtRelationName.getText().toString();
    }

    @Override
    public String getEducation() {
        return mEtEmergencyPhone.getText().toString();
    }

    @Override
    public String getIdCardNumber() {
        return mEtEmergencyName.getText().toString();
    }

    @Override
    public String getCityCode() {
        return mEtLiveAddrDetail.getText().toString();
    }

    @Override
    public String getSceneType() {
        return mEtHouseAddrDetail.getText().toString();
    }

    @Override
    public String getFrontImageUrl() {
        return mEtPhoneServicePassword.getText().toString();
    }

    /**
     * Setters for the chooser labels also switch the label's text color to txtStyle_2; the two
     * address setters change only the text.
     */
    @Override
    public void setIdCardNumber(String location) {
        mTvEduHistory.setText(location);
        mTvEduHistory.setTextColor(ContextCompat.getColor(activity, R.color.txtStyle_2));
    }

    @Override
    public void setName(String name) {
        mTvRelation.setText(name);
        mTvRelation.setTextColor(ContextCompat.getColor(activity, R.color.txtStyle_2));
    }

    @Override
    public void setBankCardNumber(String name) {
        mTvEmergency.setText(name);
        mTvEmergency.setTextColor(ContextCompat.getColor(activity, R.color.txtStyle_2));
    }

    @Override
    public void setPhoneNumber(String name) {
        mTvEduTime.setText(name);
        mTvEduTime.setTextColor(ContextCompat.getColor(activity, R.color.txtStyle_2));
    }

    @Override
    public void setValidateCode(String name) {
        mTvLiveAddr.setText(name);
    }

    @Override
    public void setAddress(String name) {
        mTvHouseAddr.setText(name);
    }

    // Requests the location permissions and starts locating once they are granted
    @Override
    public void showLoading() {
        new PermissionRequester(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            locationGranted = true;
                            // With a cached location, a new fix is requested only when the network
                            // is up; otherwise setEducation opens a dialog with an empty message.
                            // Without a cached location, locating starts regardless of the
                            // network.
                            if (LocationService.getInstance().getLastLocation() != null) {
                                if (NetworkUtils.isAppNetworkAvailable()) {
                                    LocationService.getInstance().startHighAccuracy();
                                } else {
                                    setEducation("");
                                }
                            } else {
                                LocationService.getInstance().startHighAccuracy();
                            }
                        } else {
                            // A denial clears the flag, so isBankCardScanned reports false even
                            // after an earlier grant.
                            locationGranted = false;
                        }
                    }
                });
    }

    /**
     * Shows msg in a single-button TipDialog whose button only dismisses it. Every hint and
     * message dialog in this fragment goes through here.
     */
    @Override
    public void setEducation(String msg) {
        final TipDialog dialog = new TipDialog(getActivity(), msg);
        dialog.setSingleAction(new TipDialog.DialogButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
            }
        }, "");
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Closes the hosting activity and with it the whole form. getActivity returns null once
        // the fragment is detached, so a later call would throw.
        getActivity().finish();
    }

    @Override
    public boolean isIdCardScanned() {
        return mCbAgreeProtocol.isChecked();
    }

    @Override
    public boolean isBankCardScanned() {
        return locationGranted;
    }

    @Override
    public long getCountdownMillis() {
        return showStartTime;
    }

    /**
     * Chooser rows open presenter dialogs, whose results come back through the setters above. The
     * two contact icons start a pick with request codes 10 and 11, which onActivityResult uses to
     * decide which slot to fill.
     */
    @OnClick({R.id.llEduHistoryContainer, R.id.llRelationContainer, R.id.llEmergencyContainer, R.id.llEduTimeContainer
            , R.id.ivChooseRelation, R.id.ivChooseEmergency, R.id.llLiveAddrContainer, R.id.llHouseAddrContainer
            , R.id.tvProtocol, R.id.apply_save_next_step, R.id.credit_apply_question_iv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llEduHistoryContainer) {
            presenter.showEducationDialog();
        } else if (id == R.id.llRelationContainer) {
            presenter.showKinshipDialog();
        } else if (id == R.id.llEmergencyContainer) {
            presenter.showUrgencyDialog();
        } else if (id == R.id.llEduTimeContainer) {
            presenter.showGraduationTimeDialog();
        } else if (id == R.id.ivChooseRelation) {
            requestContact(10);
        } else if (id == R.id.ivChooseEmergency) {
            requestContact(11);
        } else if (id == R.id.llLiveAddrContainer) {
            // By this mapping, code 1 belongs to the live address row and code 2 to the house
            // address row.
            presenter.showAddressDialog(1);
        } else if (id == R.id.llHouseAddrContainer) {
            presenter.showAddressDialog(2);
        } else if (id == R.id.tvProtocol) {
            presenter.openAuthAgreement();
        } else if (id == R.id.apply_save_next_step) {
            // If another input holds focus, moving focus here makes that input lose focus first,
            // so onFocusChange sends its text before checkCanApply runs.
            mEtHouseAddrDetail.requestFocus();
            presenter.checkCanApply();
        } else if (id == R.id.credit_apply_question_iv) {
            setEducation("北京移动用户输入客服密码，其他地区用户输入服务密码");
        }
    }

    /**
     * Unchecking also fires this callback but is ignored by the isChecked guards, so only the
     * newly checked button acts. The in-work choice shows the company block and requires location,
     * the other hides the block and drops the requirement, and both reset the form.
     */
    @OnCheckedChanged({R.id.rbInWork, R.id.rbOutWork})
    public void onChecked(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();

        if (id == R.id.rbInWork) {
            if (isChecked) {
                mLlEduCompanyContainer.setVisibility(View.VISIBLE);
                presenter.setLocationRequired(true);
                presenter.resetForm();
            }
        } else if (id == R.id.rbOutWork) {
            if (isChecked) {
                mLlEduCompanyContainer.setVisibility(View.GONE);
                presenter.setLocationRequired(false);
                presenter.resetForm();
            }
        }
    }

    /**
     * Once READ_CONTACTS is granted, tells the presenter which slot is being picked, loads the
     * contacts and opens ContactActivity with requestCode so the result returns to the right case.
     * A denial only shows a toast.
     */
    private void requestContact(final int requestCode) {
        new PermissionRequester(getActivity())
                .request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            presenter.queryStreets(requestCode);
                            presenter.loadContacts();
                            Intent intent = new Intent(getActivity(), ContactActivity.class);
                            startActivityForResult(intent, requestCode);
                        } else {
                            ToastUtils.showShort("请允许应用访问您的通讯录");
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, including the hint flags.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10:
                // The first pick for the relation slot shows a hint and focuses the name input.
                // The name row becomes visible on every successful pick, even one without a
                // contact extra.
                if (!relationHintShown) {
                    setEducation(getString(R.string.credit_edu_apply_step_three_hint_relation));
                    mEtRelationName.requestFocus();
                    relationHintShown = true;
                }
                mLlrelationNameContainer.setVisibility(View.VISIBLE);
                ContactBean choosedRelation = (ContactBean) data.getSerializableExtra("choosed_contact");
                if (choosedRelation != null) {
                    String relationName = choosedRelation.getName() == null ? "" : choosedRelation.getName();
                    // Spaces and '+' are removed, then a leading 86 is cut, so "+86 138 0000 0000"
                    // becomes "13800000000" (11 characters) and is filled in. A number whose own
                    // digits start with 86 loses them too. Anything still longer than 11
                    // characters shows a toast and clears the phone input.
                    relationPhone = choosedRelation.getPhoneNum() == null ? "" : choosedRelation.getPhoneNum().replace(" ", "").replace("+", "");
                    if (!TextUtils.isEmpty(relationPhone) && relationPhone.indexOf("86") == 0) {
                        relationPhone = relationPhone.substring(2);
                    }
                    mEtRelationName.setText(relationName);
                    if (relationPhone.length() > 11) {
                        showToast("您输入的手机号码格式有误");
                        mEtRelationPhone.setText("");
                    } else {
                        mEtRelationPhone.setText(relationPhone);
                    }
                }
                break;
            case 11:
                // Same flow for the emergency slot, except that the name is filled after the
                // phone.
                if (!emergencyHintShown) {
                    setEducation(getString(R.string.credit_edu_apply_step_three_hint_emergecy));
                    mEtEmergencyName.requestFocus();
                    emergencyHintShown = true;
                }
                mLlEmergencyNameContainer.setVisibility(View.VISIBLE);
                ContactBean choosedEmergency = (ContactBean) data.getSerializableExtra("choosed_contact");
                if (choosedEmergency != null) {
                    String emergencyName = choosedEmergency.getName() == null ? "" : choosedEmergency.getName();
                    emergencyPhone = choosedEmergency.getPhoneNum() == null ? "" : choosedEmergency.getPhoneNum().replace(" ", "").replace("+", "");
                    if (!TextUtils.isEmpty(emergencyPhone) && emergencyPhone.indexOf("86") == 0) {
                        emergencyPhone = emergencyPhone.substring(2);
                    }
                    if (emergencyPhone.length() > 11) {
                        showToast("您输入的手机号码格式有误");
                        mEtEmergencyPhone.setText("");
                    } else {
                        mEtEmergencyPhone.setText(emergencyPhone);
                    }
                    mEtEmergencyName.setText(emergencyName);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this destroyed view.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset on each onStart, so each visible span is reported separately.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        long endTime = System.currentTimeMillis();
        // Sends one CreditExposureEvent per onStop, carrying the span and the user id under fixed
        // report codes.
        ReportManager.getInstance().report("06", "pagePersonInfoYxfq", new CreditExposureEvent(
                startTime,
                endTime,
                AppContext.getUserId()
        ));
    }
}
