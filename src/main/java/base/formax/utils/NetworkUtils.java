/*
 * Reports the device's connectivity through ConnectivityManager and related system services. It
 * tells whether a network is up or Wi-Fi is connected, gives the network generation as a byte code
 * with a text label, gives the APN-based proxy kind as a bit-flag code with a text label, and
 * returns the Wi-Fi SSID. Failures are caught and turned into fallback values such as false,
 * "none", -1 or an empty string. getCachedNetworkType and getCachedProxyType compute their label
 * once from AppContext and keep it in static fields, so the cached text does not follow later
 * connectivity changes unless a setter replaces it.
 */
package base.formax.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import formax.utils.AppContext;

public class NetworkUtils {

    /**
     * Content URI of the preferred-APN row; getPreferredApnProxy reads its proxy column.
     */
    private static Uri PREFERRED_APN_URI = Uri
            .parse("content://telephony/carriers/preferapn");
    /**
     * Null means "not computed yet"; the matching getter fills it on first use.
     */
    private static String cachedNetworkType;
    private static String cachedProxyType;

    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) AppContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;

        ConnectivityManager cm = getConnectivityManager();
        if (cm == null)
            return result;

        try {
            NetworkInfo network = cm.getActiveNetworkInfo();
            // The active network counts when it reports isAvailable, even if it is not yet
            // connected. Any exception from the manager leaves the result false.
            if (network != null && network.isAvailable()) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean isAppNetworkAvailable() {
        Context context = AppContext.getContext().getApplicationContext();
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        boolean result = false;

        if(context==null){
            return result;
        }
        
        ConnectivityManager cm = getConnectivityManager();
        if(cm==null){
            return result;
        }
        
        // Looks up the Wi-Fi network by type instead of taking the active network.
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        
        if(ni==null){
            return result;
        }
        
        NetworkInfo.State s= ni.getState();
        if(s==null){
            return result;
        }
        
        // CONNECTING counts too, so this can return true before Wi-Fi traffic is possible.
        if ((s == NetworkInfo.State.CONNECTED) || (s == NetworkInfo.State.CONNECTING)) {
            result = true;
        }
        return result;
    }

    public static String getProxyTypeName(Context context) {
        String type = "none";
        int code = getProxyTypeCode(context);
        // Maps the code from getProxyTypeCode to a label. Codes 128, 1024 and 2048 have no label
        // here and fall through to "none", as does any other unlisted code.
        if (code == 2) {
            type = "wifi";
        } else if (code == 1) {
            type = "cmwap";
        } else if (code == 4) {
            type = "cmnet";
        } else if (code == 16) {
            type = "uniwap";
        } else if (code == 8) {
            type = "uninet";
        } else if (code == 64) {
            type = "wap";
        } else if (code == 32) {
            type = "net";
        } else if (code == 512) {
            type = "ctwap";
        } else if (code == 256) {
            type = "ctnet";
        }
        return type;
    }

    private static int getProxyTypeCode(Context context) {
        // The codes are distinct powers of two, from 1 up to 2048.
        int MNONE = 128;
        int MOBILEWIFI = 2;
        int MOBILECMWAP = 1;
        int MOBILECMNET = 4;
        int MOBILEUNIWAP = 16;
        int MOBILEUNINET = 8;

        int MOBILEWAP = 64;
        int MOBILENET = 32;
        int MOBILECTWAP = 512;
        int MOBILECTNET = 256;
        int MOBILE3GWAP = 1024;
        int MOBILE3GNET = 2048;

        // Starts at 128, which is returned when the manager or the active network is missing, or
        // when nothing below matches.
        int result = MNONE;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return result;
            }
            NetworkInfo net = connectivityManager.getActiveNetworkInfo();
            if (net == null) {
                return result;
            }
            String typeName = net.getTypeName();

            // The type name is compared case-insensitively; any network that is not Wi-Fi is
            // classified by its extra-info string.
            if (typeName.toUpperCase().equals("WIFI")) {
                result = MOBILEWIFI;
            } else {

                // getExtraInfo may return null. The NullPointerException from toLowerCase is then
                // caught below, and the method returns 128, because result has not been changed
                // yet.
                String mProxy = net.getExtraInfo().toLowerCase();
                // Prefixes are tested in order with startsWith, so the first match wins; for
                // example, "cmwap:..." gives 1.
                if (mProxy.startsWith("cmwap")) {
                    result = MOBILECMWAP;
                } else if (mProxy.startsWith("cmnet")
                        || mProxy.startsWith("epc.tmobile.com")) {
                    result = MOBILECMNET;
                } else if (mProxy.startsWith("uniwap")) {
                    result = MOBILEUNIWAP;
                } else if (mProxy.startsWith("uninet")) {
                    result = MOBILEUNINET;
                } else if (mProxy.startsWith("wap")) {
                    result = MOBILEWAP;
                } else if (mProxy.startsWith("net")) {
                    result = MOBILENET;
                } else if (mProxy.startsWith("ctwap")) {
                    result = MOBILECTWAP;
                } else if (mProxy.startsWith("ctnet")) {
                    result = MOBILECTNET;
                } else if (mProxy.startsWith("3gwap")) {
                    result = MOBILE3GWAP;
                } else if (mProxy.startsWith("3gnet")) {
                    result = MOBILE3GNET;
                } else if (mProxy.startsWith("#777")) {
                    // For this prefix the preferred APN decides the code: a non-empty proxy gives
                    // 512, while an empty or missing one gives 256.
                    String apnProxy = getPreferredApnProxy(context);
                    if (apnProxy != null && apnProxy.length() > 0) {
                        result = MOBILECTWAP;
                    } else {
                        result = MOBILECTNET;
                    }
                }
            }
            return result;
        } catch (Exception exception) {
            Logger.logException("NetworkUtils", "getMProxyType>>> ", exception);
        }
        return result;
    }

    /**
     * Reads the proxy column of the first preferred-APN row, and returns an empty string when
     * there is no row or when the query throws.
     */
    public static String getPreferredApnProxy(Context cntext) {
        String proxy = "";
        try {
            Cursor c = cntext.getContentResolver().query(PREFERRED_APN_URI,
                    null, null, null, null);
            if (c != null) {
                // On an empty cursor, moveToFirst leaves the position after the last row, so the
                // next check sees that and skips the read.
                c.moveToFirst();
                if (!c.isAfterLast()) {
                    proxy = c.getString(c.getColumnIndex("proxy"));
                    IoUtils.close(c);
                    return proxy;
                }
                IoUtils.close(c);
            }
        } catch (Exception e) {
            proxy = "";
        }
        return proxy;
    }

    public static String getNetworkTypeName(Context context) {
        // Turns the byte code from getNetworkType2 into a label; 0 and any other unlisted code
        // give "unknown".
        switch (getNetworkType2(context)) {

            case 2:
                return "2G";

            case 3:
                return "3G";

            case 4:
                return "4G";
            case 1:
                return "Wi-Fi";
            case -1:
                return "UnConnected";
            
            default:
                return "unknown";

        }

    }

    /**
     * Returns -1 when no network is usable: a null context, no active network, a network that is
     * not available or not connected, or an exception. Returns 1 for Wi-Fi, and 2, 3 or 4 for
     * mobile subtypes grouped by generation. Returns 0 when the manager is missing, when the type
     * is not mobile, or when the mobile subtype is unlisted.
     */
    public static byte getNetworkType2(Context context) {
        if (context == null) {
            return -1;
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null) {
                return 0;
            }

            NetworkInfo net = connectivityManager.getActiveNetworkInfo();
            if (net == null) {
                return -1;
            }

            if (!net.isAvailable() || !net.isConnected()) {
                return -1;
            }

            if (net.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }

            if (net.getType() != ConnectivityManager.TYPE_MOBILE) {
                return 0;
            }

            // For example, HSPAP returns 3 and LTE returns 4. Any subtype not named in these cases
            // returns 0.
            switch (net.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 2;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return 3;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 4;
                default:
                    return 0;
            }
        } catch (Exception e) {
            Logger.logVerbose("NetworkUtils", ">>> getNetworkType() exception:" + e.getMessage());
            Logger.logException("Exception", "printStackTrace()--->", e);
        }
        return -1;

    }

    /**
     * Returns the SSID as WifiInfo reports it; Android wraps UTF-8 names in double quotes, which
     * TextEncoder.removeQuotes can strip. Any exception gives an empty string.
     */
    public static String getWifiSsid(Context context) {
        String wifiName = "";
        try {
            WifiManager manager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();

            if (info == null) {
                return wifiName;
            }

            wifiName = info.getSSID();
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
            wifiName = "";
        }
        return wifiName;
    }

    public static String getCachedNetworkType() {
        // Computed from AppContext.getContext() on the first call and returned unchanged until
        // setCachedNetworkType replaces it. Setting null makes the next call compute it again.
        if (cachedNetworkType == null) {
            cachedNetworkType = NetworkUtils.getNetworkTypeName(AppContext.getContext());
        }
        return cachedNetworkType;
    }

    public static void setCachedNetworkType(String type) {
        cachedNetworkType = type;
    }

    public static String getCachedProxyType() {
        // Computed once, in the same way as the network type; setting null through
        // setCachedProxyType forces a fresh lookup on the next call.
        if (cachedProxyType == null) {
            cachedProxyType = NetworkUtils.getProxyTypeName(AppContext.getContext());
        }
        return cachedProxyType;
    }

    public static void setCachedProxyType(String type) {
        cachedProxyType = type;
    }

}
