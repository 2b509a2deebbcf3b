/*
 * Common base for the list's row holders, so the adapter can bind any row type through one bind
 * call with the item and its position.
 */
package com.sylabex.credit.unit.fule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import formax.net.nano.FormaxCreditProto;

public abstract class FuleBaseViewHolder extends RecyclerView.ViewHolder {

    public FuleBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList forleList, int position);
}
