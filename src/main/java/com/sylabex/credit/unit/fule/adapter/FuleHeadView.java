/*
 * Header above the list rows. createView inflates the layout and has ButterKnife fill the three
 * fields through FuleHeadView_ViewBinding, and onBind copies a FuleHeadItem's title and brief into
 * them.
 */
package com.sylabex.credit.unit.fule.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import base.formax.holder.BaseHolder;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;

import formax.service.InflateService;

public class FuleHeadView extends BaseHolder<FuleHeadItem> {

    @BindView(R.id.fule_title)
    TextView fuleTitle;
    @BindView(R.id.fule_brief)
    TextView fuleBrief;
    @BindView(R.id.top_container)
    RelativeLayout topContainer;

    public FuleHeadView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected View createView(Context context) {
        ViewGroup headView = (ViewGroup)InflateService.getInstance().inflate(R.layout.credit_fule_headview);
        ButterKnife.bind(this, headView);
        return headView;
    }

    @Override
    protected void onBind(Context context, FuleHeadItem data) {
        // Null data leaves the texts unchanged.
        if (null != data) {
            fuleTitle.setText(data.getTitle());
            fuleBrief.setText(data.getBrief());
        }
    }
}
