/*
 * Shows up to three account summary items above the settings list and fills them from
 * GetSpecialDeclareTask replies. The constructor registers the holder on the default EventBus.
 * loadSpecialDeclares either sends the task, when logged in, or hides the container. The bus
 * handler binds reply entries 0, 1 and 2 to the loans, apply and withdraw items in that order,
 * then shows the container.
 */
package com.sylabex.credit.unit.mine.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.formax.holder.BaseHolder;
import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.mine.account.GetSpecialDeclareTask;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Raw BaseHolder: onBind ignores its data, and all content comes from the RPC reply.
 */
public class MineBodyTopHolder extends BaseHolder {
    @BindView(R.id.loans)
    MineSpecialDeclareItemView loans;
    @BindView(R.id.apply)
    MineSpecialDeclareItemView apply;
    @BindView(R.id.withdraw)
    MineSpecialDeclareItemView withdraw;

    @BindView(R.id.container)
    LinearLayout VContainer;

    public MineBodyTopHolder(Context context) {
        super(context);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @NonNull
    @Override
    protected View createView(Context context) {
        ViewGroup rootView = (ViewGroup) InflateService.get().inflate(R.layout.credit_holder_mine_body_top);
        ButterKnife.bind(this, rootView);

        // Loads as soon as the views are bound, in addition to each later call from MineFragment.
        loadSpecialDeclares();
        return rootView;
    }

    @Override
    protected void onBind(Context context, Object data) {

    }

    public void loadSpecialDeclares() {
        if (UserSession.isLoggedIn()) {
            GetSpecialDeclareTask task = new GetSpecialDeclareTask();
            task.setupProgressDialog(context, false, false);
            RpcDispatcher.getInstance().send(task);
        } else {
            // When logged out, no request is sent, and the row stays hidden until a later OK reply
            // shows it.
            VContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(GetSpecialDeclareTask task) {
        // A missing task or response returns without touching any view or visibility.
        if (task == null || task.getResponse() == null) {
            return;
        }

        FormaxCreditProto.CRGetMineSpecialDeclareReturn crgmsdr = (FormaxCreditProto.CRGetMineSpecialDeclareReturn) task.getResponse();
        if (crgmsdr != null) {
            if (StatusInfoUtils.isOk(crgmsdr.statusInfo)) {
                FormaxCreditProto.CRGetMineSpecialDeclareReturn.AccountList[] accountList = crgmsdr.accountList;
                // Fewer than three entries leave the rest of the items as they were, so two
                // entries bind only loans and apply. Entries past the third are ignored.
                if (accountList.length > 0) {
                    loans.bind(accountList[0]);
                }
                if (accountList.length > 1) {
                    apply.bind(accountList[1]);
                }
                if (accountList.length > 2) {
                    withdraw.bind(accountList[2]);
                }
                // Shown on any OK reply, even one with no entries; a non-OK reply leaves
                // visibility unchanged.
                VContainer.setVisibility(View.VISIBLE);
            }
        }
    }

}
