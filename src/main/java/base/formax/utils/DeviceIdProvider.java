/*
 * Returns a device identifier, preferring the system ANDROID_ID and otherwise a random UUID kept
 * in SharedPrefs.
 */
package base.formax.utils;

import android.provider.Settings;
import android.text.TextUtils;

import formax.utils.AppContext;

import java.util.UUID;

/**
 * The device id sent with requests: the system's ANDROID_ID, or an id made once for this install
 * when the system has none.
 */
public class DeviceIdProvider {

    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Synchronized so that concurrent first calls store one UUID; ANDROID_ID is read on every
     * call, so once it is non-empty it wins over a stored UUID.
     */
    public static synchronized String getDeviceId() {
        String id = Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = SharedPrefs.getString(KEY_DEVICE_ID, "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                SharedPrefs.putString(KEY_DEVICE_ID, id);
            }
        }
        return id;
    }
}
