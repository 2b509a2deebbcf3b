/*
 * Builds the RPC call that fetches one page of system notices from a start index, with default
 * terminal info and the login session when present. It also carries an owner so the screen that
 * sent it can recognise the returning request. The reply is parsed as
 * SVGetCommonSysNoticeListReturn.
 */
package com.sylabex.credit.unit.message;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.login.UserSession;
import formax.ip.IpTypeOneProvider;
import formax.net.nano.MsgCenterProto;
import formax.utils.TerminalInfoFactory;

public class NoticeListRequest extends ParcelableRpcCall {

    private long startIndex;
    /**
     * Set by the sender after construction; null until setOwner is called.
     */
    private Object owner;

    public NoticeListRequest(long startIndex) {
        tag = "SVGetCommonSysNotice";
        config = IpTypeOneProvider.getIp();
        MsgCenterProto.SVGetCommonSysNoticeListRequest request = new MsgCenterProto.SVGetCommonSysNoticeListRequest();
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.startIndex = startIndex;
        // Each call asks for a page of 20 notices.
        request.batchNum = 20;
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        this.request = request;
        this.startIndex = startIndex;
    }

    @Override
    public Class<?> getResponseClass() {
        return MsgCenterProto.SVGetCommonSysNoticeListReturn.class;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }
}
