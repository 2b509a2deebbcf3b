/*
 * Screen that lists banks fetched from the server so the user can pick one, then returns the
 * choice as an activity result. onCreate binds the views, sets up the list through addHeadView and
 * sends a QuickPayAllBankRpc through requestPermission. The RPC handler refills bankList, which
 * was passed to the adapter, and notifies the adapter. Tapping a bank ends the screen with
 * RESULT_OK and the bank in the result intent. A failed response shows a retry that sends the
 * request again.
 */
package com.sylabex.credit.unit.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.widget.FxRecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.sylabex.credit.unit.profile.adapter.BankSelectAdapter;
import com.sylabex.credit.unit.profile.rpc.QuickPayAllBankRpc;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardBankSelectActivity extends CreditBaseActivity {
    @BindView(R.id.recyclerview)
    FxRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(R.id.loading_view)
    LifeLoadingView mLoadingView;

    private BankSelectAdapter adapter;
    /**
     * The same list instance is handed to the adapter, and the response handler clears and refills
     * it in place rather than replacing it.
     */
    private List<FormaxCreditProto.CRBankInfo> bankList =
            new ArrayList<FormaxCreditProto.CRBankInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_cardbank_select);
        ButterKnife.bind(this);

        // The adapter must exist before the request goes out, since the response handler calls
        // notifyDataSetChanged on it.
        addHeadView();
        requestPermission();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle("所属银行");
                headView.showBackButton(true, new HeadViewBase.BackClickListener() {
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

    private void addHeadView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankSelectAdapter(this, bankList, new OnBankSelectListener(){

            @Override
            public void onBankSelected(FormaxCreditProto.CRBankInfo item) {
                final Intent backIntent = new Intent();
                final Bundle bundle = new Bundle();
                // The selected bank travels as a Parcelable under the key "data" in the result
                // bundle.
                bundle.putParcelable("data",item);
                backIntent.putExtras(bundle);
                setResult(Activity.RESULT_OK,backIntent);
                finish();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void requestPermission(){
        final FormaxCreditProto.CRQPAllBankRequest req = new FormaxCreditProto.CRQPAllBankRequest();
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // The session is attached only when the user is logged in and a login return exists.
        if(UserSession.isLoggedIn()
                && UserSession.getCurrentLoginReturn() != null){
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }

        final QuickPayAllBankRpc mGetQuickPayAllBankRpc =
                new QuickPayAllBankRpc(req);
        RpcDispatcher.getInstance().send(mGetQuickPayAllBankRpc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final QuickPayAllBankRpc req) {
        if(req == null) {
            return;
        }

        FormaxCreditProto.CRQPAllBankReturn res = (FormaxCreditProto.CRQPAllBankReturn) req.getResponse();
        // The loading view is hidden on every non-null event, whether it succeeds or fails.
        mLoadingView.hide();
        // A null response, or a status that StatusInfoUtils rejects, shows the network-error view,
        // and clicking it repeats the request.
        if(res != null && StatusInfoUtils.isOk(res.statusInfo)) {
            mEmptyView.fadeOutPlaceholder();
            // Clearing first means a retry replaces the list instead of appending duplicate banks.
            bankList.clear();
            bankList.addAll(Arrays.asList(res.banks));
            adapter.notifyDataSetChanged();
        } else {
            mEmptyView.showNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPermission();
                }
            });
        }
    }

    /**
     * Passed to BankSelectAdapter. The implementation in addHeadView returns the given bank to the
     * calling screen and closes this one.
     */
    public interface OnBankSelectListener{
        public void onBankSelected(final FormaxCreditProto.CRBankInfo item);
    }
}
