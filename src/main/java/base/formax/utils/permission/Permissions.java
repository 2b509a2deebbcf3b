/*
 * Constants for single permissions: STORAGE is the write permission, READ_STORAGE the read one.
 */
package base.formax.utils.permission;

import android.Manifest;

/**
 * Single permissions asked for by name.
 */
public class Permissions {
    public static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
}
