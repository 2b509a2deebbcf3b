/*
 * Binds an EduSupplyEduComponent to its inflated layout. The constructor looks up each required
 * view by id and stores it in the component's fields. It also attaches focus, checked-change and
 * click listeners that forward to the component's onFocusChange, onChecked and onClick. Views that
 * carry a listener are kept in this object's own fields as well, so unbind can detach those
 * listeners after it has cleared the component's fields.
 */
package com.sylabex.credit.unit.supply.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class EduSupplyEduComponent_ViewBinding implements Unbinder {
    private EduSupplyEduComponent target;

    /**
     * Each of these views has a listener pointing back at the target; holding the view here lets
     * unbind remove that listener even after the target's own field has been set to null.
     */
    private View viewCompanyName;
    private View viewIncome;
    private View viewSchool;
    private View viewInWork;
    private View viewOutWork;
    private View viewEduHistoryContainer;
    private View viewEduTimeContainer;

    /**
     * Must run on the main thread, as the UiThread annotation states. source is the root that
     * every id is searched under; a missing id or a view of the wrong type stops binding with an
     * error that quotes the description string, so a layout change that drops or retypes one of
     * these ids fails here.
     */
    @UiThread
    public EduSupplyEduComponent_ViewBinding(final EduSupplyEduComponent target, View source) {
        this.target = target;

        View view;
        target.mLlEduTitle = Utils.findRequiredViewAsType(source, R.id.llEduTitle, "field 'mLlEduTitle'", LinearLayout.class);
        target.mLlSchoolTopContainer = Utils.findRequiredViewAsType(source, R.id.llSchoolTopContainer, "field 'mLlSchoolTopContainer'", LinearLayout.class);
        target.lineSchoolContainer = Utils.findRequiredView(source, R.id.lineSchoolContainer, "field 'lineSchoolContainer'");
        target.mLlEduHistoryTopContainer = Utils.findRequiredViewAsType(source, R.id.llEduHistoryTopContainer, "field 'mLlEduHistoryTopContainer'", LinearLayout.class);
        target.mViewEduHistoryContainer = Utils.findRequiredView(source, R.id.viewEduHistoryContainer, "field 'mViewEduHistoryContainer'");
        target.mLlEduTimeTopContainer = Utils.findRequiredViewAsType(source, R.id.llEduTimeTopContainer, "field 'mLlEduTimeTopContainer'", LinearLayout.class);
        target.mViewEduTimeContainer = Utils.findRequiredView(source, R.id.viewEduTimeContainer, "field 'mViewEduTimeContainer'");
        target.mLlEduWorkTopContainer = Utils.findRequiredViewAsType(source, R.id.llEduWorkTopContainer, "field 'mLlEduWorkTopContainer'", LinearLayout.class);
        target.mLlEduCompanyContainer = Utils.findRequiredViewAsType(source, R.id.llEduCompanyContainer, "field 'mLlEduCompanyContainer'", LinearLayout.class);
        // The company name, income and school boxes are each looked up once, cast to EditText for
        // the field and given a focus listener, so all three share the target's single
        // onFocusChange, which must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.etCompanyName, "field 'mEtCompanyName' and method 'onFocusChange'");
        target.mEtCompanyName = Utils.castView(view, R.id.etCompanyName, "field 'mEtCompanyName'", EditText.class);
        viewCompanyName = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.etIncome, "field 'mEtIncome' and method 'onFocusChange'");
        target.mEtIncome = Utils.castView(view, R.id.etIncome, "field 'mEtIncome'", EditText.class);
        viewIncome = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        target.mTvEduHistory = Utils.findRequiredViewAsType(source, R.id.tvEduHistory, "field 'mTvEduHistory'", TextView.class);
        target.mTvEduTime = Utils.findRequiredViewAsType(source, R.id.tvEduTime, "field 'mTvEduTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.etSchool, "field 'mEtSchool' and method 'onFocusChange'");
        target.mEtSchool = Utils.castView(view, R.id.etSchool, "field 'mEtSchool'", EditText.class);
        viewSchool = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        // Both work-status buttons forward to the same onChecked; the cast requires rbInWork and
        // rbOutWork to be CompoundButton subclasses in the layout, otherwise binding throws
        // ClassCastException.
        view = Utils.findRequiredView(source, R.id.rbInWork, "method 'onChecked'");
        viewInWork = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onChecked(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbOutWork, "method 'onChecked'");
        viewOutWork = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onChecked(buttonView, isChecked);
            }
        });
        // The two picker rows use DebouncingOnClickListener, which drops a second click arriving
        // before the first has been handled, so a quick double tap does not call onClick twice.
        view = Utils.findRequiredView(source, R.id.llEduHistoryContainer, "method 'onClick'");
        viewEduHistoryContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llEduTimeContainer, "method 'onClick'");
        viewEduTimeContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reading target and setting it to null first makes a second call fail with
     * IllegalStateException instead of touching cleared views; overrides must call this, per
     * CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        EduSupplyEduComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any code in the component that reads these view fields after unbind
        // sees null.
        target.mLlEduTitle = null;
        target.mLlSchoolTopContainer = null;
        target.lineSchoolContainer = null;
        target.mLlEduHistoryTopContainer = null;
        target.mViewEduHistoryContainer = null;
        target.mLlEduTimeTopContainer = null;
        target.mViewEduTimeContainer = null;
        target.mLlEduWorkTopContainer = null;
        target.mLlEduCompanyContainer = null;
        target.mEtCompanyName = null;
        target.mEtIncome = null;
        target.mTvEduHistory = null;
        target.mTvEduTime = null;
        target.mEtSchool = null;

        // Detaching each listener removes the reference from the view back to the target before
        // the saved view is dropped; every listener set in the constructor is removed here.
        viewCompanyName.setOnFocusChangeListener(null);
        viewCompanyName = null;
        viewIncome.setOnFocusChangeListener(null);
        viewIncome = null;
        viewSchool.setOnFocusChangeListener(null);
        viewSchool = null;
        ((CompoundButton) viewInWork).setOnCheckedChangeListener(null);
        viewInWork = null;
        ((CompoundButton) viewOutWork).setOnCheckedChangeListener(null);
        viewOutWork = null;
        viewEduHistoryContainer.setOnClickListener(null);
        viewEduHistoryContainer = null;
        viewEduTimeContainer.setOnClickListener(null);
        viewEduTimeContainer = null;
    }
}
