/*
 * Feeds the repayment schedule rows to the list. setItems replaces the adapter's own list in
 * place. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder passes each
 * row its item plus its position and the total size, so the row can draw its timeline.
 */
package com.sylabex.credit.unit.repayplan.list.apdater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.repayplan.list.hodler.RepayPlanItemHodler;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import java.util.ArrayList;

public class RepayPlanAdapter extends RecyclerView.Adapter {


    /**
     * Owned by the adapter and never replaced, only cleared and refilled; getItemCount reads its
     * size.
     */
    private ArrayList<FormaxCreditProto.CRRepayScheduleInfo.RepayScheduleItem> items = new ArrayList<>();
    private Context context;

    public RepayPlanAdapter(Context context) {
        this.context = context;
    }


    /**
     * Copies the given items into the owned list. It does not notify the list view, so the caller
     * must call notifyDataSetChanged afterwards.
     */
    public void setItems(ArrayList<FormaxCreditProto.CRRepayScheduleInfo.RepayScheduleItem> itemArrayList) {
        items.clear();
        items.addAll(itemArrayList);
    }

    public RepayPlanItemHodler createItemHolder(ViewGroup parent, int viewType) {
        // Inflates with parent as the root argument, through this project's InflateService.
        RepayPlanItemHodler hodler = new RepayPlanItemHodler(InflateService.from(context).inflate(R.layout.repayplan_list_holder, parent));
        return hodler;
    }

    public void bindItemHolder(RepayPlanItemHodler holder, int position) {
        // Passing items.size() lets the row tell whether it is first, last or the only row.
        holder.bind(items.get(position), position, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RepayPlanItemHodler.
        RepayPlanItemHodler hodler = (RepayPlanItemHodler) holder;
        bindItemHolder(hodler, position);
    }
}
