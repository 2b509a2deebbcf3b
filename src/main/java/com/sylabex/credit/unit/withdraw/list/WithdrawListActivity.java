/*
 * Lists the signed-in user's withdrawal records. onCreate sets up the list and sends a
 * WithdrawRecordListRequest. The reply arrives on the EventBus main thread, fills the adapter and
 * switches the EmptyView between hidden, empty-data and network-error states. The error state's
 * retry sends a new request, and the request field keeps the latest one so replies can be matched
 * to it. Each row shows the amount, time and status text, and a tap hands the record's schema to
 * SchemeRouter.
 */
package com.sylabex.credit.unit.withdraw.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.NumberFormatUtils;
import base.formax.utils.TimeUtils;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.home.adapter.BaseListAdapter;

import formax.net.nano.FormaxCreditProto;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's withdrawals (formaxcredit://withdrawRecordsList): amount, time and state of each; a
 * tap opens the record's link, its withdrawal details.
 */
public class WithdrawListActivity extends CreditBaseActivity {

    private EmptyView emptyView;
    private RecordAdapter adapter;
    /**
     * The request most recently sent; replies to any other request are dropped.
     */
    private WithdrawRecordListRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_withdraw_list_activity);
        ListView list = (ListView) findViewById(R.id.credit_withdraw_list);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        adapter = new RecordAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight to adapter items, since the list gets no header views.
                SchemeRouter.open(WithdrawListActivity.this, adapter.getItem(position).getSchema());
            }
        });
        loadRecords();
    }

    private void loadRecords() {
        // Replacing the field makes any reply still owed to an earlier request stale.
        request = new WithdrawRecordListRequest();
        request.setupProgressDialog(this, false, true);
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(WithdrawRecordListRequest reply) {
        // Identity compare: a reply counts only if it is the very object last sent, so an old
        // reply arriving after a retry is ignored.
        if (reply == null || reply != request) {
            return;
        }
        FormaxCreditProto.CRQueryWithdrawRecordListReturn ret = (FormaxCreditProto.CRQueryWithdrawRecordListReturn) reply.getResponse();
        if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
            // records is an array in the reply, so it is wrapped as a list for the adapter.
            adapter.setItems(Arrays.asList(ret.records));
            if (ret.records.length == 0) {
                emptyView.showEmptyData(getString(R.string.credit_withdraw_list_empty));
            } else {
                emptyView.hidePlaceholder();
            }
        } else {
            // A null reply has no status to show, so only the error view appears; otherwise the
            // server's message, or the network fallback text, is shown first.
            if (ret != null) {
                StatusInfoUtils.showStatusMessage(ret.statusInfo, getString(R.string.network_invalid));
            }
            // Retry calls loadRecords, which sends a fresh request and so moves the match to it.
            emptyView.showNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadRecords();
                }
            });
        }
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(R.string.credit_withdraw_list_title);
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        finish();
                    }
                });
            }

            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }
        };
    }

    private class RecordAdapter extends BaseListAdapter<FormaxCreditProto.CRWithdrawRecord> {

        RecordAdapter() {
            // Starts with no items; setItems fills it when the reply arrives.
            super(WithdrawListActivity.this, R.layout.credit_item_withdraw_record, null);
        }

        @Override
        public void convert(ViewHolder holder, FormaxCreditProto.CRWithdrawRecord record, int position) {
            ((TextView) holder.findView(R.id.credit_withdraw_record_amount))
                    .setText("¥" + NumberFormatUtils.formatTwoDecimals(record.getWithdrawAmount()));
            // Times come from the server in seconds.
            ((TextView) holder.findView(R.id.credit_withdraw_record_time))
                    .setText(TimeUtils.format(record.getWithdrawTime(), "yyyy-MM-dd HH:mm"));
            ((TextView) holder.findView(R.id.credit_withdraw_record_status)).setText(record.getStatusDesc());
        }
    }
}
