/*
 * Binds an EduSupplyIdInfoComponent to its layout. It fills the component's image, scan-button and
 * container fields and routes clicks on the back image, the front scan button and the example link
 * to the component's onClick. unbind may run only once; it clears those fields and removes the
 * three click listeners.
 */
package com.sylabex.credit.unit.supply.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class EduSupplyIdInfoComponent_ViewBinding implements Unbinder {
    private EduSupplyIdInfoComponent target;

    private View viewShowExample;
    private View viewIdcardFrontScan;
    private View viewIdcardBack;

    @UiThread
    public EduSupplyIdInfoComponent_ViewBinding(final EduSupplyIdInfoComponent target, View source) {
        this.target = target;

        View view;
        target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.idcard_front, "field 'mFrontImage'", ImageView.class);
        // The back image is both a field and a click target, while the back scan button below is
        // bound only as a field; onClick starts the back scan when it sees the idcard_back id.
        view = Utils.findRequiredView(source, R.id.idcard_back, "field 'mBackImage' and method 'onClick'");
        target.mBackImage = Utils.castView(view, R.id.idcard_back, "field 'mBackImage'", ImageView.class);
        viewIdcardBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These clicks use DebouncingOnClickListener, so a rapid second tap is dropped before it
        // can start a second permission request.
        view = Utils.findRequiredView(source, R.id.idcard_front_scan, "field 'mFrontIdCardScanBtn' and method 'onClick'");
        target.mFrontIdCardScanBtn = view;
        viewIdcardFrontScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBackIdCardScanBtn = Utils.findRequiredView(source, R.id.idcard_back_scan, "field 'mBackIdCardScanBtn'");
        target.mIdcardFrontContainer = Utils.findRequiredViewAsType(source, R.id.idcard_front_container, "field 'mIdcardFrontContainer'", RelativeLayout.class);
        target.mIdcardBackContainer = Utils.findRequiredViewAsType(source, R.id.idcard_back_container, "field 'mIdcardBackContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.apply_idcard_show_example, "method 'onClick'");
        viewShowExample = view;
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
        EduSupplyIdInfoComponent target = this.target;
        // A second unbind throws because target is set to null on the first call; the click
        // listeners are removed so the views no longer reference the component.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrontImage = null;
        target.mBackImage = null;
        target.mFrontIdCardScanBtn = null;
        target.mBackIdCardScanBtn = null;
        target.mIdcardFrontContainer = null;
        target.mIdcardBackContainer = null;

        viewIdcardBack.setOnClickListener(null);
        viewIdcardBack = null;
        viewIdcardFrontScan.setOnClickListener(null);
        viewIdcardFrontScan = null;
        viewShowExample.setOnClickListener(null);
        viewShowExample = null;
    }
}
