// Stand-in for com.pelrofen.idcardscan.sdk.Resource of the ID-card scan SDK, which no registry
// serves: the texts the scan screen shows.
package com.pelrofen.idcardscan.sdk;

public class Resource {

    public static String getTipsString(boolean bankCard) {
        return bankCard ? "请将银行卡放在框内识别" : "请将身份证放在框内识别";
    }

    public static String getCameraErrorString() {
        return "无法打开相机，请检查相机权限";
    }
}
