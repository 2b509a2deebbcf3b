/*
 * Renders the fragment's shared item list as rows, choosing a view type per entry by its title.
 * Ordinary entries get FuleItemViewHolder and the locally added "Foot" entry gets
 * FuleFootViewHolder. Binding goes through the common bind method of FuleBaseViewHolder.
 */
package com.sylabex.credit.unit.fule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylabex.credit.R;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import java.util.ArrayList;

public class FuleAdapter extends RecyclerView.Adapter {

    /**
     * The two view types, 1 and 2; getItemViewType returns only these.
     */
    private static final int TYPE_ITEM = 0x000001;
    private static final int TYPE_FOOT = 0x000002;
    private Context context;
    private ArrayList<FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList> items;

    public FuleAdapter(Context context, ArrayList<FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FuleBaseViewHolder itemViewHolder = (FuleBaseViewHolder)holder;
        bindItemViewHolder(itemViewHolder, position);
    }


    public FuleBaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        FuleBaseViewHolder viewHolder = null;
        // Any other viewType yields a null holder, but getItemViewType produces only these two.
        if (viewType == TYPE_ITEM) {
            View itemView = InflateService.from(context).inflate(R.layout.credit_fule_home_adapter, parent);
            viewHolder = new FuleItemViewHolder(context,itemView);
        } else if (viewType == TYPE_FOOT) {
            View itemView = InflateService.from(context).inflate(R.layout.credit_fule_footview, parent);
            viewHolder = new FuleFootViewHolder(context,itemView);
        }
        return viewHolder;
    }

    public void bindItemViewHolder(FuleBaseViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and binding are never called for it.
        return null != items ? items.size() : 0;
    }

    /**
     * The type comes from a title comparison, so any entry titled Foot gets TYPE_FOOT, not just
     * the last one. With three server rows plus the footer, positions 0 to 2 give TYPE_ITEM and
     * position 3 gives TYPE_FOOT.
     */
    @Override
    public int getItemViewType(int position) {
        //footView 对应列表末尾加入的一条假数据
        return ("Foot".equals(items.get(position).getTitle())) ? TYPE_FOOT : TYPE_ITEM;
    }
}
