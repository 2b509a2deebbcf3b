/*
 * Presenter that sends the home-info RPC through the shared dispatcher and gets the finished
 * request back as an EventBus event on the main thread. loadHomeInfo builds and sends the request.
 * The subscriber then either restores the view's right title-bar button when nothing came back, or
 * passes an OK reply to the view.
 */
package com.sylabex.credit.unit.fule.presenter;

import android.content.Context;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;

import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.unit.fule.request.LeHomeInfoRequest;
import com.sylabex.credit.unit.fule.view.LeHomeInfoView;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuLePagePtr extends BasePresenter<LeHomeInfoView> {
    private Context context;

    public FuLePagePtr(Context context) {
        this.context = context;
    }

    public void loadHomeInfo() {
        LeHomeInfoRequest request = new LeHomeInfoRequest();
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LeHomeInfoRequest request) {
        // A missing request or response only brings back the right button. A reply whose status is
        // not OK is dropped without any view call.
        if (request== null|| request.getResponse() == null) {
            getView().showRightButton();
            return;
        }

        // The cast relies on LeHomeInfoRequest.getResponseClass naming this type, so the RPC layer
        // parses the reply into it.
        FormaxCreditProto.CRGetForLeHomeInfoReturn response = (FormaxCreditProto.CRGetForLeHomeInfoReturn)request.getResponse();

        if (response!= null && StatusInfoUtils.isOk(response.statusInfo)) {
            getView().showHomeInfo(response);
        }
    }
}
