package com.sylabex.credit.unit.record.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.home.adapter.BaseListAdapter;
import com.sylabex.credit.unit.record.request.ApplyRecordListRequest;

import formax.net.nano.FormaxCreditProto;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's applications (formaxcredit://applyrecords): type, time and state of each; tapping one
 * opens its scheme (the step to go on with, or its result).
 */
public class ApplyRecordActivity extends CreditBaseActivity {

    private ListView recordList;
    private EmptyView emptyView;
    private RecordAdapter adapter;
    private ApplyRecordListRequest request;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ApplyRecordActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_apply_record);
        recordList = (ListView) findViewById(R.id.apply_record_list);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        adapter = new RecordAdapter();
        recordList.setAdapter(adapter);
        recordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SchemeRouter.open(ApplyRecordActivity.this, adapter.getItem(position).getScheme());
            }
        });
        loadRecords();
    }

    private void loadRecords() {
        request = new ApplyRecordListRequest();
        request.setupProgressDialog(this, true, true);
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(ApplyRecordListRequest reply) {
        if (reply == null || reply != request) {
            return;
        }
        FormaxCreditProto.CRQueryApplyRecordListReturn ret = (FormaxCreditProto.CRQueryApplyRecordListReturn) reply.getResponse();
        if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
            adapter.setItems(Arrays.asList(ret.records));
            if (ret.records.length == 0) {
                emptyView.showEmptyData(getString(R.string.credit_apply_record_empty));
            } else {
                emptyView.hidePlaceholder();
            }
        } else {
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
                headView.setTitle(R.string.credit_apply_record_title);
                headView.enableLeftGroup(true, new HeadViewBase.BackClickListener() {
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

    private class RecordAdapter extends BaseListAdapter<FormaxCreditProto.CRApplyRecord> {

        RecordAdapter() {
            super(ApplyRecordActivity.this, R.layout.credit_item_apply_record, null);
        }

        @Override
        public void convert(ViewHolder holder, FormaxCreditProto.CRApplyRecord record, int position) {
            ((TextView) holder.findView(R.id.apply_record_type)).setText(record.getApplyType() == 2
                    ? R.string.credit_apply_type_edu : R.string.credit_apply_type_cash);
            ((TextView) holder.findView(R.id.apply_record_time)).setText(record.getApplyTime());
            ((TextView) holder.findView(R.id.apply_record_status)).setText(record.getStatusDesc());
        }
    }
}
