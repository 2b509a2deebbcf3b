/*
 * Builds an RPC call that asks the server at the address from IpType18Provider whether a newer app
 * version exists. The request carries only the default terminal info, and the reply is parsed as
 * CRCheckUpdateReturn. The activity and the force flag are kept so that the code handling the
 * reply can read them.
 */
package com.sylabex.credit.app.appupdate;

import com.sylabex.credit.app.base.CreditBaseActivity;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class CheckUpdateTask extends ParcelableRpcCall {
    private CreditBaseActivity activity;
    private boolean forceUpdate;

    public CheckUpdateTask(CreditBaseActivity activity, boolean forceUpdate) {
        tag = "CRCheckUpdate";
        config = IpType18Provider.getIp();
        FormaxCreditProto.CRCheckUpdateRequest request = new FormaxCreditProto.CRCheckUpdateRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        this.activity = activity;
        this.request = request;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRCheckUpdateReturn.class;
    }

    public CreditBaseActivity getActivity() {
        return activity;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
