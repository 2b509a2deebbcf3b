/*
 * Binds one repayment-year group per row of a loan's detail list: each row may show its year and
 * holds an inner list whose adapter renders that year's installments. The outer adapter passes its
 * context down so inner rows can look up colors and open links.
 */
package com.sylabex.credit.unit.loans.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import base.formax.utils.TimeUtils;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.home.adapter.BaseListAdapter;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoansDetailAdapter extends BaseListAdapter<FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList> {

    /**
     * Kept so the nested installment adapter built in convert gets the same context.
     */
    private Context context3;

    public LoansDetailAdapter(Context context, List<FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList> datas) {
        super(context, R.layout.credit_item_lv_loansdetail, datas);
        this.context3 = context;
    }


    @Override
    public void convert(ViewHolder holder, FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList mLoansDetailList, int position1) {
        // A null group or a null installment array returns early, leaving the row's views as they
        // were last bound.
        if (mLoansDetailList == null || mLoansDetailList.details == null) return;

        TextView tvYear = (TextView) holder.findView(R.id.tvYear);
        // the year is only shown when it differs from the current one
        String year = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy");
        if (year.equals(mLoansDetailList.getRepayYear()))
            tvYear.setVisibility(View.GONE);
        else {
            tvYear.setVisibility(View.VISIBLE);
            tvYear.setText(mLoansDetailList.getRepayYear() + "年");
        }

        ListView lvDetail = (ListView) holder.findView(R.id.lvDetail);
        // The proto array is copied into an ArrayList because the inner adapter takes a List, and
        // a new inner adapter is built on every bind.
        ArrayList<FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList.Details> payDetailsArray = new ArrayList<>(Arrays.asList(mLoansDetailList.details));
        LoansDetailPayAdapter mDetailPayAdapter = new LoansDetailPayAdapter(context3, payDetailsArray);

        lvDetail.setAdapter(mDetailPayAdapter);

    }
}
