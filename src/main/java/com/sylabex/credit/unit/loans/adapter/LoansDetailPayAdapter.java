/*
 * Renders one installment row with its period, month, amount and a status label; the label's
 * color, size, background and tap action depend on the installment's status code. Statuses 4 and 5
 * mark an installment as payable now and make the label open the pay-now scheme. A separate icon
 * opens a dialog that lists the installment's repayment parts through buildRepayItems, with the
 * total taken from the installment's repay detail.
 */
package com.sylabex.credit.unit.loans.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.formax.utils.NumberFormatUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.ListDialog;
import com.sylabex.credit.unit.home.adapter.BaseListAdapter;
import com.sylabex.credit.unit.loans.model.RepayItem;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.List;

public class LoansDetailPayAdapter extends BaseListAdapter<FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList.Details> {
    /**
     * Used for color and drawable lookups, scheme routing and the detail dialog.
     */
    private Context context2;

    public LoansDetailPayAdapter(Context context, List<FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList.Details> datas) {
        super(context, R.layout.credit_item_lv_loansdetail_pay, datas);
        context2 = context;
    }

    @Override
    public void convert(ViewHolder holder, final FormaxCreditProto.CRGetLoansDetailReturn.LoansDetailList.Details details, int position) {
        TextView tvLoansPeriods = (TextView) holder.findView(R.id.tvLoansPeriods);
        TextView tvLoansMonth = (TextView) holder.findView(R.id.tvLoansMonth);
        TextView tvRepayMoney = (TextView) holder.findView(R.id.tvRepayMoney);
        final TextView tvLoansStatusDesc = (TextView) holder.findView(R.id.tvLoansStatusDesc);
        ImageView ivPayDetail = (ImageView) holder.findView(R.id.ivPayDetail);
        // These defaults hold for any status the switch does not name: both colors stay 0, the
        // size stays 16sp, and the label gets no background and no click listener.
        boolean canPayNow = false;
        int textColor = 0;
        int textColorW = 0;
        int textSize = 16;
        // Cleared first so a reused row that last showed a status 4 or 5 circle does not keep it;
        // only cases 4 and 5 set a new one.
        tvLoansStatusDesc.setBackgroundDrawable(null);
        switch (details.getLoansStatus()) {

            case 1:
                textColor = textColorW = ContextCompat.getColor(context2, R.color.credit_txtStyle_2);
                break;

            case 2:
                textColor = textColorW = ContextCompat.getColor(context2, R.color.credit_loan_red);
                break;

            case 3:
                textColor = textColorW = ContextCompat.getColor(context2, R.color.credit_txtStyle_5);
                break;

            // Payable: the row text is red and the label is white 14sp text on a blue circle; case
            // 5 is the same but on a red circle.
            case 4:
                canPayNow = true;
                textColor = ContextCompat.getColor(context2, R.color.credit_loan_red);
                textColorW = ContextCompat.getColor(context2, R.color.white);
                textSize = 14;
                tvLoansStatusDesc.setBackgroundDrawable(ContextCompat.getDrawable(context2, R.drawable.credit_shape_blue_circle_bg));
                break;

            case 5:
                canPayNow = true;
                textColor = ContextCompat.getColor(context2, R.color.credit_loan_red);
                textColorW = ContextCompat.getColor(context2, R.color.white);
                textSize = 14;
                tvLoansStatusDesc.setBackgroundDrawable(ContextCompat.getDrawable(context2, R.drawable.credit_shape_red_circle_bg));
                break;

        }


        tvLoansPeriods.setTextColor(textColor);
        tvLoansMonth.setTextColor(textColor);
        tvRepayMoney.setTextColor(textColor);
        tvLoansStatusDesc.setTextColor(textColorW);
        tvLoansStatusDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        if (canPayNow) {
            tvLoansStatusDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeRouter.open(context2, details.getPayNowSchema());
                }
            });
        } else tvLoansStatusDesc.setOnClickListener(null);

        tvLoansPeriods.setText(details.getLoansPeriods() + "期");
        tvLoansMonth.setText(details.getLoansMonth());
        // The amount is shown as a yen sign and a space, followed by the value formatted to two
        // decimals.
        tvRepayMoney.setText("¥ " + NumberFormatUtils.formatTwoDecimals(details.getRepayMoney()));
        tvLoansStatusDesc.setText(details.getLoansStatusDesc());
        ivPayDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The items are built on each tap rather than at bind time, from the details
                // object captured for this row.
                List<RepayItem> repayItems = buildRepayItems(details.loansRepayDetail);
                String title = context2.getString(R.string.credit_loans_detail_dialog_total_amount);
                String amount = NumberFormatUtils.formatTwoDecimals(details.repayDetail.getTotalAmount());
                ListDialog.showLoansDetail(context2, title, amount, repayItems, true);
            }
        });


    }

    /**
     * Turns raw repay parts into display items and skips any part whose money is exactly 0; a null
     * or empty array gives an empty list. For parts with money 100, 0 and 5.5, the result has two
     * items, the first and the third, each with its amount formatted to two decimals.
     */
    private List<RepayItem> buildRepayItems(FormaxCreditProto.CRLoansRepayDetail[] loansRepayDetail) {
        List<RepayItem> result = new ArrayList<>();
        if (loansRepayDetail != null && loansRepayDetail.length > 0) {
            for (int i = 0; i < loansRepayDetail.length; i++) {
                FormaxCreditProto.CRLoansRepayDetail detail = loansRepayDetail[i];
                if (detail.getMoney() != 0) {
                    result.add(new RepayItem(detail.getTitle(), NumberFormatUtils.formatTwoDecimals(detail.getMoney())));
                }
            }
        }

        return result;
    }
}
