/*
 * Reads the installed package's version name and code through AppContext, and compares the version
 * name with the latest one stored in SharedPrefs. Each call asks the PackageManager again.
 */
package formax.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import base.formax.utils.SharedPrefs;

/**
 * Version data of the installed package and of the device.
 */
public class AppInfo {

    private static PackageInfo packageInfo() {
        try {
            return AppContext.getPackageManager().getPackageInfo(AppContext.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers turn null into "" or 0.
            return null;
        }
    }

    /** The version name, e.g. "3.2.0"; "" when the package cannot be read. */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersion() {
        return getVersionName();
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** The Android API level of the device. */
    public static int getSysVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True when the latest version the server announced (SharedPrefs.putLatestVersion) is newer
     * than the installed one, comparing the dotted numbers part by part.
     */
    public static boolean isUpdateEnabled() {
        // An announced version that is equal to or older than the installed one gives false.
        return compareVersions(SharedPrefs.getLatestVersion(), getVersionName()) > 0;
    }

    /**
     * Returns -1, 0 or 1, and a missing part counts as 0. For example, "3.10" against "3.2.0"
     * compares 3 with 3, then 10 with 2, giving 1; "3.2" against "3.2.0" gives 0.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? parsePart(pa[i]) : 0;
            int vb = i < pb.length ? parsePart(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // For example, "0-beta" fails to parse and counts as 0.
            return 0;
        }
    }
}
