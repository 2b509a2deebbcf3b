/*
 * Draws one row of the repayment timeline: its due date, its amount, and the line pieces above and
 * below its dot. The dot's lines are chosen from the row's position and the list size, so a run of
 * rows reads as one joined line.
 */
package com.sylabex.credit.unit.repayplan.list.hodler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.formax.utils.DateFormatUtils;
import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;

import formax.net.nano.FormaxCreditProto;

public class RepayPlanItemHodler extends RecyclerView.ViewHolder {

    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.mid_dot_line1)
    View mid_dot_line1;
    @BindView(R.id.mid_dot_line2)
    View mid_dot_line2;
    @BindView(R.id.mid_dot)
    FormaxImageView mid_dot;
    @BindView(R.id.price_tv)
    TextView price_tv;


    public RepayPlanItemHodler(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }




    /**
     * Does nothing for a null item, leaving the recycled row showing its old content.
     */
    public void bind(FormaxCreditProto.CRRepayScheduleInfo.RepayScheduleItem item, int position, int size) {
        if (item == null)
            return;

        // Both lines are reset to visible first, because holders are reused and an earlier bind
        // may have hidden one.
        mid_dot_line1.setVisibility(View.VISIBLE);
        mid_dot_line2.setVisibility(View.VISIBLE);
        if (size == 1) {
            mid_dot_line1.setVisibility(View.INVISIBLE);
            mid_dot_line2.setVisibility(View.INVISIBLE);
        } else {
            if (position == 0)
                mid_dot_line1.setVisibility(View.INVISIBLE);
            else if (position == size - 1)
                mid_dot_line2.setVisibility(View.INVISIBLE);
        }
        // Shows the item date's end time in yyyy-MM-dd form.
        time_tv.setText(DateFormatUtils.format(item.date.getEndTime(),"yyyy-MM-dd"));
        // The amount is the money value's plain string after a currency sign, with no rounding.
        price_tv.setText("¥"+item.getMoney());

    }


}
