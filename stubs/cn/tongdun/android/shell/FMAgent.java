// Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun.android.shell.FMAgent), a native
// device service that no registry serves. It collects nothing from the device: init makes a random
// device key for this process, and onEvent hands it out ("" before init).
package cn.tongdun.android.shell;

import android.content.Context;

import cn.tongdun.android.shell.exception.FMException;

import java.util.UUID;

public class FMAgent {

    public static final String ENV_SANDBOX = "sandbox";
    public static final String ENV_PRODUCTION = "production";

    private static String deviceKey = "";

    public static synchronized void init(Context context, String env) throws FMException {
        if (!ENV_SANDBOX.equals(env) && !ENV_PRODUCTION.equals(env)) {
            throw new FMException("unknown environment: " + env);
        }
        if (deviceKey.isEmpty()) {
            deviceKey = UUID.randomUUID().toString();
        }
    }

    public static synchronized String onEvent(Context context) {
        return deviceKey;
    }
}
