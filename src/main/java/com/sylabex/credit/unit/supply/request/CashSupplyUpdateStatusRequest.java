/*
 * Builds the RPC that updates the cash supplementary-information status for an application. The
 * currentPage argument is stored in the request's servicePassword field. The response is read as
 * CRUpdateCashSupplInfoReturn.
 */
package com.sylabex.credit.unit.supply.request;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto.CRUpdateCashSupplInfoRequest;
import formax.net.nano.FormaxCreditProto.CRUpdateCashSupplInfoReturn;
import formax.utils.TerminalInfoFactory;

/**
 * 更新补充资料状态
 */
public class CashSupplyUpdateStatusRequest extends ParcelableRpcCall {
    private String logTag = "SupplyUpdateStatusReq";

    public CashSupplyUpdateStatusRequest(String applyId, String currentPage) {
        this.tag = "CRUpdateCashSupplInfo";
        this.config = IpType18Provider.getIp();

        CRUpdateCashSupplInfoRequest request = new CRUpdateCashSupplInfoRequest();

        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // The session is added only when a user is logged in; otherwise the request goes without
        // one.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }

        request.setApplyId(applyId);
        // The value passed as currentPage is sent under the servicePassword field name.
        request.setServicePassword(currentPage);

        // the request carries the service password, so only the apply id is logged
        Logger.debug(logTag, "applyId = " + applyId);
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return CRUpdateCashSupplInfoReturn.class;
    }
}
