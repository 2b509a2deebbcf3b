/*
 * Builds the RPC that loads the education supplementary-information items for one application id.
 * A session is attached when a user is logged in, and the response is read as
 * CRGetEduSupplInfoReturn.
 */
package com.sylabex.credit.unit.supply.request;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto.CRGetEduSupplInfoRequest;
import formax.net.nano.FormaxCreditProto.CRGetEduSupplInfoReturn;
import formax.utils.TerminalInfoFactory;

/**
 * 学历补充资料item
 */
public class EduSupplyItemRequest extends ParcelableRpcCall {
    private String logTag = "EduSupplyItemReq";

    public EduSupplyItemRequest(String applyId) {
        this.tag = "CRGetEduSupplInfo";
        this.config = IpType18Provider.getIp();

        CRGetEduSupplInfoRequest request = new CRGetEduSupplInfoRequest();

        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Without a login the request goes out with no session.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }

        request.setApplyId(applyId);

        Logger.debug(logTag, request);
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return CRGetEduSupplInfoReturn.class;
    }
}
