package com.sylabex.credit.unit.result.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.record.request.ApplyRecordListRequest;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The state of one application (formaxcredit://applyResult?applyId=), looked up among the user's
 * application records.
 */
public class ApplyResultActivity extends CreditBaseActivity {

    private static final String EXTRA_APPLY_ID = "applyId";

    private String applyId;
    private TextView statusView;
    private TextView detailView;
    private EmptyView emptyView;
    private ApplyRecordListRequest request;

    public static void start(Context context, String applyId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ApplyResultActivity.class);
        intent.putExtra(EXTRA_APPLY_ID, applyId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_apply_result);
        applyId = getIntent().getStringExtra(EXTRA_APPLY_ID);
        statusView = (TextView) findViewById(R.id.apply_result_status);
        detailView = (TextView) findViewById(R.id.apply_result_detail);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        ((TextView) findViewById(R.id.apply_result_id)).setText(getString(R.string.credit_apply_result_id,
                applyId == null ? "" : applyId));
        findViewById(R.id.apply_result_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchemeRouter.open(ApplyResultActivity.this, "formaxcredit://homePage");
                finish();
            }
        });
        loadResult();
    }

    private void loadResult() {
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
        if (ret == null || !StatusInfoUtils.isOk(ret.statusInfo)) {
            emptyView.showNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadResult();
                }
            });
            return;
        }
        emptyView.hidePlaceholder();
        for (FormaxCreditProto.CRApplyRecord record : ret.records) {
            if (TextUtils.equals(record.getApplyId(), applyId)) {
                statusView.setText(record.getStatusDesc());
                detailView.setText(getString(record.getApplyType() == 2 ? R.string.credit_apply_type_edu
                        : R.string.credit_apply_type_cash) + "  " + record.getApplyTime());
                return;
            }
        }
        statusView.setText(R.string.credit_apply_result_missing);
        detailView.setText("");
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(R.string.credit_apply_result_title);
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
}
