/*
 * Fills each row of a product description list with a title and its description text, both taken
 * from the loans-detail response, using a row layout of its own.
 */
package com.sylabex.credit.unit.loans.adapter;

import android.content.Context;

import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.home.adapter.BaseListAdapter;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

public class ProductDescAdapter extends BaseListAdapter<FormaxCreditProto.CRGetLoansDetailReturn.ProductDesc> {

    public ProductDescAdapter(Context context, List<FormaxCreditProto.CRGetLoansDetailReturn.ProductDesc> datas) {
        super(context, R.layout.credit_item_lv_loansdetail_product_desc, datas);
    }

    /**
     * Both fields are set on every bind with no visibility changes, so the row stays visible even
     * when the title or description is empty.
     */
    @Override
    public void convert(ViewHolder holder, FormaxCreditProto.CRGetLoansDetailReturn.ProductDesc desccc, int position) {

        TextView tvProductName = (TextView) holder.findView(R.id.tvProductName);
        TextView tvProductDesc = (TextView) holder.findView(R.id.tvProductDesc);

        tvProductName.setText(desccc.getTitle());
        tvProductDesc.setText(desccc.getDesc());
    }
}
