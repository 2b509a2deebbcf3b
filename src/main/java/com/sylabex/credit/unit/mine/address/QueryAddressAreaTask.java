/*
 * Builds an RPC call that lists the address areas at one level, below a parent area except at
 * level 1, with the reply parsed as CRQueryAddressAreaReturn. The two constructors fill the same
 * request, one from a raw parent id and one from a CRArea. Level and areaCode stay on the task as
 * public fields, readable when the finished call comes back.
 */
package com.sylabex.credit.unit.mine.address;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class QueryAddressAreaTask extends ParcelableRpcCall {
    /**
     * Stays -1 when the CRArea constructor is used, because only the int constructor assigns it.
     */
    public int areaCode = -1;
    public int level;

    public QueryAddressAreaTask(int parentAreaId, int level, int areaCode) {
        this.level = level;
        this.areaCode = areaCode;
        tag = "CRQueryAddressArea";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRQueryAddressAreaRequest request = new FormaxCreditProto.CRQueryAddressAreaRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Level 1 queries carry no parent id, and every other level sends one. For example, level
        // 2 with parentAreaId 5 sends parent 5 and level 2.
        if (level != 1) {
            request.setParentAreaId(parentAreaId);
        }
        request.setLevel(level);
        this.request = request;
    }

    public QueryAddressAreaTask(FormaxCreditProto.CRArea area, int level) {
        tag = "CRQueryAddressArea";
        config = IpType18Provider.getIp();
        FormaxCreditProto.CRQueryAddressAreaRequest request = new FormaxCreditProto.CRQueryAddressAreaRequest();
        request.setLevel(level);
        // A null area above level 1 sends the level alone instead of throwing.
        if (level != 1 && area != null) {
            request.setParentAreaId(area.getAreaId());
        }
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        this.level = level;
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRQueryAddressAreaReturn.class;
    }
}
