// Stand-in for the scanner's camera preview: the camera is a device this build has no driver for.
// The view shows nothing; the frames a camera would deliver are handed to it with showFrame.
package com.sylabex.lib_zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

public class CameraPreview extends View {

    /** Receives each preview frame while the preview runs. */
    public interface FrameCallback {
        void onPreviewFrame(Bitmap frame);
    }

    /**
     * Null while stopped; it is the only state that decides whether showFrame delivers a frame.
     */
    private FrameCallback frameCallback;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts delivering frames to the callback. */
    public void start(FrameCallback callback) {
        // Replaces any earlier callback, so a second start switches the receiver without a stop in
        // between.
        frameCallback = callback;
    }

    /** Stops delivering frames. */
    public void stop() {
        frameCallback = null;
    }

    /** A frame from the camera; dropped while the preview is stopped. */
    public void showFrame(Bitmap frame) {
        // Read once into a local, so a stop between the null check and the call cannot leave a
        // null to invoke.
        FrameCallback callback = frameCallback;
        if (callback != null) {
            // The frame is delivered on whatever thread called showFrame.
            callback.onPreviewFrame(frame);
        }
    }
}
