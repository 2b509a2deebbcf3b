/*
 * Lists the parts of a repayment, each row showing a title and its amount formatted to two
 * decimals; rows whose amount is zero are hidden.
 */
package com.sylabex.credit.unit.loans.adapter;

import android.content.Context;
import android.view.View;

import base.formax.utils.NumberFormatUtils;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.home.adapter.BaseListAdapter;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

public class RepayDetailAdapter extends BaseListAdapter<FormaxCreditProto.CRLoansRepayDetail> {

    public RepayDetailAdapter(Context context, List<FormaxCreditProto.CRLoansRepayDetail> datas) {
        super(context, R.layout.credit_item_lv_loans_payconfirm_detail, datas);
    }

    @Override
    public void convert(ViewHolder holder, FormaxCreditProto.CRLoansRepayDetail detail, int position) {
        final TextView tvTitle = (TextView) holder.findView(R.id.tvTitle);
        TextView tvDesc = (TextView) holder.findView(R.id.tvDesc);

        // Zero-money parts are hidden here rather than removed, in line with how buildRepayItems
        // in the pay adapter drops them. Both views have their visibility set on every bind, so a
        // reused row never keeps an earlier state.
        if (detail.getMoney() != 0) {
            tvTitle.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
        }

        tvTitle.setText(detail.getTitle());
        tvDesc.setText(NumberFormatUtils.formatTwoDecimals(detail.getMoney()));

    }
}
