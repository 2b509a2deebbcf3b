/*
 * Fetches the option lists for education-loan dropdowns of a given queryType, tagged
 * "CRQuerySelectDataInfoList" and decoded as CRQuerySelectDataInfoListReturn. The request is
 * logged as JSON before being stored.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class EduDataRequest extends ParcelableRpcCall {

    /**
     * This private field hides the inherited tag and only labels the log output.
     */
    private String tag = "EduApplySelectDataReq";

    /**
     * 获取与教育分期相关的下拉框接口
     * @param queryType 查询类型
     */
    public EduDataRequest(String queryType) {
        // super is required because the local field named tag hides the inherited one; plain tag
        // would change only the log label.
        super.tag = "CRQuerySelectDataInfoList";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRQuerySelectDataInfoListRequest request = new FormaxCreditProto.CRQuerySelectDataInfoListRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Only the logged-in flag is checked here, so a logged-in user must also have a current
        // login return.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.setQueryType(queryType);
        Logger.logJson(tag, request);
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRQuerySelectDataInfoListReturn.class;
    }
}
