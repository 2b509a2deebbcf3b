/*
 * Supplies a view holder that inflates the footer layout, keeps its container in createView, and
 * gives that container a click listener in onBind, so onBind relies on createView having run
 * first.
 */
package com.sylabex.credit.unit.fule;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import base.formax.holder.BaseHolder;

import com.sylabex.credit.R;

import formax.service.InflateService;

public class FuLePageFootView extends BaseHolder<Object> {

    private RelativeLayout container;

    public FuLePageFootView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected View createView(Context context) {
        View view = InflateService.getInstance().inflate(R.layout.credit_fule_footview);
        container = (RelativeLayout)view.findViewById(R.id.container);
        return view;
    }

    @Override
    protected void onBind(Context context, Object data) {
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
