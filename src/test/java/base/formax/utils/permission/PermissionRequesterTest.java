/*
 * Checks that PermissionRequester gives a single yes/no answer for a set of permissions. A
 * permission that is already granted is answered true at once, with no system request. Otherwise
 * all the permissions are asked for together, and the answer waits for onRequestPermissionsResult.
 */
package base.formax.utils.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    private FragmentActivity activity;
    /**
     * Every answer the stream emits; comparing with a one-item list checks there was exactly one.
     */
    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void grantedPermissionIsAnsweredGrantedWithoutAsking() {
        // Granted through the application's shadow, so the permission check already reports it as
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // The answer is checked on the very next line, so it arrives synchronously when nothing
        // has to be asked.
        new PermissionRequester(activity).request(Manifest.permission.CAMERA).subscribe(answers::add);

        assertEquals(Collections.singletonList(true), answers);
        // Null means requestPermissions was never called.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusedPermissionIsAnsweredDenied() {
        new PermissionRequester(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(answers::add);

        // Nothing is answered until the system dialog comes back.
        assertTrue(answers.isEmpty());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                asked.requestedPermissions);

        // The result goes back to the activity with the request code the requester used. With
        // {GRANTED, DENIED} the single answer is false, because every permission has to be
        // granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertEquals(Collections.singletonList(false), answers);
    }
}
