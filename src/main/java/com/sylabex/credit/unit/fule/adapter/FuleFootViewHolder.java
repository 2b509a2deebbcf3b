/*
 * Holder for the trailing footer row. Its bind ignores the item and the position, so the row shows
 * only what its inflated layout holds.
 */
package com.sylabex.credit.unit.fule.adapter;

import android.content.Context;
import android.view.View;

import formax.net.nano.FormaxCreditProto;

public class FuleFootViewHolder extends FuleBaseViewHolder {

    private Context context;

    public FuleFootViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void bind(FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList forleList, int position) {
    }
}
