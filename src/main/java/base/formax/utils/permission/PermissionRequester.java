/*
 * Builds an Observable that checks each permission when subscribed and hands only the missing ones
 * to a RxPermissionsFragment. The fragment is found by a fixed tag in the activity's support
 * fragment manager and added on first use. Every requester for the same activity therefore shares
 * one fragment.
 */
package base.formax.utils.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import base.formax.app.RxPermissionsFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Asks for runtime permissions on behalf of an activity, through a view-less RxPermissionsFragment
 * added to it.
 */
public class PermissionRequester {

    /**
     * A fixed tag, so later requests find the existing fragment instead of adding a second one.
     */
    private static final String FRAGMENT_TAG = "base.formax.utils.permission.PermissionRequester";

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The request is made on subscription. Emits once: true when all permissions are granted,
     * false when any is refused. Permissions already granted are not asked again; when all are,
     * true comes at once and no dialog is shown.
     */
    public Observable<Boolean> request(final String... permissions) {
        // defer moves the check to subscription time, so a permission granted between building and
        // subscribing is seen.
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // Also true when no permissions were passed, since nothing is missing.
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                return getFragment().request(missing.toArray(new String[0]));
            }
        });
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        // When absent, the new fragment is committed with commitNowAllowingStateLoss. This runs
        // the transaction synchronously and goes through even after the activity has saved its
        // state.
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // Added at once, since the fragment must be attached before it can ask.
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
