/*
 * Builds the RPC request for one withdrawal's details and checks whether the matching reply
 * carries every field the detail screen reads. The constructor fills the request from terminal,
 * session and serial helpers plus the given id. getResponseClass names the reply type to decode
 * into.
 */
package com.sylabex.credit.unit.withdraw.detail.query;

import android.text.TextUtils;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class WithdrawInfoQuery extends ParcelableRpcCall {

    public WithdrawInfoQuery(String withdrawId) {

        this.tag = "CRQueryWithdrawInfo";
        // config takes the value of IpType18Provider.getIp() once, at construction, so a later
        // change there applies only to queries built afterwards.
        this.config = IpType18Provider.getIp();

        FormaxCreditProto.CRQueryWithdrawInfoRequest request = new FormaxCreditProto.CRQueryWithdrawInfoRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // The session is attached only when a user is logged in; otherwise the request goes out
        // without one.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.serialInfo = SerialInfoHolder.buildSerialInfo();
        request.setWithdrawId(withdrawId);
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRQueryWithdrawInfoReturn.class;
    }

    /**
     * Returns true only when the status is OK, every object the screen dereferences is non-null,
     * and every required text is non-empty. && short-circuits, so each nested access runs only
     * after its parent passed its null check. The service charge must not be negative, but zero is
     * allowed. The sub tip, withdrawal amount and actual amount are not checked.
     */
    public static boolean isValidReturn(FormaxCreditProto.CRQueryWithdrawInfoReturn msg) {
        return msg != null && StatusInfoUtils.isOk(msg.statusInfo)
                && msg.detailInfo != null
                && msg.detailInfo.basic != null
                && msg.detailInfo.basic.withdrawTime != null
                && !TextUtils.isEmpty(msg.detailInfo.basic.getWithdrawId())
                && msg.detailInfo.status != null
                && !TextUtils.isEmpty(msg.detailInfo.status.getIconUrl())
                && !TextUtils.isEmpty(msg.detailInfo.status.getTitleTip())
                && msg.detailInfo.content != null
                && msg.detailInfo.content.primary != null
                && !TextUtils.isEmpty(msg.detailInfo.content.primary.getLoanPeroidDesc())
                && !TextUtils.isEmpty(msg.detailInfo.content.primary.getRepayMethodDesc())
                && !(msg.detailInfo.content.getServiceCharge() < 0)
                && !TextUtils.isEmpty(msg.detailInfo.content.getAmountDesc())
                && !TextUtils.isEmpty(msg.detailInfo.content.getRecevierBankCard());
    }
}
