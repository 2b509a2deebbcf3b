package com.sylabex.credit.unit.apply.presenter;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.dialog.ChooseDialog;
import base.formax.widget.dialog.ChooseTimeDialog;

import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.apply.request.ApplyProgressRequest;
import com.sylabex.credit.unit.apply.request.SaveEduInfoEvent;
import com.sylabex.credit.unit.apply.utils.EduApplyManager;
import com.sylabex.credit.unit.apply.view.ApplyStepOneView;
import com.sylabex.credit.unit.mine.AddressPickerDialog;

import formax.appconfig.AppConfig;
import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter of the education application's personal information (step three). The form is read
 * and filled through ApplyStepOneView; EduApplyManager loads the choice lists, shows the pickers,
 * checks the entries and records the behaviour times. The entries are saved with SaveEduInfoEvent
 * (CRSaveEduCustomerInfo); once saved, the server names the next step and the step closes.
 */
public class EduApplyStepThreePtr {
    /** Choice lists of CRQuerySelectDataInfoList: education levels, relatives, emergency contacts. */
    private static final String[] SELECT_DATA_TYPES = {"1", "2", "3"};

    private Activity activity;
    private EduApplyManager manager;
    private ApplyStepOneView view;
    private SaveEduInfoEvent saveRequest;
    private ApplyProgressRequest progressRequest;

    /** -1 until a choice is picked. */
    private int educationIndex = -1;
    private int kinshipIndex = -1;
    private int urgencyIndex = -1;
    private String graduationYear;
    private String graduationMonth;
    private FormaxCreditProto.CRAddress liveAddress;
    private String liveAddressText;
    private FormaxCreditProto.CRAddress houseAddress;
    private String houseAddressText;
    /** Whether the applicant works; the company and income are asked only then. */
    private boolean working;
    /** The phone book, read once the contacts permission is granted; sent with the save. */
    private FormaxCreditProto.CRContactUser[] userContacts;

    public EduApplyStepThreePtr(Activity activity) {
        this.activity = activity;
        this.manager = new EduApplyManager(activity);
        EventBus.getDefault().register(this);
    }

    public void setDataListener(ApplyStepOneView view) {
        this.view = view;
    }

    public void setStepListener(EduApplyManager.StepListener listener) {
        manager.setListener(listener);
    }

    /**
     * Asks for the choice lists and for the location permission, and records the page load.
     */
    public void loadDictionaries() {
        manager.recordLoadBehavior();
        for (String type : SELECT_DATA_TYPES) {
            manager.requestSelectData(type);
        }
        view.showLoading();
    }

    /**
     * An input lost its focus: its text is checked and its typing time recorded (field codes of
     * EduApplyManager.validateInput).
     */
    public void queryAddress(String text, int field) {
        manager.validateInput(text, field, true);
    }

    /** An input got the focus: its typing time starts. */
    public void queryDistricts(int field) {
        manager.startBehaviorTiming(field);
    }

    public void showEducationDialog() {
        manager.showEducationPicker(new ChooseDialog.OnChooseListener() {
            @Override
            public void onSelect(int index) {
                educationIndex = index;
                view.setIdCardNumber(manager.getEducations().get(index).selectDataInfo.getDataName());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void showKinshipDialog() {
        manager.showKinshipPicker(new ChooseDialog.OnChooseListener() {
            @Override
            public void onSelect(int index) {
                kinshipIndex = index;
                view.setName(manager.getKinships().get(index).selectDataInfo.getDataName());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void showUrgencyDialog() {
        manager.showUrgencyPicker(new ChooseDialog.OnChooseListener() {
            @Override
            public void onSelect(int index) {
                urgencyIndex = index;
                view.setBankCardNumber(manager.getUrgencies().get(index).selectDataInfo.getDataName());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Graduation year (this year and the 29 before it, newest first) and month.
     */
    public void showGraduationTimeDialog() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        String[] years = new String[30];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(thisYear - i);
        }
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = String.valueOf(i + 1);
        }
        manager.showTimeChooser(years, months, 0, 0, new ChooseTimeDialog.OnTimeChooseListener() {
            @Override
            public void onTimeSelect(int yearIndex, String yearValue, int monthIndex, String monthValue) {
                graduationYear = yearValue;
                graduationMonth = monthValue;
                view.setPhoneNumber(yearValue + "年" + monthValue + "月");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * type 1: the current (live) address, 2: the household (house) address.
     */
    public void showAddressDialog(final int type) {
        manager.showAgreement(new AddressPickerDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String address, String json) {
                if (TextUtils.isEmpty(address)) {
                    return;
                }
                if (type == 1) {
                    liveAddress = AddressPickerDialog.parseAddress(json);
                    liveAddressText = address;
                    view.setValidateCode(address);
                } else {
                    houseAddress = AddressPickerDialog.parseAddress(json);
                    houseAddressText = address;
                    view.setAddress(address);
                }
            }
        });
    }

    public void openAuthAgreement() {
        SchemeRouter.open(activity, AppConfig.getInstance().getValue("credit_url_credit_authorize_agreement"));
    }

    public void setLocationRequired(boolean working) {
        this.working = working;
    }

    /** The work choice changed: the company entries are typed anew, so their time starts again. */
    public void resetForm() {
        manager.startBehaviorTiming(2);
    }

    /** The contact screen opens for the relative (10) or the emergency contact (11). */
    public void queryStreets(int requestCode) {
        manager.recordInstantBehavior(requestCode);
    }

    /**
     * Reads every number of the phone book with its person's name.
     */
    public void loadContacts() {
        List<FormaxCreditProto.CRContactUser> contacts = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (!TextUtils.isEmpty(number)) {
                    contacts.add(new FormaxCreditProto.CRContactUser().setName(name == null ? "" : name).setPhone(number));
                }
            }
        } catch (SecurityException e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        userContacts = contacts.toArray(new FormaxCreditProto.CRContactUser[0]);
    }

    /**
     * Checks the entries in the order of the form and saves them. The first missing or wrong entry
     * shows its tip (and moves the focus to it) and stops.
     */
    public void checkCanApply() {
        FormaxCreditProto.CREducationInfo education = manager.buildEducationInfoDefault(view.getName2(),
                educationIndex, manager.getEducations(), graduationYear, graduationMonth);
        if (education == null) {
            return;
        }
        FormaxCreditProto.CRCompanyInfo company = manager.buildCompanyInfoDefault(working,
                view.getBankCardNumber(), view.getPhoneNumber());
        if (company == null) {
            return;
        }
        FormaxCreditProto.CRContactUser kinship = manager.buildRelationContactDefault(kinshipIndex,
                manager.getKinships(), view.getValidateCode(), view.getAddress());
        if (kinship == null) {
            return;
        }
        FormaxCreditProto.CRContactUser urgency = manager.buildEmergencyContactDefault(urgencyIndex,
                manager.getUrgencies(), view.getEducation(), view.getIdCardNumber());
        if (urgency == null || !manager.checkContactsDistinct(kinship, urgency)) {
            return;
        }
        FormaxCreditProto.CRAddress live = manager.buildLiveAddressDefault(liveAddress, liveAddressText, view.getCityCode());
        if (live == null) {
            return;
        }
        FormaxCreditProto.CRAddress house = manager.buildHouseAddressDefault(houseAddress, houseAddressText, view.getSceneType());
        if (house == null) {
            return;
        }
        String servicePassword = manager.checkService(view.getFrontImageUrl());
        if (servicePassword == null || !manager.checkAgreement(view.isIdCardScanned())) {
            return;
        }
        // The application is sent with the device's location; without the permission it is asked
        // for again.
        if (!view.isBankCardScanned()) {
            view.showLoading();
            return;
        }
        saveRequest = new SaveEduInfoEvent(education, company, kinship, urgency, live, house, servicePassword,
                null, userContacts, null);
        saveRequest.setupProgressDialog(activity, false, true);
        RpcDispatcher.getInstance().send(saveRequest);
    }

    /**
     * Once saved, the behaviour times are reported and the server is asked for the next step; the
     * host activity routes to it and this step closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SaveEduInfoEvent request) {
        if (request == null || request != saveRequest || view == null) {
            return;
        }
        FormaxCreditProto.CRSaveEduCustomerInfoReturn ret = (FormaxCreditProto.CRSaveEduCustomerInfoReturn) request.getResponse();
        if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
            manager.flushBehaviorLogs();
            progressRequest = new ApplyProgressRequest(2);
            RpcDispatcher.getInstance().send(progressRequest);
        } else if (ret != null && ret.statusInfo != null && !TextUtils.isEmpty(ret.statusInfo.getMessage())) {
            view.setEducation(ret.statusInfo.getMessage());
        } else {
            ToastUtils.showShort("保存失败，请稍后重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(ApplyProgressRequest request) {
        if (request != null && request == progressRequest && request.getResponse() != null && view != null) {
            view.hideLoading();
        }
    }

    public void detachView() {
        EventBus.getDefault().unregister(this);
        manager.release();
        view = null;
    }
}
