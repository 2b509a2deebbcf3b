/*
 * Drives two linked pickers on a withdrawal form: a loan period, and a repayment method that comes
 * from that period's own list of methods. Selections are kept as indexes into the bound query
 * result, with -1 meaning nothing is chosen. Changing the period clears the method, and picking a
 * new method asks the hosting WithdrawApplyActivity for a fresh estimate. A tap on the period row
 * before any list is loaded asks the activity to load it and sets periodPending, so the next
 * non-null bind opens the chooser. Each call to the activity is skipped when the context is not a
 * WithdrawApplyActivity.
 */
package com.sylabex.credit.unit.withdraw.apply.holder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import base.formax.holder.BaseHolder;
import base.formax.utils.ToastUtils;
import base.formax.widget.TextView;
import base.formax.widget.dialog.ChooseDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyActivity;

import formax.net.nano.FormaxCreditProto.CRLoanPeroid;
import formax.net.nano.FormaxCreditProto.CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn;
import formax.net.nano.FormaxCreditProto.CRRepayMethod;
import formax.service.InflateService;
import formax.utils.AppContext;

public class WithdrawApplyPeriodAndRepayMethodHolder extends BaseHolder<CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn>
{
	@BindView(R.id.credit_withdraw_apply_activity_selected_period_tv)
	TextView mSelectedPeriodTv;
	@BindView(R.id.credit_withdraw_apply_activity_period_container)
	RelativeLayout mPeriodContainer;
	@BindView(R.id.credit_withdraw_apply_activity_selected_repay_method_tv)
	TextView mSelectedRepayMethodTv;
	@BindView(R.id.credit_withdraw_apply_activity_repay_method_container)
	RelativeLayout mRepayMethodContainer;
	/**
	 * Index into getData().loanPeroidList; -1 means none is chosen, and setSelectedPeriod always
	 * rewrites the label to match.
	 */
	private int selectedPeriodIndex = -1;
	/**
	 * Index into the chosen period's repayMethodList; it is forced back to -1 whenever no period
	 * is set.
	 */
	private int selectedRepayMethodIndex = -1;
	// set when the period list is being loaded, so the dialog opens once it arrives
	private boolean periodPending;
	
	public WithdrawApplyPeriodAndRepayMethodHolder(Context context)
	{
		super(context);
	}
	
	@NonNull
	@Override
	protected View createView(Context context)
	{
		ViewGroup wrapView = (ViewGroup)InflateService.getInstance().inflate(R.layout.credit_withdraw_apply_activity_period_and_repay_method_holder);
		ButterKnife.bind(this, wrapView);
		// Both rows stay inert until bindClickListeners runs, because Android's setOnClickListener
		// makes a view clickable again.
		mPeriodContainer.setClickable(false);
		mRepayMethodContainer.setClickable(false);
		return wrapView;
	}
	
	/**
	 * Call this only after the view exists, since the containers are filled by ButterKnife.bind in
	 * createView.
	 */
	public void bindClickListeners()
	{
		mPeriodContainer.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onPeriodClicked();
			}
		});
		mRepayMethodContainer.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onRepayMethodClicked();
			}
		});
	}
	
	@Override
	protected void onBind(Context context, CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn data)
	{
		// Null data drops both choices and shows the placeholder text. Fresh data opens the period
		// chooser only when a tap was waiting on the load, and otherwise leaves the current
		// indexes as they are.
		if (data == null)
		{
			resetPeriod();
		}
		else if (periodPending)
		{
			periodPending = false;
			showPeriodDialog();
		}
	}
	
	private void resetPeriod()
	{
		setSelectedPeriod(-1);
	}
	
	private void refreshActivityState()
	{
		Context context = getContext();
		if (context != null && context instanceof WithdrawApplyActivity)
		{
			WithdrawApplyActivity activity = (WithdrawApplyActivity)context;
			activity.resetEstimate();
			activity.isSelectionComplete();
		}
	}
	
	public void clearData()
	{
		setData((CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn)null);
	}
	
	public CRLoanPeroid getSelectedPeriod()
	{
		// Returns null until a list is bound and a period is picked.
		return getData() != null && selectedPeriodIndex >= 0?getData().loanPeroidList[selectedPeriodIndex]:null;
	}
	
	public CRRepayMethod getSelectedRepayMethod()
	{
		// Needs both indexes set. For example, period 1 with method 0 returns
		// loanPeroidList[1].repayMethodList[0].
		return getData() != null && selectedPeriodIndex >= 0 && selectedRepayMethodIndex >= 0?getData().loanPeroidList[selectedPeriodIndex].repayMethodList[selectedRepayMethodIndex]:null;
	}
	
	private void onPeriodClicked()
	{
		Context context = getContext();
		if (context != null && context instanceof WithdrawApplyActivity)
		{
			WithdrawApplyActivity activity = (WithdrawApplyActivity)context;
			// Taps are ignored while the keyboard shows, since the amount the list depends on is
			// only settled when the keyboard closes.
			if (activity.isKeyboardVisible())
			{
				return;
			}
			// With no list yet the chooser cannot be built, so the activity is asked to load it
			// and onBind opens the dialog when the data arrives.
			if (this.getData() == null)
			{
				activity.requestLoanPeriodList();
				periodPending = true;
			}
			else
			{
				showPeriodDialog();
			}
		}
	}
	
	private void onRepayMethodClicked()
	{
		Context context = getContext();
		if (context != null && context instanceof WithdrawApplyActivity)
		{
			WithdrawApplyActivity activity = (WithdrawApplyActivity)context;
			if (activity.isKeyboardVisible())
			{
				return;
			}
			
			showRepayMethodDialog();
		}
	}
	
	private void showPeriodDialog()
	{
		// A single period is picked at once with no dialog. Otherwise the dialog opens on the
		// current choice, or on the first entry if none is chosen.
		if (this.getData().loanPeroidList.length == 1)
		{
			setSelectedPeriod(0);
		}
		else
		{
			int defaultSelectedIndex = selectedPeriodIndex >= 0?selectedPeriodIndex:0;
			String[] items = new String[this.getData().loanPeroidList.length];
			for (int i = 0; i < items.length; i++)
			{
				items[i] = this.getData().loanPeroidList[i].getDesc();
			}
			// The true flag routes the dialog's pick to setSelectedPeriod.
			showChooseDialog((Activity)getContext(), true, items, defaultSelectedIndex, 3);
		}
	}
	
	private void showRepayMethodDialog()
	{
		// Methods depend on the period, so with none chosen a toast prompts for the period first
		// and the method is cleared again.
		if (selectedPeriodIndex < 0)
		{
			ToastUtils.showShort("请先选择贷款期限");
			setSelectedRepayMethod(-1);
			return;
		}
		// Same shortcut as for periods: a lone method is chosen without a dialog.
		if (this.getData().loanPeroidList[selectedPeriodIndex].repayMethodList.length == 1)
		{
			setSelectedRepayMethod(0);
		}
		else
		{
			int defaultSelectedIndex = selectedRepayMethodIndex >= 0?selectedRepayMethodIndex:0;
			String[] items = new String[this.getData().loanPeroidList[selectedPeriodIndex].repayMethodList.length];
			for (int i = 0; i < items.length; i++)
			{
				items[i] = this.getData().loanPeroidList[selectedPeriodIndex].repayMethodList[i].getDesc();
			}
			showChooseDialog((Activity)getContext(), false, items, defaultSelectedIndex, 3);
		}
	}
	
	private void setSelectedPeriod(int periodIndex)
	{
		// The previous index tells a real change apart from re-picking the same entry.
		int preSelectedPeriodIndex = this.selectedPeriodIndex;
		this.selectedPeriodIndex = periodIndex;
		
		if (selectedPeriodIndex < 0)
		{
			mSelectedPeriodTv.setText(AppContext.getString(R.string.credit_please_select));
			setSelectedRepayMethod(-1);
		}
		else
		{
			mSelectedPeriodTv.setText(this.getData().loanPeroidList[periodIndex].getDesc());
			// Example: moving from period 1 to period 2 clears the method, which must then be
			// picked from period 2's list. Re-picking period 1 keeps the method.
			if (this.selectedPeriodIndex != preSelectedPeriodIndex)
			{
				setSelectedRepayMethod(-1);
			}
		}
		
	}
	
	private void setSelectedRepayMethod(int methodIndex)
	{
		int preSelectedRepayMethodIndex = this.selectedRepayMethodIndex;
		this.selectedRepayMethodIndex = methodIndex;
		
		// A method cannot exist without a period, so the index is forced back to -1 whatever value
		// was passed.
		if (selectedPeriodIndex < 0)
		{
			this.selectedRepayMethodIndex = -1;
			mSelectedRepayMethodTv.setText(AppContext.getString(R.string.credit_please_select));
			refreshActivityState();
		}
		else
		{
			if (this.selectedRepayMethodIndex < 0)
			{
				mSelectedRepayMethodTv.setText(AppContext.getString(R.string.credit_please_select));
				// Clearing the method also resets the activity's estimate through
				// refreshActivityState.
				refreshActivityState();
			}
			else
			{
				mSelectedRepayMethodTv.setText(this.getData().loanPeroidList[selectedPeriodIndex].repayMethodList[selectedRepayMethodIndex].getDesc());
				
				// Re-picking the same method does not repeat the estimate request. A new pick,
				// such as index 0 to 1, calls notifyRepayMethodChanged.
				if (this.selectedRepayMethodIndex != preSelectedRepayMethodIndex)
				{
					notifyRepayMethodChanged();
				}
			}
		}
	}
	
	private void notifyRepayMethodChanged()
	{
		Context context = getContext();
		if (context != null && context instanceof WithdrawApplyActivity)
		{
			WithdrawApplyActivity activity = (WithdrawApplyActivity)context;
			activity.requestEstimateLoanInfo();
			activity.isSelectionComplete();
		}
	}
	
	private void showChooseDialog(Activity activity, final boolean isPeriod, String[] items, int defaultSelectedIndex, int visibleCount)
	{
		// Opens a non-cyclic wheel showing visibleCount rows. Cancelling keeps the current choice
		// untouched.
		new ChooseDialog.Builder(activity).withItems(items).withSelectedIndex(defaultSelectedIndex).withVisibleCount(visibleCount).withCyclic(false).withListener(new ChooseDialog.OnChooseListener()
		{
			@Override
			public void onSelect(int selectedIndex)
			{
				if (isPeriod)
				{
					setSelectedPeriod(selectedIndex);
				}
				else
				{
					setSelectedRepayMethod(selectedIndex);
				}
			}
			
			@Override
			public void onCancel()
			{
				
			}
		}).build().show();
	}
	
}
