/*
 * Binds an EduSupplyLiveComponent to its layout. It fills nine view fields, sends focus changes of
 * the two address-detail boxes to the component's onFocusChange, and sends clicks on the two
 * address rows to its onClick. Each view with a listener is also kept here so unbind, which may
 * run only once, can detach it after clearing the component's fields.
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

public class EduSupplyLiveComponent_ViewBinding implements Unbinder {
    private EduSupplyLiveComponent target;

    /**
     * The two address rows are kept only to remove their listeners in unbind; the component itself
     * holds no field for them.
     */
    private View viewHouseAddrContainer;
    private View viewLiveAddrContainer;
    private View viewLiveAddrDetail;
    private View viewHouseAddrDetail;

    @UiThread
    public EduSupplyLiveComponent_ViewBinding(final EduSupplyLiveComponent target, View source) {
        this.target = target;

        View view;
        target.mLlLiveTitle = Utils.findRequiredViewAsType(source, R.id.llLiveTitle, "field 'mLlLiveTitle'", LinearLayout.class);
        target.mLlLiveAddrTopContainer = Utils.findRequiredViewAsType(source, R.id.llLiveAddrTopContainer, "field 'mLlLiveAddrTopContainer'", LinearLayout.class);
        target.mLlHouseAddrTopContainer = Utils.findRequiredViewAsType(source, R.id.llHouseAddrTopContainer, "field 'mLlHouseAddrTopContainer'", LinearLayout.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
        target.mViewGap = Utils.findRequiredView(source, R.id.viewGap, "field 'mViewGap'");
        target.mTvLiveAddr = Utils.findRequiredViewAsType(source, R.id.tvLiveAddr, "field 'mTvLiveAddr'", TextView.class);
        target.mTvHouseAddr = Utils.findRequiredViewAsType(source, R.id.tvHouseAddr, "field 'mTvHouseAddr'", TextView.class);
        // Both detail boxes share one focus handler, which tells them apart by id; the quoted
        // description appears in the error if the id is missing or not an EditText.
        view = Utils.findRequiredView(source, R.id.etLiveAddrDetail, "field 'mEtLiveAddrDetail' and method 'onFocusChange'");
        target.mEtLiveAddrDetail = Utils.castView(view, R.id.etLiveAddrDetail, "field 'mEtLiveAddrDetail'", EditText.class);
        viewLiveAddrDetail = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.etHouseAddrDetail, "field 'mEtHouseAddrDetail' and method 'onFocusChange'");
        target.mEtHouseAddrDetail = Utils.castView(view, R.id.etHouseAddrDetail, "field 'mEtHouseAddrDetail'", EditText.class);
        viewHouseAddrDetail = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        // The row containers get DebouncingOnClickListener, so a rapid second tap on a row does
        // not reach onClick.
        view = Utils.findRequiredView(source, R.id.llLiveAddrContainer, "method 'onClick'");
        viewLiveAddrContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llHouseAddrContainer, "method 'onClick'");
        viewHouseAddrContainer = view;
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
        EduSupplyLiveComponent target = this.target;
        // Setting target to null first makes any later unbind throw IllegalStateException rather
        // than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlLiveTitle = null;
        target.mLlLiveAddrTopContainer = null;
        target.mLlHouseAddrTopContainer = null;
        target.mViewLine = null;
        target.mViewGap = null;
        target.mTvLiveAddr = null;
        target.mTvHouseAddr = null;
        target.mEtLiveAddrDetail = null;
        target.mEtHouseAddrDetail = null;

        // Focus and click listeners are detached so the views stop referencing the component after
        // it is unbound.
        viewLiveAddrDetail.setOnFocusChangeListener(null);
        viewLiveAddrDetail = null;
        viewHouseAddrDetail.setOnFocusChangeListener(null);
        viewHouseAddrDetail = null;
        viewLiveAddrContainer.setOnClickListener(null);
        viewLiveAddrContainer = null;
        viewHouseAddrContainer.setOnClickListener(null);
        viewHouseAddrContainer = null;
    }
}
