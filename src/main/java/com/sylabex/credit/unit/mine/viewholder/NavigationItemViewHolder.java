/*
 * Holds one navigation row of a list and opens the bound entry's scheme through SchemeRouter when
 * the row is tapped. ButterKnife fills the icon, text, more and divider fields at construction.
 * bind only records the entry, and onClick reads its schema.
 */
package com.sylabex.credit.unit.mine.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.net.nano.ForeLifeProto;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;

public class NavigationItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field is null until bind is called, and onClick dereferences it, so a tap before bind
     * throws a NullPointerException.
     */
    private ForeLifeProto.LifeMineReturn.Navigation navigation;

    @BindView(R.id.navigation_item_icon)
    FormaxImageView mIcon;
    @BindView(R.id.navigation_item_text)
    TextView mText;
    @BindView(R.id.navigation_item_more)
    TextView mMore;
    @BindView(R.id.navigation_item_bottom_normal_line)
    View mBottomDividerLine;
    @BindView(R.id.navigation_item_bottom_bold_line)
    View mBottomBoldDividerLine;
    @BindView(R.id.navigation_item_top_line)
    View mTopDividerLine;

    protected NavigationItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets the entry whose schema a tap opens.
     */
    public void bind(ForeLifeProto.LifeMineReturn.Navigation navigation) {
        this.navigation = navigation;
    }

    @OnClick({R.id.navigation_item})
    public void onClick(View view) {
        // Uses the tapped view's context, so the holder keeps no context of its own.
        SchemeRouter.open(view.getContext(), navigation.getSchema());
    }
}
