/*
 * Holds the summary header at the top of the repayment list. The constructor binds its three text
 * views, and bind fills them from one schedule info: the total repay amount, plus the monthly rate
 * and the service fee rate as percents with a fixed label.
 */
package com.sylabex.credit.unit.repayplan.list.hodler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.formax.utils.NumberFormatUtils;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;

import formax.net.nano.FormaxCreditProto;

public class RepayPlanHeadHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.repay_total_price)
    TextView mRepayTotalPrice;
    @BindView(R.id.month_rate)
    TextView mMonthRate;
    @BindView(R.id.server_charge)
    TextView mServerCharge;




    public RepayPlanHeadHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }




    public void bind(FormaxCreditProto.CRRepayScheduleInfo item) {
        // A null schedule leaves whatever text the views already show.
        if (item == null)
            return;
        // The total is shown as the number's plain string form, with no number formatting.
        mRepayTotalPrice.setText(""+item.getTotalRepayAmount());
        mMonthRate.setText("月利率："+ NumberFormatUtils.formatPercent(item.getMonthlyRate()));
        mServerCharge.setText("月服务费率："+NumberFormatUtils.formatPercent(item.getServiceFeeRate()));

    }


}
