/*
 * Builds a one-line device and network description for diagnostics. A lazily created singleton
 * keeps a TelephonyManager and stores the app's version name in a static field. getDeviceInfo
 * reads the active network, screen metrics and build fields and joins them as key=value pairs
 * separated by "&", using getMacAddress and networkTypeName for two of the values. Any exception
 * while building returns a fixed fallback string.
 */
package com.sylabex.credit.app.net.check;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import base.formax.utils.Logger;

import formax.utils.AppContext;

public class NetInfoCollector {


    private static final String TAG = NetInfoCollector.class.getSimpleName();

    /**
     * Created on the first getInstance call under LOCK; the constructor reads the Application from
     * AppContext, which must already be set.
     */
    private static NetInfoCollector instance=null;

    private static Object LOCK = new Object();

    /**
     * Stays empty when the package lookup fails, since that exception is swallowed.
     */
    private static String appVersion = "";

    private String deviceInfo = "";

    private TelephonyManager telephonyManager = null;

    private NetInfoCollector() {
        // Kept for getDeviceInfo, which reads the device id from it.
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            appVersion = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
    }

    private Context getContext () {
        return AppContext.getApplication().getApplicationContext();
    }

    /**
     * Double-checked creation: the outer test avoids locking once the instance exists, and the
     * inner test stops two threads that both passed the outer test from building two instances.
     */
    public static NetInfoCollector getInstance() {
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new NetInfoCollector();
                }
            }
        }
        return instance;
    }

    private String macCache = "";
    /**
     * Holds the last string built by getDeviceInfo.
     */
    private String infoString = null;

    public String getDeviceInfo() {
        try {
            //取得网络状态
            String network = "";
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, or one that is neither Wi-Fi nor mobile, net stays empty.
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                    network = "wifi";
                } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile connections are named by their subtype through networkTypeName.
                    network = networkTypeName(ni.getSubtype());
                }
            }


            //获取分辨率
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);

            //组装信息
            StringBuilder sb = new StringBuilder();
            // Produces for example "i=…&mac=…&net=HSPA&m=…&o=…&a=…&sc=1&p=1080*1920&f=…", where sc
            // is 1 only when external storage is MEDIA_MOUNTED and p is width*height in pixels.
            sb.append("i=").append(telephonyManager.getDeviceId()).append("&");
            sb.append("mac=").append(getMacAddress()).append("&");
            sb.append("net=").append(network).append("&");
            sb.append("m=").append(android.os.Build.MODEL).append('&');
            sb.append("o=").append(android.os.Build.VERSION.RELEASE).append('&');
            sb.append("a=").append(android.os.Build.VERSION.SDK_INT).append('&');
            sb.append("sc=").append(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? 1 : 0).append('&');
            sb.append("p=").append(dm.widthPixels).append('*').append(dm.heightPixels).append('&');
            sb.append("f=").append(android.os.Build.MANUFACTURER);
            infoString = sb.toString();
            return infoString;
        } catch (Exception e) {
            Logger.error("Exception", "printStackTrace()--->", e);
            // Any failure, including a SecurityException from getDeviceId or getMacAddress's
            // WifiManager cast, leads here instead of a partial string.
            return "formax-android";
        }
    }

    private String networkCache = "";
    /**
     * Subtypes with no case here map to "mobile"; e.g. NETWORK_TYPE_LTE is not listed, so an LTE
     * connection is reported as "mobile".
     */
    private String networkTypeName(int type) {
        String s = "mobile";
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                s = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                s = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                s = "UMTS";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                s = "HSDPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                s = "HSPA";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                s = "CDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                s = "EVDO_0";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                s = "EVDO_A";
                break;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                s = "1xRTT";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                s = "IDEN";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                s = "HSPAP";
                break;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                s = "UNKNOWN";
                break;
        }
        return s;
    }

    /**
     * Returns the text "null" when the context, Wi-Fi manager or connection info is missing or a
     * SecurityException is thrown; otherwise returns whatever WifiInfo reports.
     */
    public String getMacAddress() {
        String mac;
        try {
            if (getContext() == null) {
                mac = "null";
            } else {
                WifiManager wifiManager = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) {
                    mac = "null";
                } else {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo == null) {
                        mac = "null";
                    } else {
                        mac = wifiInfo.getMacAddress();
                    }
                }
            }
        } catch (SecurityException e1) {
            Logger.error("Exception", "printStackTrace()--->", e1);
            mac = "null";
        }
        return mac;
    }
}
