// Stand-in for the BaiRong-style anti-fraud SDK entry (com.fennono.mobile.BrAgent), which no
// registry serves. There is no anti-fraud service behind it: it keeps what it is given and never
// reaches a verdict, so the callbacks passed to onFraud are not called.
package com.fennono.mobile;

import android.content.Context;

import com.fennono.mobile.bean.FraudInfo;
import com.fennono.mobile.utils.CallBack;

public class BrAgent {

    private static String cid;
    private static FraudInfo lastInfo;

    public static void brInit(Context context, String cid) {
        BrAgent.cid = cid;
    }

    public static void onFraud(Context context, FraudInfo info, CallBack callBack) {
        lastInfo = info;
    }
}
