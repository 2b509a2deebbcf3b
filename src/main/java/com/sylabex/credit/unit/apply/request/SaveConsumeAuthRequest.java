/*
 * Saves the education-loan consumption proof, which is a list of image URL entries plus a
 * consumePicture string. It adds session, cached serial info and terminal info, is tagged
 * "CRSaveEduConsumeAuth" and its reply is decoded as CRSaveEduConsumeAuthReturn.
 */
package com.sylabex.credit.unit.apply.request;

import base.formax.net.rpc.ParcelableRpcCall;

import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;

public class SaveConsumeAuthRequest extends ParcelableRpcCall {
    public SaveConsumeAuthRequest(java.util.List<FormaxCreditProto.CRImageUrlData> imageList, String consumePicture) {
        tag = "CRSaveEduConsumeAuth";
        config = IpType18Provider.getIp();

        // Copies the list into the array the proto expects. A null list gives a zero-length array,
        // so the loop never touches imageList. Example: three entries give an array of length 3
        // holding them at indices 0 to 2 in the same order.
        FormaxCreditProto.CRImageUrlData[] urlArray = new FormaxCreditProto.CRImageUrlData[imageList == null ? 0 : imageList.size()];
        int length = urlArray.length;
        for (int i = 0; i < length; i++) {
            urlArray[i] = imageList.get(i);
        }

        FormaxCreditProto.CRSaveEduConsumeAuthRequest request = new FormaxCreditProto.CRSaveEduConsumeAuthRequest();
        request.setConsumePicture(consumePicture);
        request.urlLists = urlArray;
        // The session comes from getLoginReturn here, and both the login flag and that return are
        // checked first.
        if (UserSession.isLoggedIn() && UserSession.getLoginReturn() != null) {
            request.session = UserSession.getLoginReturn().loginSession;
        }
        request.serialInfo = SerialInfoHolder.buildCachedSerialInfo();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRSaveEduConsumeAuthReturn.class;
    }
}
