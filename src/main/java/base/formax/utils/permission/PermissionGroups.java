/*
 * Arrays of permissions requested as one batch, such as read and write storage together.
 */
package base.formax.utils.permission;

import android.Manifest;

/**
 * Permissions that are asked for together.
 */
public class PermissionGroups {
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
