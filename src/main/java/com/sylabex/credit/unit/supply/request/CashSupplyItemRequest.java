/*
 * Builds the RPC that fetches the cash supplementary-information items for one application id. The
 * response is read as CRGetCashSupplInfoReturn.
 */
package com.sylabex.credit.unit.supply.request;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto.CRGetCashSupplInfoRequest;
import formax.net.nano.FormaxCreditProto.CRGetCashSupplInfoReturn;
import formax.utils.TerminalInfoFactory;

/**
 * 现金补充资料item接口
 */
public class CashSupplyItemRequest extends ParcelableRpcCall {
    private String logTag = "SupplyItemReq";

    public CashSupplyItemRequest(String applyId) {
        // The tag and the endpoint from IpType18Provider identify the call for the dispatcher.
        this.tag = "CRGetCashSupplInfo";
        this.config = IpType18Provider.getIp();

        CRGetCashSupplInfoRequest request = new CRGetCashSupplInfoRequest();

        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // The session is attached only for a logged-in user; otherwise the field stays unset.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }

        request.setApplyId(applyId);

        Logger.debug(logTag, request);
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return CRGetCashSupplInfoReturn.class;
    }
}
