/*
 * Static entry points for the liveness flow, used in order across screens. requestCameraAndStart
 * asks for camera and storage on a FragmentActivity and then calls startCheck, which passes the
 * whole link to the comparison screen. openFromUri later turns the same link into the explanation
 * screen's extras: it takes forward_scheme from the query and adds the motion list and the sound
 * flag. operationType travels under the same operation_type key at every step.
 */
package com.sylabex.credit.unit.liveness;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import base.formax.utils.permission.PermissionRequester;

import com.sensetime.stlivenesslibrary.ui.LivenessActivity;
import com.sensetime.stlivenesslibrary.util.LiveNessConstants;
import com.sylabex.credit.R;

import io.reactivex.functions.Consumer;

/**
 * Opens the face (liveness) check for a formaxcredit://check_liveness?forward_scheme=X link: the
 * comparison screen, which shows the explanation screen, whose detector result is checked by the
 * server; X opens once the check has passed. operationType 1 is the cash application, 2 the
 * education application.
 */
public class LivenessSchemeHandler {

    /** The motions the detector asks for, in order. */
    private static final String SEQUENCE = "[\"" + LiveNessConstants.BLINK + "\",\"" + LiveNessConstants.MOUTH
            + "\",\"" + LiveNessConstants.NOD + "\",\"" + LiveNessConstants.YAW + "\"]";

    /**
     * Asks for the camera and storage first; the check starts once both are granted.
     */
    public static void requestCameraAndStart(final Activity activity, final Uri uri, final int operationType) {
        // A null activity or link ends the call silently; nothing is shown.
        if (activity == null || uri == null) {
            return;
        }
        // PermissionRequester needs a FragmentActivity, so for any other activity the check starts
        // without asking.
        if (!(activity instanceof FragmentActivity)) {
            startCheck(activity, uri, operationType);
            return;
        }
        new PermissionRequester((FragmentActivity) activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            startCheck(activity, uri, operationType);
                        } else {
                            // On refusal only a toast appears; the check is not started and the
                            // link is dropped.
                            Toast.makeText(activity, R.string.credit_common_permission_camera_storage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Starts the comparison screen with the link; it opens the explanation screen itself.
     */
    public static void startCheck(Context context, Uri uri, int operationType) {
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(context, LiveNessComparisonActivity.class);
        // The full link is passed as a string, so its query, forward_scheme included, reaches the
        // comparison screen intact.
        intent.putExtra("START_INTENT", uri.toString());
        intent.putExtra("operation_type", operationType);
        // Needed when this is called with an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the explanation screen for the link's forward_scheme, with the directory the detector
     * writes its result into and the motions it asks for.
     */
    public static void openFromUri(Activity activity, Uri uri, int operationType) {
        if (activity == null || uri == null) {
            return;
        }
        Intent intent = new Intent(activity, LivenessNoteActivity.class);
        intent.putExtra("operation_type", operationType);
        // Null when the link has no forward_scheme parameter.
        intent.putExtra("forward_scheme", uri.getQueryParameter("forward_scheme"));
        intent.putExtra(LivenessActivity.EXTRA_RESULT_PATH, LivenessActivity.EXTRA_RESULT_PATH);
        intent.putExtra("sequence_json", SEQUENCE);
        intent.putExtra("soundNotice", true);
        // Unlike startCheck, this requires an Activity and adds no NEW_TASK flag.
        activity.startActivity(intent);
    }
}
