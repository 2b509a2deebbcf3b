/*
 * Shows the home page list: a header with title and description, one row per server item, and a
 * footer row added locally. The presenter is attached in initView and asked for home info when
 * listeners are set up and each time the page is shown. showHomeInfo refills the list the adapter
 * shares, and showRightButton swaps in a retry placeholder. The scan icon and row taps both need
 * sign-in, then go through sendRequest, which stamps a CanApplyProductRequest with the current
 * time. The response subscriber acts only on the matching stamp, then opens the scheme or shows
 * the server's tip.
 */
package com.sylabex.credit.unit.fule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.dialog.DialogUtils;

import butterknife.BindView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseMvpFragment;
import com.sylabex.credit.app.utils.SigninLauncher;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.unit.fule.adapter.FuleAdapter;
import com.sylabex.credit.unit.fule.adapter.FuleHeadItem;
import com.sylabex.credit.unit.fule.adapter.FuleHeadView;
import com.sylabex.credit.unit.fule.event.JumpEvent;
import com.sylabex.credit.unit.fule.presenter.FuLePagePtr;
import com.sylabex.credit.unit.fule.request.CanApplyProductRequest;
import com.sylabex.credit.unit.fule.view.LeHomeInfoView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuLePageFragment extends CreditBaseMvpFragment implements View.OnClickListener,LeHomeInfoView {



    @BindView(R.id.fule_sao)
    ImageView IFuleSao;
    @BindView(R.id.xrecycleview)
    XRecyclerView VListView;
    @BindView(R.id.empty_view)
    EmptyView VEmptyView;

    private FuLePagePtr pagePresenter;

    private FuleAdapter homeAdapter;
    private ArrayList<FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList> forleList;
    private FuleHeadView headView;
    /**
     * Stamp of the latest CanApplyProductRequest, sent as its requestId; replies carrying any
     * other id are dropped.
     */
    private long requestTime = System.currentTimeMillis();

    @Override
    public int getLayoutResId() {
        return R.layout.credit_fule_homepage;
    }

    @Override
    public void initView() {
        pagePresenter = new FuLePagePtr(getActivity());
        pagePresenter.attachView(this);
    }

    @Override
    protected void initData() {
        // The list is created before the adapter because the adapter keeps this same instance.
        // showHomeInfo edits it in place, so assigning a new list to the field would leave the
        // adapter showing the old one.
        if (null == forleList) {
            forleList = new ArrayList<FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList>();
        }

        if (null == homeAdapter) {
            homeAdapter = new FuleAdapter(getActivity(), forleList);
        }

        if (null == headView) {
            headView = new FuleHeadView(getActivity());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        VListView.setLayoutManager(layoutManager);

        // Pull-to-refresh is off; fresh data comes from the load that showFragment2 starts each
        // time the page is shown.
        VListView.setPullRefreshEnabled(false);
        VListView.addHeaderView(headView.getView());
        VListView.setAdapter(homeAdapter);

        IFuleSao.setOnClickListener(this);

    }

    @Override
    public void showFragment2(boolean isSelected) {
        super.showFragment2(isSelected);
        //每次显示自动刷新
        pagePresenter.loadHomeInfo();
    }

    @Override
    protected void initListeners() {
        // Initial load; showFragment2 starts further loads whenever the page is shown again.
        pagePresenter.loadHomeInfo();
    }

    @Override
    public void showHomeInfo(FormaxCreditProto.CRGetForLeHomeInfoReturn homeInfo) {
        // A null result changes nothing, so the previous rows and visibility stay as they were.
        if (null != homeInfo) {
            VListView.setVisibility(View.VISIBLE);
            VEmptyView.setVisibility(View.GONE);
            updateHeadView(homeInfo.getTitle(), homeInfo.getTitleDesc());
            // Clear and refill in place. For example, three server items give four entries, and
            // the fourth is the footer entry that FuleAdapter renders with its footer type.
            forleList.clear();
            forleList.addAll(Arrays.asList(homeInfo.list));
            //添加foot info
            forleList.add(createFootItem());
            homeAdapter.notifyDataSetChanged();
        }
    }

    private FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList createFootItem() {
        FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList foot = new FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList();
        // FuleAdapter.getItemViewType matches this exact title; with any other title this entry
        // would be drawn as an ordinary row.
        foot.setTitle("Foot");
        return foot;
    }

    private void updateHeadView(String title, String desc) {
        FuleHeadItem headItem = new FuleHeadItem();
        headItem.setTitle(title);
        headItem.setBrief(desc);
        // headView is still null only if initData has not run yet.
        if (null != headView) {
            headView.setData(headItem);
        }
    }

    @Override
    public void showRightButton() {
        super.showRightButton();
        // Hides the list and shows a network-error placeholder. Tapping it fades the placeholder
        // out and reloads, and a non-null result makes the list visible again in showHomeInfo.
        VListView.setVisibility(View.GONE);
        VEmptyView.setVisibility(View.VISIBLE);
        VEmptyView.showNetworkErrorWithIcon(R.drawable.emptyview_network_ic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VEmptyView.fadeOutPlaceholder();
                pagePresenter.loadHomeInfo();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void openScanPage() {
        // The scan scheme goes through the eligibility request rather than opening directly, so a
        // non-empty server tip is shown instead of the page.
        sendRequest("formaxcredit://fuleZxing");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fule_sao:
                // Signed-out users are sent to sign-in instead of the scan page.
                if (!UserSession.isLoggedIn()) {
                    SigninLauncher.startSignin(getActivity());
                } else {
                    openScanPage();
                }
                break;
            default:
                break;
        }
    }


    private void sendRequest(String productId) {
        // The string passed as productId is the scheme or jump URL to open later. Type 2 is the
        // value the response handler checks before opening it.
        CanApplyProductRequest request = new CanApplyProductRequest(productId, 2);
        // A new stamp makes any reply still in flight stale. For example, after a send at 1000 ms
        // and another at 1500 ms, the reply stamped 1000 is ignored.
        requestTime = System.currentTimeMillis();
        request.requestId = requestTime;
        RpcDispatcher.getInstance().send(request);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CanApplyProductRequest response) {
        if (null == response) {
            return;
        }
        if (requestTime != response.requestId) {
            return;
        }
        FormaxCreditProto.CRCanApplyProductReturn returnInfo = (FormaxCreditProto.CRCanApplyProductReturn)response.getResponse();
        // Only an OK status goes on. An empty tip opens response.productId through SchemeRouter;
        // otherwise the tip is shown in a dialog and nothing opens.
        if (null != returnInfo && StatusInfoUtils.isOk(returnInfo.statusInfo)) {
            if (response.type == 2) {
                if (TextUtils.isEmpty(returnInfo.getTip())) {
                    SchemeRouter.openScheme(getContext(),response.productId);
                } else {
                    DialogUtils.showMessage(getActivity(), returnInfo.getTip(), getString(R.string.common_know));
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(JumpEvent event) {
        // FuleItemViewHolder posts this when a signed-in user taps a row whose jump URL is not
        // empty.
        if (null != event) {
            sendRequest(event.getUrl());
        }
    }

    public static FuLePageFragment newInstance() {
        Bundle bundle = new Bundle();
        FuLePageFragment fragment = new FuLePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
