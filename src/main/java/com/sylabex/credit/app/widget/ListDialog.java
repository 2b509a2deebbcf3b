/*
 * Builds a centered dialog that lists repayment items under a title and a subtitle, with one
 * confirm button at the bottom. The constructor inflates the layout, fills both text views, binds
 * the list to the inner adapter and sizes the window. setConfirmAction then labels the button and
 * sends its clicks to an OnConfirmListener. showLoansDetail chains these steps into a dialog whose
 * button just dismisses it. A dialog must be built with a non-null list before setConfirmAction is
 * called, because the button is only looked up inside that branch.
 */
package com.sylabex.credit.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import base.formax.utils.DensityUtils;
import base.formax.utils.DeviceUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.home.adapter.BaseListAdapter;
import com.sylabex.credit.unit.loans.model.RepayItem;

import java.util.List;

/**
 * 列表Dialog
 * 
 */
public class ListDialog extends Dialog {
    private Context context;

    private Button confirmButton;

    private OnConfirmListener listener;

    /**
     * 构造函数
     * 
     * @param context
     * @param content
     * @param detailList
     * @param isCancelable
     */
    public ListDialog(Context context, String content, String topText,
            List<RepayItem> detailList, boolean isCancelable) {
        super(context, R.style.ForeLifeDialogTheme);
        this.context = context;

        // With a null list nothing is inflated, no content view is set and confirmButton stays
        // null.
        if (detailList != null) {

            View view = LayoutInflater.from(context).inflate(
                    R.layout.credit_dialog_loans_detail, null);

            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            TextView tvTopTitle = (TextView) view.findViewById(R.id.tvTitleDesc);

            tvTitle.setText(content);
            tvTopTitle.setText(topText);

            ListView displayList = (ListView) view.findViewById(R.id.lvDetail);
            displayList.setAdapter(new LoanDetailAdapter(context, detailList));

            confirmButton = (Button) view.findViewById(R.id.btn_positive);

            setCancelable(isCancelable);
            setContentView(view);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setGravity(Gravity.CENTER);
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Width is the screen width minus the pixel value DensityUtils gives for 86 dp; if
            // that converts at density 3, a 1080 px screen gives 1080 - 258 = 822 px.
            layoutParams.width = DeviceUtils.getScreenWidth() - DensityUtils.dpToPx(this.context, 86.0F);
            // The attributes are written back after the change so that the new width is applied to
            // the window.
            getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * 设置底部 button
     * 
     * @param listener
     * @param confirmText
     */
    public void setConfirmAction(OnConfirmListener listener, String confirmText) {
        // A null listener leaves the button text and click handling untouched.
        if (listener != null) {
            this.listener = listener;
            confirmButton.setText(confirmText);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler reads the field at click time, so a later setConfirmAction call
                    // sends existing clicks to the new listener.
                    ListDialog.this.listener.onConfirmClick(v);
                }
            });
        }
    }

    /**
     * 设置底部 button
     * 
     * @param listener
     * @param titleId
     */
    public void setConfirmAction(OnConfirmListener listener, int titleId) {
        // Resolves the string resource and delegates; the resource must exist or getString throws
        // before anything is set.
        setConfirmAction(listener, context.getResources().getString(titleId));
    }

    /**
     * 显示贷款明细Dialog
     * 
     * @param context
     * @param title
     * @param topText
     * @param detailList
     * @param model
     */
    public static void showLoansDetail(Context context, String title, String topText,
            List<RepayItem> detailList, boolean model) {
        // Returning early keeps setConfirmAction below from running on a dialog whose button was
        // never looked up.
        if (detailList == null) {
            return;
        }
        // Always cancelable, so the back key also closes it.
        final ListDialog dialog = new ListDialog(context, title, topText, detailList, true);
        dialog.setConfirmAction(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                dialog.dismiss();
            }
        }, R.string.common_know);
        dialog.show();
    }

    /**
     * 贷款分期还款信息项 adapter
     */
    public class LoanDetailAdapter extends BaseListAdapter<RepayItem> {

        /**
         * Each row uses the item layout and is filled by convert.
         */
        public LoanDetailAdapter(Context context, List<RepayItem> datas) {
            super(context, R.layout.credit_item_lv_loansdetail_dialog, datas);
        }

        @Override
        public void convert(BaseListAdapter.ViewHolder viewHolder, RepayItem item, int position) {
            TextView tvTitle = (TextView) viewHolder.findView(R.id.tvItemTitle);
            TextView tvDesc = (TextView) viewHolder.findView(R.id.tvItemDesc);

            tvTitle.setText(item.getName());
            // Concatenating with an empty string turns the amount into a String, so the
            // CharSequence form of setText is used whatever the amount's type.
            tvDesc.setText("" + item.getAmount());
        }
    }

    /**
     * Receives the confirm button's view when it is clicked.
     */
    public interface OnConfirmListener {
        public void onConfirmClick(View view);
    }

}
