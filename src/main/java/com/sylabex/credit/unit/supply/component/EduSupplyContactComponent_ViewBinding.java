/*
 * Connects EduSupplyContactComponent to its inflated layout. The constructor looks up each view by
 * id and stores it in the matching target field. It routes focus changes of the four text fields
 * to target.onFocusChange, and clicks on the two containers and two choose icons to
 * target.onClick. Views that carry listeners are also kept in fields here so that unbind can
 * detach them. unbind may be called once: it clears the target's view fields, removes every
 * listener and drops the stored references.
 */
package com.sylabex.credit.unit.supply.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class EduSupplyContactComponent_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind is detected.
     */
    private EduSupplyContactComponent target;

    /**
     * Each of these eight views gets a listener in the constructor and is held only so that unbind
     * can remove that listener.
     */
    private View viewRelationPhone;
    private View viewRelationName;
    private View viewChooseRelation;
    private View viewEmergencyPhone;
    private View viewEmergencyName;
    private View viewRelationContainer;
    private View viewEmergencyContainer;
    private View viewChooseEmergency;

    @UiThread
    public EduSupplyContactComponent_ViewBinding(final EduSupplyContactComponent target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is of another
        // class; the quoted text names the field in that error message.
        target.mLlContactTitle = Utils.findRequiredViewAsType(source, R.id.llContactTitle, "field 'mLlContactTitle'", LinearLayout.class);
        target.mLlRelationTopContainer = Utils.findRequiredViewAsType(source, R.id.llRelationTopContainer, "field 'mLlRelationTopContainer'", LinearLayout.class);
        target.mLlEmergencyTopContainer = Utils.findRequiredViewAsType(source, R.id.llEmergencyTopContainer, "field 'mLlEmergencyTopContainer'", LinearLayout.class);
        // The two plain View fields need no type check, so findRequiredView is used alone.
        target.mViewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
        target.mViewGap = Utils.findRequiredView(source, R.id.viewGap, "field 'mViewGap'");
        // One lookup serves both the field and the focus listener, so the description names both;
        // castView then checks that the view is an EditText.
        view = Utils.findRequiredView(source, R.id.etRelationName, "field 'mEtRelationName' and method 'onFocusChange'");
        target.mEtRelationName = Utils.castView(view, R.id.etRelationName, "field 'mEtRelationName'", EditText.class);
        viewRelationName = view;
        // Every focus change, gained or lost, is forwarded; target.onFocusChange decides which
        // ones lead to validation.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        target.mLlrelationNameContainer = Utils.findRequiredViewAsType(source, R.id.llrelationNameContainer, "field 'mLlrelationNameContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.etRelationPhone, "field 'mEtRelationPhone' and method 'onFocusChange'");
        target.mEtRelationPhone = Utils.castView(view, R.id.etRelationPhone, "field 'mEtRelationPhone'", EditText.class);
        viewRelationPhone = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.etEmergencyName, "field 'mEtEmergencyName' and method 'onFocusChange'");
        target.mEtEmergencyName = Utils.castView(view, R.id.etEmergencyName, "field 'mEtEmergencyName'", EditText.class);
        viewEmergencyName = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        target.mLlEmergencyNameContainer = Utils.findRequiredViewAsType(source, R.id.llEmergencyNameContainer, "field 'mLlEmergencyNameContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.etEmergencyPhone, "field 'mEtEmergencyPhone' and method 'onFocusChange'");
        target.mEtEmergencyPhone = Utils.castView(view, R.id.etEmergencyPhone, "field 'mEtEmergencyPhone'", EditText.class);
        viewEmergencyPhone = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'mTvRelation'", TextView.class);
        target.mTvEmergency = Utils.findRequiredViewAsType(source, R.id.tvEmergency, "field 'mTvEmergency'", TextView.class);
        // These four views have no field in the target; they are found only to attach click
        // handlers, all forwarding to the single onClick that switches on the view id.
        viewRelationContainer = Utils.findRequiredView(source, R.id.llRelationContainer, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks on any such listener until a posted
        // task re-enables them, so a quick double tap reaches onClick once.
        viewRelationContainer.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewEmergencyContainer = Utils.findRequiredView(source, R.id.llEmergencyContainer, "method 'onClick'");
        viewEmergencyContainer.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewChooseRelation = Utils.findRequiredView(source, R.id.ivChooseRelation, "method 'onClick'");
        viewChooseRelation.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewChooseEmergency = Utils.findRequiredView(source, R.id.ivChooseEmergency, "method 'onClick'");
        viewChooseEmergency.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EduSupplyContactComponent target = this.target;
        // A second call throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the work below, marking the binding as cleared; the local
        // copy is used from here on.
        this.target = null;

        // After this the component's view fields are null, so any of its methods that touch them
        // will throw.
        target.mLlContactTitle = null;
        target.mLlRelationTopContainer = null;
        target.mLlEmergencyTopContainer = null;
        target.mViewLine = null;
        target.mViewGap = null;
        target.mEtRelationName = null;
        target.mLlrelationNameContainer = null;
        target.mEtRelationPhone = null;
        target.mEtEmergencyName = null;
        target.mLlEmergencyNameContainer = null;
        target.mEtEmergencyPhone = null;
        target.mTvRelation = null;
        target.mTvEmergency = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // back into the component.
        viewRelationName.setOnFocusChangeListener(null);
        viewRelationName = null;
        viewRelationPhone.setOnFocusChangeListener(null);
        viewRelationPhone = null;
        viewEmergencyName.setOnFocusChangeListener(null);
        viewEmergencyName = null;
        viewEmergencyPhone.setOnFocusChangeListener(null);
        viewEmergencyPhone = null;
        viewRelationContainer.setOnClickListener(null);
        viewRelationContainer = null;
        viewEmergencyContainer.setOnClickListener(null);
        viewEmergencyContainer = null;
        viewChooseRelation.setOnClickListener(null);
        viewChooseRelation = null;
        viewChooseEmergency.setOnClickListener(null);
        viewChooseEmergency = null;
    }
}
