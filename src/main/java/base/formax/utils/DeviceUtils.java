/*
 * Reads screen metrics, a device id and build model strings, reaching system services through
 * AppContext. The two screen-size getters build fresh metrics on each call and fall back to 0 on
 * failure. The two model getters cache their string in a volatile field behind double-checked
 * locking, and each getter has its own lock.
 */
package base.formax.utils;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import formax.utils.AppContext;

public class DeviceUtils {

    @Nullable
    public static DisplayMetrics getDisplayMetrics() {
        // Any exception from the service lookup or the display query is caught, so callers get
        // null rather than a crash, and the failure is counted as a statistics event.
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            WindowManager wm = (WindowManager) AppContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
        } catch (Exception e) {
            metrics = null;
            StatisticsUtils.onEvent("device_utils_display_metrics_error");
        }
        Logger.debug("DeviceUtils", "DisplayMetrics: " + metrics);
        return metrics;
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = getDisplayMetrics();
        // 0 means the metrics could not be read.
        return metrics == null ? 0 : metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = getDisplayMetrics();
        return metrics == null ? 0 : metrics.heightPixels;
    }

    public static String getDeviceId() {
        return DeviceIdProvider.getDeviceId();
    }


    //设备厂商和型号
    private final static Object manufacturerLock = new Object();
    private volatile static String manufacturerModel;

    public static String getManufacturerModel() {
        if (TextUtils.isEmpty(manufacturerModel)) {
            synchronized (manufacturerLock) {
                if (TextUtils.isEmpty(manufacturerModel)) {
                    // Joins the build manufacturer and model with a hyphen, e.g. "m" and "x" give
                    // "m-x".
                    manufacturerModel = Build.MANUFACTURER+"-"+Build.MODEL;
                }
            }
        }
        return manufacturerModel;
    }

    //设备型号名称
    private final static Object modelLock = new Object();
    private volatile static String modelName;

    public static String getModelName() {
        if (TextUtils.isEmpty(modelName)) {
            synchronized (modelLock) {
                if (TextUtils.isEmpty(modelName)) {
                    String model = Build.MODEL;
                    String name;
                    if(!TextUtils.isEmpty(model)) {
                        name = TextEncoder.encode(model);
                        name.trim();
                    }else {
                        name = "";
                    }
                    // When MODEL is null or empty, "" is stored, which isEmpty treats as not
                    // cached, so later calls take the lock again and recompute.
                    modelName = name;
                }
            }
        }
        return modelName;
    }
}
