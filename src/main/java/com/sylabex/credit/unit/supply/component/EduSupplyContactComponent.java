/*
 * Collects a relation contact and an emergency contact, each as a name and a phone, plus a
 * relationship type picked from a list. init creates the EduApplyManager, hides each section whose
 * flag is false and requests select data for the shown ones. It must run before any click, focus,
 * getter or release call, because all of them use applyManager. Picking a type stores its list
 * index, while the choose icons ask for the contacts permission and open ContactActivity.
 * setRelationContact and setEmergencyContact fill the fields from a ContactBean, and the getters
 * pass the flags, indices, lists and current field text to EduApplyManager to build the request
 * objects.
 */
package com.sylabex.credit.unit.supply.component;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.formax.utils.ToastUtils;
import base.formax.utils.permission.PermissionRequester;
import base.formax.widget.TextView;
import base.formax.widget.dialog.ChooseDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.sylabex.credit.R;
import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.utils.NoEmojiInputFilter;
import com.sylabex.credit.unit.apply.utils.EduApplyManager;
import com.sylabex.credit.unit.contact.ContactActivity;
import com.sylabex.credit.unit.contact.ContactBean;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import io.reactivex.functions.Consumer;

import java.util.List;

public class EduSupplyContactComponent extends BaseSupplyComponent {

    @BindView(R.id.llContactTitle)
    LinearLayout mLlContactTitle;
    @BindView(R.id.llRelationTopContainer)
    LinearLayout mLlRelationTopContainer;
    @BindView(R.id.llEmergencyTopContainer)
    LinearLayout mLlEmergencyTopContainer;
    @BindView(R.id.viewLine)
    View mViewLine;
    @BindView(R.id.viewGap)
    View mViewGap;
    @BindView(R.id.etRelationName)
    EditText mEtRelationName;
    @BindView(R.id.llrelationNameContainer)
    LinearLayout mLlrelationNameContainer;
    @BindView(R.id.etRelationPhone)
    EditText mEtRelationPhone;
    @BindView(R.id.etEmergencyName)
    EditText mEtEmergencyName;
    @BindView(R.id.llEmergencyNameContainer)
    LinearLayout mLlEmergencyNameContainer;
    @BindView(R.id.etEmergencyPhone)
    EditText mEtEmergencyPhone;
    @BindView(R.id.tvRelation)
    TextView mTvRelation;
    @BindView(R.id.tvEmergency)
    TextView mTvEmergency;

    /**
     * Created anew in init, so it is null until init runs; every handler, getter and release call
     * dereferences it.
     */
    private EduApplyManager applyManager;
    /**
     * Set in init; it decides whether the relation section stays visible and is passed unchanged
     * to buildRelationContact.
     */
    private boolean hasRelation;
    private boolean hasEmergency;
    /**
     * Set only from a picked contact, never from typing. Edits in mEtRelationPhone do not reach
     * this value, so getRelationContactUser reads the phone field itself.
     */
    private String relationPhone;
    /**
     * Filled from a picked contact in the same way as relationPhone; getEmergencyContactUser reads
     * mEtEmergencyPhone instead of this value.
     */
    private String emergencyPhone;

    /**
     * These flags limit the tip and the focus jump in setRelationContact and setEmergencyContact
     * to the first call for each section; nothing resets them.
     */
    private boolean relationHintShown = false;
    private boolean emergencyHintShown = false;
    /**
     * -1 means nothing has been picked yet; the value goes as is to the build methods, together
     * with the list it indexes.
     */
    private int selectedRelationIndex = -1;
    private int selectedEmergencyIndex = -1;

    public EduSupplyContactComponent(Context context, BasePresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected View inflateView(Context context) {
        // ButterKnife.bind must run on this view before setupViews or init touch any @BindView
        // field, since those fields stay null until then.
        View view = InflateService.getInstance().inflate(R.layout.credit_edu_apply_step_three_contact_info);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setupViews() {
        mLlContactTitle.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        mViewGap.setVisibility(View.VISIBLE);

        // setFilters replaces the field's whole filter array, so each of the four fields ends up
        // with only NoEmojiInputFilter, and any filter declared in the layout is dropped.
        mEtEmergencyPhone.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtEmergencyName.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtRelationPhone.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtRelationName.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
    }

    @OnClick({R.id.llRelationContainer, R.id.llEmergencyContainer, R.id.ivChooseRelation, R.id.ivChooseEmergency})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llRelationContainer) {
            applyManager.showKinshipPicker(new ChooseDialog.OnChooseListener() {
                @Override
                public void onSelect(int index) {
                    // The index is stored before the list check, so it is kept even when
                    // getKinships returns null, in which case the label keeps its old text.
                    selectedRelationIndex = index;
                    List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Kinship> list = applyManager.getKinships();
                    if (list != null) {
                        mTvRelation.setText(list.get(index).selectDataInfo.getDataName());
                        mTvRelation.setTextColor(ContextCompat.getColor(context, R.color.txtStyle_2));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.llEmergencyContainer) {
            applyManager.showUrgencyPicker(new ChooseDialog.OnChooseListener() {
                @Override
                public void onSelect(int index) {
                    // Same flow as the relation picker, using the urgency list and its own index
                    // field.
                    selectedEmergencyIndex = index;
                    List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Urgency> list = applyManager.getUrgencies();
                    if (list != null) {
                        mTvEmergency.setText(list.get(index).selectDataInfo.getDataName());
                        mTvEmergency.setTextColor(ContextCompat.getColor(context, R.color.txtStyle_2));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.ivChooseRelation) {
            // 200 and 201 are the request codes the activity result arrives under, so the relation
            // and emergency slots can be told apart.
            startContactPicker(200);
        } else if (id == R.id.ivChooseEmergency) {
            startContactPicker(201);
        }
    }

    @OnFocusChange({R.id.etRelationPhone, R.id.etRelationName, R.id.etEmergencyName, R.id.etEmergencyPhone})
    public void onFocusChange(View view, boolean hasFocus) {
        // The view id picks both the text to check and the type code for validateInput; an id
        // outside the four leaves text empty, so nothing is validated.
        int id = view.getId();
        String text = "";
        int type = 0;
        if (id == R.id.etRelationPhone) {
            text = mEtRelationPhone.getText().toString();
            type = 9;
        } else if (id == R.id.etRelationName) {
            text = mEtRelationName.getText().toString();
            type = 4;
        } else if (id == R.id.etEmergencyPhone) {
            text = mEtEmergencyPhone.getText().toString();
            type = 10;
        } else if (id == R.id.etEmergencyName) {
            text = mEtEmergencyName.getText().toString();
            type = 5;
        }
        // Validation runs only when a field loses focus with text in it; gaining focus or leaving
        // an empty field does nothing.
        if (!hasFocus && !TextUtils.isEmpty(text)) {
            applyManager.validateInput(text, type, false);
        }
    }

    private void startContactPicker(final int requestCode) {
        // context must be a FragmentActivity, because it is cast both for the permission request
        // and for startActivityForResult; any other Context throws ClassCastException here.
        new PermissionRequester((FragmentActivity) context).request(new String[]{Manifest.permission.READ_CONTACTS}).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // Only a granted READ_CONTACTS permission opens ContactActivity; on denial a short
                // toast is shown and no activity starts.
                if (granted) {
                    Intent intent = new Intent(context, ContactActivity.class);
                    ((FragmentActivity) context).startActivityForResult(intent, requestCode);
                } else {
                    ToastUtils.showShort("\u8bf7\u5141\u8bb8\u5e94\u7528\u8bbf\u95ee\u60a8\u7684\u901a\u8baf\u5f55");
                }
            }
        });
    }

    public void setRelationContact(ContactBean bean) {
        // The tip and the move of focus to the name field happen on the first call only, even when
        // that call passes null.
        if (!relationHintShown) {
            applyManager.showTip(context.getString(R.string.credit_edu_apply_step_three_hint_relation));
            mEtRelationName.requestFocus();
            relationHintShown = true;
        }
        // The name row is shown on every call, including a null bean, which leaves both fields
        // unchanged.
        mLlrelationNameContainer.setVisibility(View.VISIBLE);
        if (bean != null) {
            String name = bean.getName() == null ? "" : bean.getName();
            // Spaces and plus signs are removed before the prefix check, e.g. "+86 123 4567"
            // becomes "861234567" and then "1234567"; a null phone becomes an empty string and
            // skips the check.
            relationPhone = bean.getPhoneNum() == null ? "" : bean.getPhoneNum().replace(" ", "").replace("+", "");

            // drop a leading "86" country code
            if (!TextUtils.isEmpty(relationPhone)) {
                // indexOf("86") == 0 is a prefix test, the same as startsWith("86").
                if (relationPhone.indexOf("86") == 0) {
                    relationPhone = relationPhone.substring(2);
                }
            }
            mEtRelationPhone.setText(relationPhone);
            mEtRelationName.setText(name);
        }
    }

    public void setEmergencyContact(ContactBean bean) {
        // Mirrors setRelationContact for the emergency slot, with its own one-time tip flag, name
        // row and phone field.
        if (!emergencyHintShown) {
            applyManager.showTip(context.getString(R.string.credit_edu_apply_step_three_hint_emergecy));
            mEtEmergencyName.requestFocus();
            emergencyHintShown = true;
        }

        mLlEmergencyNameContainer.setVisibility(View.VISIBLE);
        if (bean != null) {
            String name = bean.getName() == null ? "" : bean.getName();
            emergencyPhone = bean.getPhoneNum() == null ? "" : bean.getPhoneNum().replace(" ", "").replace("+", "");

            // drop a leading "86" country code
            if (!TextUtils.isEmpty(emergencyPhone)) {
                if (emergencyPhone.indexOf("86") == 0) {
                    emergencyPhone = emergencyPhone.substring(2);
                }
            }
            mEtEmergencyPhone.setText(emergencyPhone);
            mEtEmergencyName.setText(name);
        }
    }

    public void init(boolean hasRelation, boolean hasEmergency) {
        this.hasRelation = hasRelation;
        this.hasEmergency = hasEmergency;
        // A new manager is made on each call, so init must precede every other use of this
        // component except setupViews.
        applyManager = new EduApplyManager(context);

        // Each section either hides its whole top container or requests its select data, never
        // both.
        if (!hasRelation) {
            mLlRelationTopContainer.setVisibility(View.GONE);
        } else {
            applyManager.requestSelectData("2");
        }
        if (!hasEmergency) {
            mLlEmergencyTopContainer.setVisibility(View.GONE);
        } else {
            applyManager.requestSelectData("3");
        }

    }

    /**
     * The phone is read from the editable field, so a typed or corrected number is passed on.
     */
    public FormaxCreditProto.CRContactUser getRelationContactUser() {
        // selectedRelationIndex may still be -1 and the kinship list may be null if nothing was
        // picked or loaded; both are passed through without a check here.
        return applyManager.buildRelationContact(hasRelation, selectedRelationIndex, applyManager.getKinships(), mEtRelationPhone.getText().toString(),
                mEtRelationName.getText().toString());
    }

    public FormaxCreditProto.CRContactUser getEmergencyContactUser() {
        // Built the same way as the relation contact, from the emergency phone and name fields,
        // the urgency list and selectedEmergencyIndex.
        return applyManager.buildEmergencyContact(hasEmergency, selectedEmergencyIndex, applyManager.getUrgencies(), mEtEmergencyPhone.getText().toString(),
                mEtEmergencyName.getText().toString());
    }

    @Override
    public void release() {
        // Needs init to have run first, otherwise applyManager is null.
        applyManager.release();
    }
}
