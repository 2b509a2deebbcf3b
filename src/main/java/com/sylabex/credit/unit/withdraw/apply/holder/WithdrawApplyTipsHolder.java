/*
 * Shows an optional text tip on the withdrawal form. The tip starts hidden and appears only once a
 * non-empty string is bound.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import base.formax.holder.BaseHolder;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;

import formax.service.InflateService;

/**
 * 提現申請界面的提示文案,無內容時隱藏
 */
public class WithdrawApplyTipsHolder extends BaseHolder<String>
{
	@BindView(R.id.credit_withdraw_apply_activity_tips_holder_textview)
	TextView mTipsHolderTextView;
	public WithdrawApplyTipsHolder(Context context)
	{
		super(context);
	}
	
	@NonNull
	@Override
	protected View createView(Context context)
	{
		ViewGroup wrapView = (ViewGroup)InflateService.getInstance().inflate(R.layout.credit_withdraw_apply_activity_header_tip);
		ButterKnife.bind(this, wrapView);
		// Starts as GONE so no empty tip area shows before any data is bound.
		wrapView.setVisibility(View.GONE);
		return wrapView;
	}
	
	@Override
	protected void onBind(Context context, String data)
	{
		// A null or empty string, or a missing context, hides the whole wrapper rather than
		// showing an empty text view.
		if (context == null || TextUtils.isEmpty(data))
		{
			getView().setVisibility(View.GONE);
		}
		else
		{
			getView().setVisibility(View.VISIBLE);
			mTipsHolderTextView.setText(data);
		}
	}
}
