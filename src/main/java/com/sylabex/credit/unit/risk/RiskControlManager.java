/*
 * Sets up the FMAgent risk SDK and keeps its device fingerprint in SharedPrefs. init() asks for
 * location, phone-state and storage permissions, then starts the SDK in sandbox or production
 * mode. refreshDeviceKey() obtains a fingerprint from FMAgent.onEvent and saves it. getDeviceKey()
 * returns whatever was last saved, and GetSsoTokenRequest sends that value with its request.
 */
package com.sylabex.credit.unit.risk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import base.formax.utils.SharedPrefs;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.exception.FMException;

import formax.utils.AppContext;

public class RiskControlManager {

    public static void init(Activity avtivity) {
        // Runtime request only when SDK is 23 or above; request code 100 is what the activity sees in
        // its permission result.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permission = new String[] {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // requestPermissions returns immediately, so the SDK below is initialized without
            // waiting for the user's answer.
            avtivity.requestPermissions(permission, 100);
        }
        try {
            if (AppContext.isDebug) {
                // Debug builds use the sandbox environment. An FMException is printed and
                // swallowed, so an SDK init failure does not reach the caller.
                FMAgent.init(avtivity, FMAgent.ENV_SANDBOX);
            } else {
                FMAgent.init(avtivity, FMAgent.ENV_PRODUCTION);
            }
        } catch (FMException e) {
            e.printStackTrace();
        }
    }

    public static void refreshDeviceKey(Context context) {
        // The freshly computed key is only passed on for storage; readers get it later through
        // getDeviceKey.
        String deviceKey = FMAgent.onEvent(context);
        RiskControlManager.saveDeviceKey(deviceKey);
    }

    public static void saveDeviceKey(String deviceKey) {
        SharedPrefs.saveTongdunDeviceKey(deviceKey);
    }

    /**
     * 已保存的同盾设备指纹
     *
     * @return 设备指纹
     */
    public static String getDeviceKey() {
        return SharedPrefs.getTongdunDeviceKey();
    }
}
