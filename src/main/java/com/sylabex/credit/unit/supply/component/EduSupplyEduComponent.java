/*
 * Collects education and work details: a school name, an education level chosen from a list, a
 * year and month chosen from a twenty-year span, and, when the in-work button is checked, a
 * company name and an income. init creates the EduApplyManager and hides each section whose flag
 * is false. It then requests select data for the education level only, hides dividers for
 * single-section layouts and sets a listener for rejected steps. It must run before any click,
 * focus, getter or release call. The getters hand the flags, stored picks and current field text
 * to EduApplyManager to build the education and company request objects.
 */
package com.sylabex.credit.unit.supply.component;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.formax.utils.Logger;
import base.formax.utils.TimeUtils;
import base.formax.widget.TextView;
import base.formax.widget.dialog.ChooseDialog;
import base.formax.widget.dialog.ChooseTimeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.sylabex.credit.R;
import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.utils.NoEmojiInputFilter;
import com.sylabex.credit.unit.apply.utils.EduApplyManager;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import java.util.ArrayList;
import java.util.List;

public class EduSupplyEduComponent extends BaseSupplyComponent {

    @BindView(R.id.llEduTitle)
    LinearLayout mLlEduTitle;
    @BindView(R.id.etSchool)
    EditText mEtSchool;
    @BindView(R.id.llSchoolTopContainer)
    LinearLayout mLlSchoolTopContainer;
    @BindView(R.id.llEduHistoryTopContainer)
    LinearLayout mLlEduHistoryTopContainer;
    @BindView(R.id.llEduTimeTopContainer)
    LinearLayout mLlEduTimeTopContainer;
    @BindView(R.id.llEduWorkTopContainer)
    LinearLayout mLlEduWorkTopContainer;
    @BindView(R.id.etCompanyName)
    EditText mEtCompanyName;
    @BindView(R.id.etIncome)
    EditText mEtIncome;
    @BindView(R.id.tvEduHistory)
    TextView mTvEduHistory;
    @BindView(R.id.lineSchoolContainer)
    View lineSchoolContainer;
    @BindView(R.id.viewEduHistoryContainer)
    View mViewEduHistoryContainer;
    @BindView(R.id.viewEduTimeContainer)
    View mViewEduTimeContainer;
    @BindView(R.id.tvEduTime)
    TextView mTvEduTime;
    @BindView(R.id.llEduCompanyContainer)
    LinearLayout mLlEduCompanyContainer;

    /**
     * Log tag, used only in the time picker callback.
     */
    private String tag = EduSupplyEduComponent.class.getSimpleName();
    private EduApplyManager applyManager;
    /**
     * Mirrors the in-work radio buttons; false until rbInWork is checked, and passed to
     * buildCompanyInfo together with hasWork.
     */
    private boolean inWork = false;
    private boolean hasSchool;
    private boolean hasEduHistory;
    private boolean hasEduTime;
    private boolean hasWork;
    /**
     * -1 until an education level is picked; passed unchecked to buildEducationInfo with the list
     * it indexes.
     */
    private int selectedEduIndex = -1;
    /**
     * Both hold the picker's string values, not indices, and stay null until a time is chosen.
     */
    private String selectedYear;
    private String selectedMonth;

    public EduSupplyEduComponent(Context context, BasePresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected View inflateView(Context context) {
        // Binding here must come before setupViews or init use any @BindView field.
        View view = InflateService.getInstance().inflate(R.layout.credit_edu_apply_step_three_edubg_info);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setupViews() {
        mLlEduTitle.setVisibility(View.GONE);
        // setFilters replaces each field's filter array, leaving only NoEmojiInputFilter on it.
        mEtSchool.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtCompanyName.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtIncome.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
    }

    @OnClick({R.id.llEduHistoryContainer, R.id.llEduTimeContainer})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llEduHistoryContainer) {
            applyManager.showEducationPicker(new ChooseDialog.OnChooseListener() {
                @Override
                public void onSelect(int index) {
                    // The index is kept even when getEducations returns null, in which case the
                    // label is not updated.
                    selectedEduIndex = index;
                    List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Education> list = applyManager.getEducations();
                    if (list != null) {
                        mTvEduHistory.setText(list.get(index).selectDataInfo.getDataName());
                        mTvEduHistory.setTextColor(ContextCompat.getColor(context, R.color.txtStyle_2));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (id == R.id.llEduTimeContainer) {
            // The current year is found by formatting the current time as "yyyy" and parsing it,
            // so the list follows the device clock.
            Integer currentYear = Integer.valueOf(TimeUtils.formatDate(System.currentTimeMillis(), "yyyy"));
            List<Integer> years = new ArrayList<>();
            // Twenty years counting down from the current one: for a current year Y the entries
            // run Y, Y-1, down to Y-19, with index 0 the newest.
            for (int i = currentYear; i > currentYear - 20; i--) {
                years.add(i);
            }
            String[] yearList = new String[years.size()];
            for (int i = 0; i < years.size(); i++) {
                yearList[i] = years.get(i) + "";
            }
            // Months are 1 to 12 as unpadded strings, "1" rather than "01", and these strings
            // become selectedMonth.
            List<Integer> months = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                months.add(i);
            }
            String[] monthList = new String[months.size()];
            for (int i = 0; i < months.size(); i++) {
                monthList[i] = months.get(i) + "";
            }
            // Both arrays are rebuilt on every tap; the chosen values come back as year_v and
            // month_v and are stored and shown, while the int positions are only logged.
            applyManager.showTimeChooser(yearList, monthList, 0, 3, new ChooseTimeDialog.OnTimeChooseListener() {
                @Override
                public void onTimeSelect(int year, String year_v, int month, String month_v) {
                    Logger.log(tag, year + "----" + year_v + "---" + month + "---" + month_v);
                    mTvEduTime.setText(year_v + "年" + month_v + "月");
                    mTvEduTime.setTextColor(ContextCompat.getColor(context, R.color.txtStyle_2));
                    selectedYear = year_v;
                    selectedMonth = month_v;
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @OnCheckedChanged({R.id.rbInWork, R.id.rbOutWork})
    public void onChecked(CompoundButton button, boolean checked) {
        int id = button.getId();
        // Only the button that became checked acts, so the unchecked event from the other radio
        // does nothing; the in-work choice shows the company container and the other hides it.
        if (id == R.id.rbInWork && checked) {
            mLlEduCompanyContainer.setVisibility(View.VISIBLE);
            inWork = true;
        } else if (id == R.id.rbOutWork && checked) {
            mLlEduCompanyContainer.setVisibility(View.GONE);
            inWork = false;
        }
    }

    @OnFocusChange({R.id.etSchool, R.id.etCompanyName, R.id.etIncome})
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        // Each field maps to its own type code for validateInput, and validation happens only when
        // a field loses focus with non-empty text.
        String text = "";
        int type = 0;
        if (id == R.id.etSchool) {
            text = mEtSchool.getText().toString();
            type = 1;
        } else if (id == R.id.etCompanyName) {
            text = mEtCompanyName.getText().toString();
            type = 2;
        } else if (id == R.id.etIncome) {
            text = mEtIncome.getText().toString();
            type = 3;
        }
        if (!hasFocus && !TextUtils.isEmpty(text)) {
            applyManager.validateInput(text, type, false);
        }
    }

    public FormaxCreditProto.CREducationInfo getEducationInfo() {
        // selectedYear and selectedMonth may still be null and selectedEduIndex -1 when nothing
        // was picked; they are passed without a check alongside the section flags.
        return applyManager.buildEducationInfo(
                hasSchool, mEtSchool.getText().toString(),
                hasEduHistory, selectedEduIndex, applyManager.getEducations(),
                hasEduTime, selectedYear, selectedMonth);
    }

    public FormaxCreditProto.CRCompanyInfo getCompanyInfo() {
        // The company name and income text are read even while the company container is hidden;
        // inWork and hasWork are passed along with them.
        return applyManager.buildCompanyInfo(hasWork, inWork, mEtCompanyName.getText().toString(), mEtIncome.getText().toString());
    }

    public void init(boolean hasSchool, boolean hasEduHistory, boolean hasEduTime, boolean hasWork) {
        this.hasSchool = hasSchool;
        this.hasEduHistory = hasEduHistory;
        this.hasEduTime = hasEduTime;
        this.hasWork = hasWork;
        // A new manager is made here, so init must come before every handler, getter and release
        // call.
        applyManager = new EduApplyManager(context);

        if (!hasSchool) {
            mLlSchoolTopContainer.setVisibility(View.GONE);
        }
        if (!hasEduHistory) {
            mLlEduHistoryTopContainer.setVisibility(View.GONE);
        } else {
            // The education level section is the only one that requests select data here.
            applyManager.requestSelectData("1");
        }
        if (!hasEduTime) {
            mLlEduTimeTopContainer.setVisibility(View.GONE);
        }
        if (!hasWork) {
            mLlEduWorkTopContainer.setVisibility(View.GONE);
        }

        // Runs after the per-section hiding, using the same four flags.
        hideEmptySections(hasSchool, hasEduHistory, hasEduTime, hasWork);

        // A rejected step 1 moves focus to the school field; any other step number is ignored.
        applyManager.setListener(new EduApplyManager.StepListener() {
            @Override
            public void onStepRejected(int step) {
                switch (step) {
                    case 1:
                        mEtSchool.requestFocus();
                        break;
                }
            }
        });
    }

    /**
     * Hides one divider view for each of three layouts where a single non-school section remains;
     * e.g. flags false, true, false, false hide lineSchoolContainer, while a school-only layout,
     * an empty one or any layout with two or more sections hides nothing.
     */
    private void hideEmptySections(boolean hasSchool, boolean hasEduHistory, boolean hasEduTime, boolean hasWork) {
        // only the education history section is shown
        if (!hasSchool && hasEduHistory) {
            if (!hasEduTime && !hasWork) {
                lineSchoolContainer.setVisibility(View.GONE);
            }
        }
        // only the education time section is shown
        if (!hasSchool && !hasEduHistory && hasEduTime) {
            if (!hasWork) {
                mViewEduHistoryContainer.setVisibility(View.GONE);
            }
        }
        // only the work section is shown
        if (!hasSchool && !hasEduHistory && !hasEduTime && hasWork) {
            mViewEduTimeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void release() {
        // Needs init to have run, since applyManager is created there.
        applyManager.release();
    }
}
