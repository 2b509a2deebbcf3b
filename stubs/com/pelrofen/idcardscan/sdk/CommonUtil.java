// Stand-in for com.pelrofen.idcardscan.sdk.CommonUtil of the ID-card scan SDK, which no registry
// serves: only the member ISBaseScanActivity calls.
package com.pelrofen.idcardscan.sdk;

import android.content.Context;
import android.content.res.Resources;

public class CommonUtil {

    /**
     * True when the device shows an on-screen navigation bar (the framework's
     * config_showNavigationBar).
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }
}
