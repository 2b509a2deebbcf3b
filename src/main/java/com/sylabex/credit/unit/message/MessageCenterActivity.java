/*
 * Shows the message-center list of system notices, fetched page by page over RPC and drawn by
 * NoticeListAdapter. Creation, pull-to-refresh, load-more and the error retry all call
 * requestLocationPermission, which sends a NoticeListRequest starting at lastId. The finished
 * request comes back to the EventBus subscriber on the main thread. That subscriber updates the
 * shared notices list, lastId and the empty, error and no-more states.
 */
package com.sylabex.credit.unit.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.LifeBaseActivity;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import formax.net.nano.MsgCenterProto;
import base.formax.net.check.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//消息中心
public class MessageCenterActivity extends LifeBaseActivity {

    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    @BindView(R.id.list_recyclerview)
    XRecyclerView xRecyclerview;

    private NoticeListAdapter adapter;

    @BindView(R.id.loading_view)
    LifeLoadingView mLoadingView;

    /**
     * Holds the id of the last notice held and is sent as startIndex of the next request; 0 asks
     * for the first page and makes the next response clear the list before adding.
     */
    private long lastId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_center_activity);
        // Binding must come before addHeadView, which dereferences xRecyclerview.
        ButterKnife.bind(this);
        addHeadView();
        requestLocationPermission();
    }

    /**
     * The same list instance is handed to the adapter, so the response handler changes it in place
     * and then calls notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<MsgCenterProto.CommonSysNoticeList> notices = new ArrayList<>();

    private void addHeadView() {
        xRecyclerview.setPullRefreshEnabled(true);
        xRecyclerview.setLoadingMoreEnabled(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        xRecyclerview.setLayoutManager(manager);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next response clear the list, so a refresh replaces
                // content instead of appending to it.
                lastId = 0;
                requestLocationPermission();
            }

            @Override
            public void onLoadMore() {
                // Load-more reuses the current lastId, so the server continues after the last
                // notice already shown.
                requestLocationPermission();
            }
        });
        adapter = new NoticeListAdapter(this, notices);
        xRecyclerview.setAdapter(adapter);
    }

    @Override
    public LifeHeadViewCallback getHeadCallback() {
        return new LifeHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(R.string.message_center);
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View view) {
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

    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MessageCenterActivity.class);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; a
            // null context starts nothing.
            if (!(context instanceof Activity))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    private void requestLocationPermission() {
        // Each request carries this activity as owner so the subscriber can tell its own requests
        // from others.
        NoticeListRequest request = new NoticeListRequest(lastId);
        request.setOwner(this);
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(NoticeListRequest request) {
        // A null event or a request from another owner is not applied to the list; only the
        // load-more footer is switched to no more.
        if (request == null || request.getOwner() != this) {
            xRecyclerview.setNoMore(true);
            return;

        }
        mLoadingView.hide();
        if (lastId == 0) {
            notices.clear();
        }
        MsgCenterProto.SVGetCommonSysNoticeListReturn response = (MsgCenterProto.SVGetCommonSysNoticeListReturn) request.getResponse();
        Logger.debug(simpleName, response);
        if (response != null && StatusInfoUtils.isOk(response.statusInfo)) {
            List<MsgCenterProto.CommonSysNoticeList> list = ArrayUtils.toList(response.noticeList);
            if (list != null && list.size() > 0) {
                notices.addAll(list);
                mEmptyView.fadeOutPlaceholder();
                // Example: a page of 20 notices whose last id is 57 sets lastId to 57, and the
                // next load-more asks from 57.
                lastId = notices.get(notices.size() - 1).getId();
            } else {
                // An empty page shows the empty placeholder only when nothing is held; after
                // earlier pages the existing items stay visible.
                if (notices == null || notices.size() <= 0) {
                    lastId = 0;
                    mEmptyView.showEmptyData(getResources().getString(R.string.empty_view_no_data));
                }
            }
            // The footer stops offering load-more once the server reports no more pages.
            xRecyclerview.setNoMore(!response.getHasMore());
            adapter.notifyDataSetChanged();
        } else {
            mEmptyView.showNetworkErrorWithMessage(getResources().getString(R.string.net_request_error), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry restarts from the first page, and that response clears whatever was
                    // listed.
                    lastId = 0;
                    requestLocationPermission();
                }
            });
            xRecyclerview.setNoMore(true);
            adapter.notifyDataSetChanged();
        }

    }
}
