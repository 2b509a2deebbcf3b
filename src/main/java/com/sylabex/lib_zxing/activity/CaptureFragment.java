/*
 * onCreateView stacks the CameraPreview under an optional layout whose id comes from the arguments
 * under QrCodeUtils.LAYOUT_ID. onResume starts the preview with this fragment as its frame
 * callback, and onPause stops it, so frames arrive only while the fragment is resumed. Each frame
 * goes to QrCodeUtils.decode, and the type of exception thrown decides what happens next.
 */
package com.sylabex.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.sylabex.lib_zxing.camera.CameraPreview;

/**
 * Scanner screen part: the camera preview with the layout set by QrCodeUtils.setCustomLayout over
 * it. Each preview frame is decoded; the first code read is reported to the AnalyzeCallback and
 * scanning stops until the fragment is resumed again. Frames without a code are skipped; a code
 * that is seen but cannot be read is reported as a failure once per scan, and scanning goes on.
 */
public class CaptureFragment extends Fragment implements CameraPreview.FrameCallback {

    private QrCodeUtils.AnalyzeCallback analyzeCallback;
    private CameraPreview preview;
    /**
     * True once this scan has reported a failure; onResume clears it.
     */
    private boolean failureReported;

    public void setAnalyzeCallback(QrCodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        preview = new CameraPreview(inflater.getContext());
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // getInt gives 0 for a missing key, and 0 means no overlay.
        int layoutId = getArguments() != null ? getArguments().getInt(QrCodeUtils.LAYOUT_ID) : 0;
        if (layoutId != 0) {
            // Added after the preview, so the overlay draws on top of it.
            inflater.inflate(layoutId, root, true);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        failureReported = false;
        preview.start(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        preview.stop();
    }

    @Override
    public void onPreviewFrame(Bitmap frame) {
        String text;
        try {
            text = QrCodeUtils.decode(frame);
        } catch (NotFoundException e) {
            return;
        } catch (ReaderException e) {
            if (!failureReported && analyzeCallback != null) {
                failureReported = true;
                analyzeCallback.onAnalyzeFailed();
            }
            return;
        }
        // Stopped before the callback, so a new scan needs onResume to start the preview again.
        preview.stop();
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeSuccess(frame, text);
        }
    }
}
