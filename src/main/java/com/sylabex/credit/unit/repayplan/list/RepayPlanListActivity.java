/*
 * Shows the repayment schedule for one withdrawal. The start method packs amount, period id and
 * repay method id into the intent as strings, and onCreate parses them into fields. addHeadView
 * then builds the list with a summary header and a notes footer, sends the first schedule request
 * and shows the loading view. The RPC answer comes back as a RepayScheduleRequest event on the
 * main thread. The handler fills the header, footer and adapter, or shows the empty view, and the
 * retry action there sends the same request again.
 */
package com.sylabex.credit.unit.repayplan.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import base.formax.net.check.ArrayUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.sylabex.credit.unit.repayplan.list.apdater.RepayPlanAdapter;
import com.sylabex.credit.unit.repayplan.list.hodler.RepayPlanHeadHolder;
import com.sylabex.credit.unit.repayplan.list.query.RepayScheduleRequest;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepayPlanListActivity extends CreditBaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; the onCreate and event-handler code that follows
     * expects these three to be non-null once that call has run.
     */
    @BindView(R.id.xrecycleview)
    XRecyclerView xrecycleview;
    @BindView(R.id.loading_view)
    LifeLoadingView loadingView;
    @BindView(R.id.error_view)
    EmptyView errorView;
    /**
     * Not annotation-bound: it is looked up from the footer view that addHeadView inflates, and
     * stays null until then.
     */
    TextView descTv;

    private RepayPlanAdapter adapter;
    private RepayPlanHeadHolder headHolder;
    /**
     * Request parameters parsed once from the intent; each stays 0 if its extra is empty or fails
     * to parse, and every request sends their current values.
     */
    private double amount;
    private int periodId;
    private int repayMethodId;


    /**
     * All three values are passed as strings and parsed in onCreate; for example amount "5000"
     * becomes 5000.0 and peroid_id "12" becomes 12.
     */
    public static void start(Context context, String amount,String peroid_id,String repay_method_id) {
        Intent intent = new Intent(context, RepayPlanListActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("peroid_id", peroid_id);
        intent.putExtra("repay_method_id", repay_method_id);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repayplan_list_activity);
        ButterKnife.bind(this);

        // One try block covers all three parses, so a bad value stops the ones after it. For
        // example, amount "abc" leaves amount, periodId and repayMethodId all at 0.
        try{
            if(!TextUtils.isEmpty(getIntent().getStringExtra("amount")))
                amount=Double.parseDouble(getIntent().getStringExtra("amount"));
            if(!TextUtils.isEmpty(getIntent().getStringExtra("peroid_id")))
                periodId=Integer.parseInt(getIntent().getStringExtra("peroid_id"));
            if(!TextUtils.isEmpty(getIntent().getStringExtra("repay_method_id")))
                repayMethodId=Integer.parseInt(getIntent().getStringExtra("repay_method_id"));

        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs after binding and parsing, because it uses xrecycleview and sends the first request
        // with the parsed fields.
        addHeadView();
    }

    /**
     * Sets the title bar's text and makes its left image close the screen.
     */
    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle("还款计划");
                headView.getLeftImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

    /**
     * Sets up the vertical list and adapter, adds the header, sets up the footer and sends the
     * first request.
     */
    private void addHeadView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecycleview.setLayoutManager(linearLayoutManager);
        adapter = new RepayPlanAdapter(this);
        xrecycleview.setAdapter(adapter);
        // Both pull-to-refresh and load-more are off. The listener's onRefresh would re-send the
        // request, and onLoadMore does nothing.
        xrecycleview.setLoadingMoreEnabled(false);
        xrecycleview.setPullRefreshEnabled(false);
        xrecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestRepayPlan();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Adds the summary header; it must run before the response arrives, or headHolder stays
        // null and the header is never bound.
        requestPermission();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final View progressView = InflateService.from(this).inflate(R.layout.repayplan_list_bottom_holder, null);
        // The footer is inflated with no parent, so its layout params are set here: full screen
        // width, height wrapping its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        progressView.setLayoutParams(layoutParams);
        // Keeps the footer's text view so the response handler can put the tips text in it.
        descTv=(TextView) progressView.findViewById(R.id.desc_tv);
        xrecycleview.setFootView(progressView);
        requestRepayPlan();
        loadingView.show();
    }

    /**
     * Inflates the summary header layout, wraps it in headHolder for later binding, and adds it
     * above the list rows.
     */
    private void requestPermission() {
        View headView = InflateService.from(this).inflate(R.layout.repayplan_list_head_holder, null);
        headHolder = new RepayPlanHeadHolder(headView);
        xrecycleview.addHeaderView(headHolder.itemView);
    }

    /**
     * Builds the request body from the three parsed fields and hands it to the RPC dispatcher. The
     * result comes back through on3EventMainThread, not as a return value.
     */
    private void requestRepayPlan() {
        FormaxCreditProto.CRWithdrawPrimary primary = new FormaxCreditProto.CRWithdrawPrimary();
        primary.setWithdrawAmount(amount);
        primary.setLoanPeroidId(periodId);
        primary.setRepayMethodId(repayMethodId);

        RepayScheduleRequest repayScheduleRequest=new RepayScheduleRequest(primary);
        RpcDispatcher.getInstance().send(repayScheduleRequest);

    }

    

    /**
     * Handles the schedule response on the main thread. It first hides the loading view and ends
     * any refresh, then takes one of three paths: no response, non-success status, or success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(RepayScheduleRequest ads) {
        // Skips all UI work if the list view is not bound.
        if (xrecycleview != null) {
            loadingView.hide();
            xrecycleview.refreshComplete();
            Logger.log("zzb_requst", ads.request);
            if (ads == null || ads.getResponse() == null) {
                showEmptyView("");
                return;
            }
            FormaxCreditProto.CRQueryRepayScheduleInfoReturn response = (FormaxCreditProto.CRQueryRepayScheduleInfoReturn) ads.getResponse();
            // Only status number 1 counts as success; a missing status or any other number shows
            // the empty view.
            if (response.statusInfo != null && response.statusInfo.getStatusNo() == 1) {
                if (headHolder != null) {
                    headHolder.bind(response.planInfo);
                }

                if(descTv!=null){
                    // The footer shows a fixed prefix followed by the tips text from the plan.
                    descTv.setText("特别说明：\n"+response.planInfo.getTips());
                }
                ArrayList<FormaxCreditProto.CRRepayScheduleInfo.RepayScheduleItem> items = ArrayUtils.<FormaxCreditProto.CRRepayScheduleInfo.RepayScheduleItem>toList(response.planInfo.itemList);
                // A plan with no items shows the empty view, but the header and footer were
                // already filled from the same response.
                if (items.size() == 0) {
                    showEmptyView("");
                } else {
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }


            } else {
                // A failure message is logged only when status info exists.
                if (response.statusInfo != null) {
                    Logger.log("zzb_requst", response.statusInfo.getMessage());
                }
                showEmptyView("");
            }
        }
    }

    /**
     * An empty text uses the fixed fallback message. Tapping the empty view's action sends the
     * same request again with the current field values.
     */
    public void showEmptyView(String text) {
        if (errorView != null) {
            String emptyViewText = TextUtils.isEmpty(text) ? "暂无数据!" : text;
            errorView.showEmptyWithAction(emptyViewText, R.drawable.withdraw_no_records, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestRepayPlan();
                }
            });
        }
    }
}
