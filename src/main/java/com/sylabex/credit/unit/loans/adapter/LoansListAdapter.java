/*
 * Shows the user's loans as a RecyclerView list of cards, each with day, deadline, amount, final
 * repayment day, product icon and a colored status label. onCreateViewHolder inflates one layout
 * for every view type and returns a LoanViewHolder, which is what the cast in onBindViewHolder
 * relies on. Tapping a card routes to the loan's scheme link.
 */
package com.sylabex.credit.unit.loans.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.formax.imageloader.ImageLoaderEx;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.LoanMoneyFormattedTextView;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

public class LoansListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * A null list is reported as zero items, so bind is never asked for a position in it.
     */
    private List<FormaxCreditProto.CRLoansList> loans;

    public LoansListAdapter(Context activity, List<FormaxCreditProto.CRLoansList> loans) {
        this.context = activity;
        this.loans = loans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.credit_item_rv_loanslist, parent, false);
        return new LoanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LoanViewHolder loanViewHolder = (LoanViewHolder) holder;
        loanViewHolder.bindData(loans.get(position));
    }

    @Override
    public int getItemCount() {
        return loans != null ? loans.size() : 0;
    }


    /**
     * This is a non-static inner class so that bindData can read the adapter's context for
     * strings, colors and image loading.
     */
    public class LoanViewHolder extends RecyclerView.ViewHolder {
        private TextView dayText;
        private TextView deadlineText;
        private LoanMoneyFormattedTextView moneyText;
        private TextView repaymentDayText;
        private TextView statusText;
        private LinearLayout containerLayout;
        private ImageView iconImage;

        public LoanViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once here and reused on every bind.
            dayText = (TextView) itemView.findViewById(R.id.tvLoansDay);
            deadlineText = (TextView) itemView.findViewById(R.id.tvLoansDeadline);
            moneyText = (LoanMoneyFormattedTextView) itemView.findViewById(R.id.tvLoansMoney);
            repaymentDayText = (TextView) itemView.findViewById(R.id.tvRepaymentDay);
            statusText = (TextView) itemView.findViewById(R.id.tvLoansStatusDesc);
            containerLayout = (LinearLayout) itemView.findViewById(R.id.llLoansContainer);
            iconImage = (ImageView) itemView.findViewById(R.id.ivProductIcon);
        }

        public void bindData(final FormaxCreditProto.CRLoansList loan) {
            dayText.setText(loan.getLoansDay());
            // The deadline string resource is a format template that the loan deadline is
            // substituted into; the final-day line is instead built by joining the label and the
            // value.
            deadlineText.setText(String.format(context.getString(R.string.credit_loans_detail_deadline), loan.getLoansDeadline()));
            repaymentDayText.setText(context.getString(R.string.credit_loans_detail_final_day) + loan.getRepaymentDay());
            moneyText.setLoans(true);
            moneyText.setText(loan.getLoansMoney());
            statusText.setText(loan.getLoansStatusDesc());
            // This holds a color resource id, not a color, and is turned into a real color only
            // after the switch. Status 2 makes the label red; statuses 1 and 3 keep the default.
            int textColor = R.color.credit_txtStyle_2;
            switch (loan.getLoansStatus()) {
                case 1:
                    repaymentDayText.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    textColor = R.color.credit_loan_red;
                    repaymentDayText.setVisibility(View.VISIBLE);
                    break;

                // Status 3 hides the final repayment day; statuses 1 and 2 show it.
                case 3:
                    repaymentDayText.setVisibility(View.GONE);
                    break;

                // Any status other than 1, 2 or 3 keeps the default text color.
                default:
                    textColor = R.color.credit_txtStyle_2;
                    break;
            }

            statusText.setTextColor(ContextCompat.getColor(context, textColor));

            // The product icon is loaded from the loan's URL into the card's image view on every
            // bind.
            ImageLoaderEx.create(context).withUrl(loan.getProductIconUrl()).into(iconImage);

            containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SchemeRouter.open(context, loan.getSchema());
                }
            });
        }
    }
}
