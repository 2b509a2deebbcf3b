/*
 * Static checks of whether the app currently holds a runtime permission. They only query the
 * permission and never request it.
 */
package base.formax.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import formax.utils.AppContext;

/**
 * 与权限相关的工具类
 */
public class PermissionUtils {
    /**
     * 检查当前是否有具备指定权限
     *
     * @param permission 权限名称
     *
     * @return 有权限则返回true
     *
     * @see android.Manifest.permission
     * @see PackageManager#PERMISSION_GRANTED
     * @see PackageManager#PERMISSION_DENIED
     */
    public static boolean hasPermission(@NonNull String permission) {
        // Checks against the application context from AppContext, so it works without an Activity.
        // Only PERMISSION_GRANTED counts as true.
        return ContextCompat.checkSelfPermission(AppContext.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWriteStoragePermission() {
        // Convenience check for the external storage write permission.
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
