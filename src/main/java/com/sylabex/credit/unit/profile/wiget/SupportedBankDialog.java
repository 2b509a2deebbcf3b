/*
 * Shows a dialog with no title bar that lists bank names, with a confirm view that dismisses it.
 * The constructor inflates the content and fills the list once from the given banks, and show
 * attaches that content each time the dialog is shown. The inner adapter reuses row views and
 * shows the line view only on the first row.
 */
package com.sylabex.credit.unit.profile.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sylabex.credit.R;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡选择框
 *
 */
public class SupportedBankDialog extends Dialog {
    /**
     * Inflated once in the constructor and set as content in show, so the same views are reused
     * every time the dialog is shown.
     */
    private View contentView;
    private ListView listView;
    private TextView confirmView;
    private Context context;

    public SupportedBankDialog(Context context, List<FormaxCreditProto.CRBankInfo> bankList) {
        super(context, R.style.Formax_Theme_Dialog);
        // The window feature has to be requested before any content is added, so it is requested
        // here once and not again on a later show.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        contentView =
                LayoutInflater.from(context).inflate(R.layout.credit_dialog_supported_bank_list, null);
        listView = (ListView) contentView.findViewById(R.id.content_listview);
        confirmView = (TextView) contentView.findViewById(R.id.confirm_tv);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setBankList(bankList);
    }

    private void setBankList(List<FormaxCreditProto.CRBankInfo> bankList) {
        // A null or empty list leaves the ListView with no adapter, so the dialog shows no rows.
        if (bankList != null && bankList.size() > 0) {
            listView.setAdapter(new BankListAdapter(bankList));
        }
    }

    @Override
    public void show() {
        super.show();
        // The content is attached here rather than in the constructor, so it is set again on every
        // show.
        setContentView(contentView);
    }

    private class BankListAdapter extends BaseAdapter {

        /**
         * The empty list is always replaced by the constructor argument, which setBankList only
         * passes when it is non-empty.
         */
        List<FormaxCreditProto.CRBankInfo> bankList = new ArrayList<FormaxCreditProto.CRBankInfo>();

        BankListAdapter(List<FormaxCreditProto.CRBankInfo> bankList) {
            this.bankList = bankList;
        }

        @Override
        public int getCount() {
            return bankList.size();
        }

        @Override
        public Object getItem(int position) {
            return bankList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is passed in. Either way, the code
            // below sets both the text and the line visibility.
            if(null == convertView){
                convertView = LayoutInflater.from(context).inflate(R.layout.credit_item_support_bank_list, null);
            }
            TextView bankBandView = (TextView)convertView.findViewById(R.id.bank_band_tv);
            View lineView = convertView.findViewById(R.id.viewLine);
            // Position 0 shows the line and every other row hides it, so a recycled first row
            // cannot leave the line visible elsewhere.
            if(position == 0){
                lineView.setVisibility(View.VISIBLE);
            }else{
                lineView.setVisibility(View.GONE);
            }
            bankBandView.setText(bankList.get(position).getBankName());
            return convertView;
        }
    }

}
