/*
 * Wraps an activity in a new PermissionRequester, the same as PermissionManager.with.
 */
package base.formax.utils.permission;

import android.support.v4.app.FragmentActivity;

public class PermissionHelper {
    public static PermissionRequester with(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }
}
