/*
 * Runs a full-screen portrait camera screen that looks for a card in each preview frame and ends
 * scanning once recognition succeeds. onResume opens the back camera and hands it to Preview,
 * whose surface callbacks set the preview size and start the preview. A one-shot preview callback
 * delivers a single frame to onPreviewFrame, which passes it through a one-slot queue to
 * DetectThread. That thread finds the border, rotates it into portrait coordinates, checks it
 * against a fixed guide rectangle, updates the DetectView overlay, and then asks the camera for
 * the next frame. A Handler on the main thread triggers autofocus every two seconds while a camera
 * is open, and onPause releases the camera.
 */
package com.pelrofen.idcardscan.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * The two hooks detectBorder and recognizeCard return null and 0 here, so frames are never matched
 * or recognized unless a subclass overrides them.
 */
public class ISBaseScanActivity extends Activity implements PreviewCallback {
    private final String TAG = "ISCardScanActivity";

    /**
     * Only ORIENTATION_VERTICAL is checked in onCreate; any other value, or no extra, keeps the
     * large rotated guide rectangle.
     */
    public static final String EXTRA_KEY_ORIENTATION = "EXTRA_KEY_ORIENTATION";
    public static final String ORIENTATION_VERTICAL = "ORIENTATION_VERTICAL";
    public static final String ORIENTATION_HORIZONTAL = "ORIENTATION_HORIZONTAL";

    public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";

    /**
     * Read once in onCreate; the match color paints the corner marks when the last frame's border
     * lined up with the guide, and the normal color paints them otherwise.
     */
    public static final String EXTRA_KEY_COLOR_MATCH = "EXTRA_KEY_COLOR_MATCH";
    public static final String EXTRA_KEY_COLOR_NORMAL = "EXTRA_KEY_COLOR_NORMAL";
    public static final String EXTRA_KEY_TIPS = "EXTRA_KEY_TIPS";
    public static final String EXTRA_KEY_SHOW_CLOSE = "EXTRA_KEY_SHOW_CLOSE";
    public static final String EXTRA_KEY_DEBUG_MODE = "EXTRA_KEY_DEBUG_MODE";

    private String mTips = null;
    /**
     * Set through setCardType. The tips text is chosen once in addTipsView during onCreate, so a
     * later change only affects the sample digits drawn by DetectView.
     */
    private boolean mPreviewForBankCard = false;

    //for debug...
    boolean mDebugMode = false;

    /**
     * True only for the vertical orientation extra; it switches the guide to a 5% padding,
     * unrotated card shape and puts the tips text unrotated near the top.
     */
    boolean mSmallCardRectMode = false;

    /**
     * Opened in onResume and set to null in onPause; the focus handler, the tap listener and
     * resumePreviewCallback on the detect thread all check it for null before use.
     */
    Camera mCamera;

    private int mColorNormal = 0xFF00FF00;// 绿色
    private int mColorMatch = 0xFFFFFFFF; // 白色
    /**
     * Created on the first delivered frame and never replaced afterwards.
     */
    DetectThread mDetectThread;
    private Preview mPreview;
    private boolean mShowClose = false;

    /**
     * Guards addTipsView so the tips, the close button and the receiver are added only once.
     */
    boolean mHasAddTips = false;
    RelativeLayout mRootView;

    /**
     * Index of the last back-facing camera found in onCreate; it stays 0 when none is back-facing.
     */
    int defaultCameraId;
    int cameraCurrentlyLocked;
    NetChangReceiver netChangReceiver;

    int numberOfCameras;
    /**
     * Any type other than TYPE_BANKCARD passed to setCardType selects the ID card behaviour.
     */
    protected final int TYPE_BANKCARD = 0;
    protected final int TYPE_IDCARD = 1;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //去除状态栏，并全屏
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to run before setContentView, which comes later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (CommonUtil.checkDeviceHasNavigationBar(this)) {
                getWindow().getDecorView().setSystemUiVisibility(1798);
            }
        }
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        Intent intent = getIntent();
        String orientation = null;
        if (intent != null) {
            orientation = intent.getStringExtra(EXTRA_KEY_ORIENTATION);

            // The defaults equal the field initializers, so a missing extra leaves the colors as
            // they were.
            mColorMatch = intent.getIntExtra(EXTRA_KEY_COLOR_MATCH, 0xFFFFFFFF);
            mColorNormal = intent.getIntExtra(EXTRA_KEY_COLOR_NORMAL, 0xFF00FF00);
            mTips = intent.getStringExtra(EXTRA_KEY_TIPS);
            mShowClose = intent.getBooleanExtra(EXTRA_KEY_SHOW_CLOSE, false);
        }

        if (orientation != null && orientation.equals(ORIENTATION_VERTICAL)) {
            mSmallCardRectMode = true;
        }

        // Preview holds both the camera SurfaceView and the DetectView overlay, so the root only
        // needs this one child plus the tips.
        mPreview = new Preview(this);
        float density = getResources().getDisplayMetrics().density;

        RelativeLayout r = new RelativeLayout(this);
        r.setBackgroundColor(0xAA666666);

        RelativeLayout.LayoutParams rls = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);

        r.addView(mPreview, rls);
        rls = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rls.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rls.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rls.bottomMargin = (int) (50 * density);

        setContentView(r);
        mRootView = r;

        // Registers netChangReceiver too, which onDestroy later unregisters.
        addTipsView(0);


        numberOfCameras = Camera.getNumberOfCameras();

        CameraInfo cameraInfo = new CameraInfo();
        // The loop does not stop at the first match, so with several back cameras the highest
        // index wins.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                defaultCameraId = i;
            }
        }


        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dirs = sdcard + "/bcs";
        File dirFile = new File(dirs);
        dirFile.mkdir();

        // A tap requests one extra autofocus on top of the periodic one; failures, such as
        // focusing while preview is stopped, are only logged.
        mPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mCamera != null)
                        mCamera.autoFocus(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the tips text, and in the rotated layout an optional close button, then registers the
     * receiver. topMargin only affects the unrotated layout. Because onCreate calls this before
     * any setCardType call a subclass makes after super.onCreate, the bank-card tips text appears
     * only if the card type was set earlier.
     */
    void addTipsView(int topMargin) {
        if (!mHasAddTips) {
            TextView tips = new TextView(this);
            tips.setTextSize(16);
            tips.setTextColor(0xFFFFFFFF);

            RelativeLayout.LayoutParams rls;
            RelativeLayout.LayoutParams closeRls = null;

            int tipsWidth = -1;
            if (mPreviewForBankCard) {
                tips.setText(Resource.getTipsString(true));
            } else {
                tips.setText(mTips);
            }

            ImageView closeImageView = new ImageView(this);

            // The rotated layout is used unless the vertical extra was given; rotation through
            // setRotation needs API 11.
            if (!mSmallCardRectMode && android.os.Build.VERSION.SDK_INT >= 11) {
                tipsWidth = getResources().getDisplayMetrics().widthPixels;
                float density = getResources().getDisplayMetrics().density;
                rls = new RelativeLayout.LayoutParams(tipsWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The view is screen-wide and rotates about its centre, so this margin puts the
                // rotated text's centre 20dp from the right edge. For example, at width 1080 and
                // density 3, rightMargin = 60 - 540 = -480. The view's right edge then sits 480 px
                // past the screen, and its centre lands at 1080 + 480 - 540 = 1020, which is 60 px
                // (20dp) from the edge.
                rls.rightMargin = (int) (density * 20) - tipsWidth / 2;

                tips.setRotation(90);
                tips.setGravity(Gravity.CENTER);
                rls.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                rls.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

                // The close button exists only in this rotated layout, and only if the asset
                // opens.
                if (mShowClose) {
                    try {
                        InputStream assetFile = getAssets().open("cui_close.png");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 2 decodes the icon at half its width and height.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeStream(assetFile, null, options);
                        closeImageView.setImageBitmap(bitmap);
                        closeRls = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        closeRls.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        closeRls.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                        Log.e("density", density + "");
                        Log.e("width", tipsWidth + "");
                        closeRls.rightMargin = (int) (density * 20);
                        closeRls.bottomMargin = (int) (density * 20);
                        closeImageView.setFocusableInTouchMode(false);
                        closeImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("closeImageViewonClick", "onClick");
                                // Reports cancellation to the caller before closing the screen.
                                setResult(RESULT_CANCELED);
                                finish();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                rls = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                tips.setGravity(Gravity.CENTER_HORIZONTAL);
                rls.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                float density = getResources().getDisplayMetrics().density;
                // The margin sits 32dp above the given value; onCreate passes 0, so at density 2
                // it is -64 px.
                rls.topMargin = (int) (topMargin - 32 * density);
            }

            mRootView.addView(tips, rls);
            // the close button is only set up in landscape mode and when its image could be loaded
            if (mShowClose && closeRls != null) {
                mRootView.addView(closeImageView, closeRls);
            }

            mHasAddTips = true;

            IntentFilter intentFilter = new IntentFilter();
            // The receiver only logs, so this registration affects nothing beyond that log line.
            intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
            netChangReceiver = new NetChangReceiver();
            registerReceiver(netChangReceiver, intentFilter);
        }
    }

    /**
     * return: x0,y0,x1,y1,x2,y2,x3,y3
     */
    public int[] detectBorder(byte[] data, int mWidth, int mHeight, int clipLeft, int clipTop, int clipRight, int clipBottom) {
        // A null result makes the detect loop clear the overlay border and request the next frame.
        return null;
    }

    public int recognizeCard(byte[] data, int mWidth, int mHeight) {
        // A result above 0 ends the detect loop and stops requesting frames; 0 or less keeps
        // scanning.
        return 0;
    }

    /**
     * Sends the stop marker to the detect thread, cancels pending focus messages and unregisters
     * the receiver added in addTipsView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mDetectThread != null) {
            mDetectThread.stopRun();
        }

        mHandler.removeMessages(HANDLER_FOCUS);

        unregisterReceiver(netChangReceiver);
    }

    protected void setCardType(int type) {
        if (type == TYPE_BANKCARD) {
            mPreviewForBankCard = true;
        } else {
            mPreviewForBankCard = false;
        }
    }

    /**
     * Opens the camera and attaches it to Preview. The attach triggers a layout pass, and
     * onMeasure picks the preview size there. On failure, a dialog finishes the activity and
     * mCamera stays null.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            mCamera = Camera.open(defaultCameraId); // open the camera
        } catch (RuntimeException e) {
            e.printStackTrace();
            showFailedDialogAndFinish();
            return;
        }
        cameraCurrentlyLocked = defaultCameraId;
        mPreview.setCamera(mCamera);

        setDisplayOrientation();

        try {
            // The one-shot callback delivers just the next frame; DetectThread re-arms it after
            // each processed frame.
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // False on the first resume, because the new surface will call surfaceCreated and
        // surfaceChanged itself. On later resumes where the surface survived, those calls have to
        // be made here to attach the new camera and start the preview. surfaceDestroyed sets it
        // back to false.
        if (mNeedInitCameraInResume) {
            mPreview.surfaceCreated(mPreview.mHolder);
            mPreview.surfaceChanged(mPreview.mHolder, 0, mPreview.mSurfaceView.getWidth(),
                    mPreview.mSurfaceView.getHeight());
        }
        // On the first resume the focus loop is started by onPreviewFrame instead, when the detect
        // thread is created.
        if (mNeedInitCameraInResume || mDetectThread != null) {
            mHandler.removeMessages(HANDLER_FOCUS);
            mHandler.sendEmptyMessageDelayed(HANDLER_FOCUS, Time_Delay);
        }
        mNeedInitCameraInResume = true;
    }

    boolean mNeedInitCameraInResume = false;
    final int HANDLER_FOCUS = 100;
    /**
     * The first focus runs 100 ms after it is scheduled; handleMessage repeats every 100 * 20 =
     * 2000 ms.
     */
    final int Time_Delay = 100;
    /**
     * Built while the activity is constructed on the main thread, so focus messages run there. The
     * loop stops rescheduling once onPause sets mCamera to null.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_FOCUS) {
                try {
                    if (mCamera != null)
                        mCamera.autoFocus(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mCamera != null) {
                    sendEmptyMessageDelayed(HANDLER_FOCUS, Time_Delay * 20);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The dialog cannot be cancelled, so the OK button is the only way out, and it finishes the
     * activity.
     */
    void showFailedDialogAndFinish(){
        new AlertDialog.Builder(ISBaseScanActivity.this)
                .setMessage(Resource.getCameraErrorString())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create().show();
    }

    /**
     * Uses the back-camera formula (sensor orientation - display rotation + 360) % 360. For
     * example, a sensor at 90 with rotation 0 gives 90; since the activity is locked to portrait,
     * rotation is usually 0.
     */
    void setDisplayOrientation() {
        int degrees = 0;
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(defaultCameraId, info);
        int rotation = getWindowManager().getDefaultDisplay().getRotation();

        switch (rotation) {
        case Surface.ROTATION_0:
            degrees = 0;
            break;
        case Surface.ROTATION_90:
            degrees = 90;
            break;
        case Surface.ROTATION_180:
            degrees = 180;
            break;
        case Surface.ROTATION_270:
            degrees = 270;
            break;
        }
        int result = (info.orientation - degrees + 360) % 360;
        try {
            mCamera.setDisplayOrientation(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isSupported(String value, List<String> supported) {
        // A null list counts as not supported.
        return supported == null ? false : supported.indexOf(value) >= 0;
    }

    /**
     * mCamera is cleared before release so the handler and the detect thread see null and stop
     * using the camera. Removing the callback and detaching Preview come before release.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (mCamera != null) {
            Camera c = mCamera;
            mCamera = null;
            try {
                c.setOneShotPreviewCallback(null);
                mPreview.setCamera(null);
                c.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Arrives on the main thread, because the camera was opened there. The preview size is read
     * for each frame so DetectThread always gets the size that matches the data.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (mDetectThread == null) {
            mDetectThread = new DetectThread();
            mDetectThread.start();

            mHandler.sendEmptyMessageDelayed(HANDLER_FOCUS, Time_Delay);
        }
        // Replaces any frame still waiting, so the detector always works on the newest one.
        mDetectThread.addDetect(data, size.width, size.height);
    }


    /**
     * Called from the detect thread after each pass. Frames therefore arrive at the pace of
     * detection rather than the camera's frame rate.
     */
    private void resumePreviewCallback() {
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Worker that takes frames from the queue, computes a guide rectangle in frame coordinates
     * once, and runs detection and recognition. It exits on the one-byte stop marker, a positive
     * recognition result or any exception.
     */
    class DetectThread extends Thread {
        int width, height;
        /**
         * Capacity 1: at most one frame waits, and take blocks the thread while the queue is
         * empty.
         */
        ArrayBlockingQueue<byte[]> mPreviewQueue = new ArrayBlockingQueue<byte[]>(1);
        /**
         * Counts matched frames in a row and is reset by the first non-matching frame.
         */
        int continue_match_time = 0;

        public void stopRun() {
            // Any one-byte array is the stop marker; run breaks on length 1, and the negative size
            // leaves width and height unchanged.
            byte[] data = new byte[1];
            addDetect(data, -1, -1);
        }

        @Override
        public void run() {
            try {
                // The -1 values mark the guide as not yet computed, so it is derived from the
                // first frame's size only; later size changes do not move it.
                float clipRight = -1, clipLeft = -1, clipTop = -1, clipBottom = -1;
                while (true) {
                    byte[] data = mPreviewQueue.take();

                    if (data.length == 1)
                        break;
                    if (clipTop < 0) {
                        float padding = 0f;
                        int w = width;
                        int h = height;

                        // Example for a 1280x720 frame: padding = 90, clipTop = 90, clipBottom =
                        // 630, card_height = 540, card_width = 540 / 0.618 ≈ 873.8, clipLeft ≈
                        // 203.1 and clipRight ≈ 1076.9.
                        if (!mSmallCardRectMode) {

                            padding = h * 0.125f;
                            // fit for ... 0.618
                            clipTop = padding;
                            clipBottom = h - padding;
                            float card_height = h - padding - padding;
                            float card_width = card_height / 0.618f;
                            clipLeft = (w - card_width) / 2;
                            clipRight = w - clipLeft;
                        } else {
                            // Same frame in this mode: padding = 36, clipTop = 36, clipBottom =
                            // 684, card_width = 648, card_height ≈ 400.5, clipLeft ≈ 439.8 and
                            // clipRight ≈ 840.2.
                            padding = h * 0.05f;
                            clipTop = padding;
                            clipBottom = h - padding;
                            float card_width = h - padding - padding;
                            float card_height = card_width * 0.618f;
                            clipLeft = (w - card_height) / 2;
                            clipRight = w - clipLeft;
                        }

                    }

                    Log.e(TAG, "XXXXXXX " + width + ", " + height + "- [ " + clipLeft + ", " + (height - clipBottom)
                            + ", " + clipRight + ", " + (height - clipTop) + "]");

                    long startTime = System.currentTimeMillis();
                    // The vertical bounds are passed mirrored as height minus bottom and height
                    // minus top. Since the guide is centred on the frame's height, this gives back
                    // the same pair; with 720 and 90/630 it is 90 and 630.
                    int[] ret = ISBaseScanActivity.this.detectBorder(data, width, height, (int) clipLeft,
                            (int) (height - clipBottom), (int) clipRight, (int) (height - clipTop));

                    long currentTime = System.currentTimeMillis();
                    Log.e(TAG, "DetectCard retXX " + ret + "  " + (currentTime - startTime) + "           " + Arrays.toString(ret));

                    if (ret != null) {

                        // rotate
                        for (int i = 0; i < 4; i++) {
                            int t = ret[i * 2 + 0];
                            ret[i * 2 + 0] = height - ret[i * 2 + 1];
                            ret[i * 2 + 1] = t;
                        }

                        // After rotation, clipTop and clipBottom bound x and clipLeft and
                        // clipRight bound y, which is the order isMatch expects.
                        boolean match = isMatch((int) clipTop, (int) clipLeft, (int) clipBottom, (int) clipRight, ret);

                        // postInvalidate lets the overlay redraw from this worker thread.
                        mPreview.showBorder(ret, match);
                        if (match) {

                            long mRecoStartTime = System.currentTimeMillis();
                            // Recognition runs only on matching frames. A positive result breaks
                            // out before resumePreviewCallback, so the camera delivers no more
                            // frames.
                            int recognizeRet = recognizeCard(data, width, height);
                            if (recognizeRet > 0) {
                                Log.e(TAG, " recognizeCard alltime:" + (System.currentTimeMillis() - mRecoStartTime)
                                        + "           ");
                                break;
                            }
                        }
                    } else {
                        mPreview.showBorder(null, false);
                    }

                    resumePreviewCallback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Each detected corner must lie within 120 px, on both axes, of its guide corner. Point 3
         * goes with (clipTop, clipLeft), point 0 with (clipBottom, clipLeft), point 1 with
         * (clipBottom, clipRight) and point 2 with (clipTop, clipRight). At least 3 of the 4 must
         * agree. Because the counter is at least 1 right after it is raised, one qualifying frame
         * returns true. For example, with clipTop 90 and clipLeft 203, point 3 at (150, 250)
         * counts: |90 - 150| = 60 and |203 - 250| = 47.
         */
        public boolean isMatch(int clipTop, int clipLeft, int clipBottom, int clipRight, int[] ret) {
            int match_count = 0;

            int match_diff = 120;
            if (Math.abs(clipTop - ret[6]) < match_diff && Math.abs(clipLeft - ret[7]) < match_diff) {
                match_count++;
            }

            if (Math.abs(clipBottom - ret[0]) < match_diff && Math.abs(clipLeft - ret[1]) < match_diff) {
                match_count++;
            }

            if (Math.abs(clipBottom - ret[2]) < match_diff && Math.abs(clipRight - ret[3]) < match_diff) {
                match_count++;
            }

            if (Math.abs(clipTop - ret[4]) < match_diff && Math.abs(clipRight - ret[5]) < match_diff) {
                match_count++;
            }

            Log.e(TAG, "inside " + Arrays.toString(ret) + " <>" + clipTop + ", " + clipLeft + ", " + clipBottom + ", " + clipRight + "           " + match_count);

            if (match_count > 2) {
                continue_match_time++;
                if (continue_match_time >= 1) {
                    return true;
                }
            } else {
                continue_match_time = 0;
            }
            return false;
        }

        /**
         * Queue capacity is 1, so any item still waiting is dropped before the new one is added. A
         * negative width means this is the stop signal, and the stored frame size is kept as it
         * was.
         */
        public void addDetect(byte[] data, int width, int height) {
            Log.e(TAG, "xxx adddetect " + width + " " + height);
            if (width > 0) {
                this.width = width;
                this.height = height;
            }
            mPreviewQueue.clear();
            // add throws IllegalStateException on a full queue; the clear just before keeps the
            // single slot free.
            mPreviewQueue.add(data);
        }
    }

    /**
     * Encodes the NV21 frame to JPEG at quality 80 and decodes it into a Bitmap. With a border, it
     * crops to the border's bounding box and rotates by rotate degrees, plus 90 more in the
     * vertical mode. Any exception yields null.
     */
    protected Bitmap yuv2rgba(byte[] codecrgb, int w, int h, int border[], int rotate) {
        Bitmap retBitmap = null;
        try {
            YuvImage yuvimage = new YuvImage(codecrgb, ImageFormat.NV21, w, h, null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            yuvimage.compressToJpeg(new Rect(0, 0, w, h), 80, baos);
            byte[] rawImage = baos.toByteArray();
            retBitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);

            if (border != null) {

                Matrix m = new Matrix();
                m.postRotate(rotate);
                if (mSmallCardRectMode) {
                    m.postRotate(90);
                }

                // The crop is the axis-aligned box around the four points. For example, (10,20),
                // (300,25), (305,200) and (12,190) give left 10, top 20, right 305, bottom 200,
                // which is a 295x180 crop. The border must be in this frame's unrotated
                // coordinates, or createBitmap throws and null is returned.
                int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = 0, bottom = 0;
                for (int i = 0; i < 4; i++) {
                    left = left > border[i * 2 + 0] ? border[i * 2 + 0] : left;
                    right = right < border[i * 2 + 0] ? border[i * 2 + 0] : right;
                    top = top > border[i * 2 + 1] ? border[i * 2 + 1] : top;
                    bottom = bottom < border[i * 2 + 1] ? border[i * 2 + 1] : bottom;
                }

                Bitmap newbm = Bitmap.createBitmap(retBitmap, left, top, right - left, bottom - top, m, false);
                retBitmap.recycle();
                retBitmap = newbm;
            }
        } catch (Exception e) {
            e.printStackTrace();
            retBitmap = null;
        }
        return retBitmap;
    }

    /**
     * Receives the airplane-mode broadcast registered in addTipsView and only logs it.
     */
    class NetChangReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("BroadcastReceiver", "~");
        }
    }

    /**
     * Overlay that sits in the same rectangle as the camera surface. It dims everything outside a
     * rounded guide rectangle, draws corner marks in the match or normal color and, for bank
     * cards, placeholder digits. In debug mode it also draws the detected border.
     */
    class DetectView extends View {
        String result;
        int[] border;
        boolean match;
        int previewWidth, previewHeight;

        Path mClipPath = new Path();
        RectF mClipRect = new RectF();
        float mRadius = 12;
        int mRectWidth = 9;
        Paint paint;

        Paint mTextPaint;

        /**
         * These defaults are replaced by density-scaled values in the constructor.
         */
        float cornerSize = 30;
        float cornerStrokeWidth = 8;
        float mNumSize, mDateSize;

        public DetectView(Context context) {
            super(context);
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);

            float density = getResources().getDisplayMetrics().density;
            mRadius *= density;
            mRectWidth *= density;
            paint.setTextSize(16 * density);

            // A software layer keeps clipPath usable for the mask in onDraw; hardware-accelerated
            // canvases on older releases do not support it.
            if (Build.VERSION.SDK_INT > 11)
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            mTextPaint = new Paint();
            mTextPaint.setColor(0xffeeeeee);
            mTextPaint.setAntiAlias(true);

            mNumSize = 30 * density;
            mDateSize = 20 * density;

            cornerSize = 30 * density;
            cornerStrokeWidth = 8 * density;

        }

        /**
         * Called from the detect thread; postInvalidate schedules onDraw on the main thread.
         */
        public void showBorder(int[] border, boolean match) {
            this.border = border;
            this.match = match;
            postInvalidate();
        }

        /**
         * Stores the camera preview size, in sensor orientation; onDraw uses it for the debug
         * border scale and label.
         */
        public void setPreviewSize(int width, int height) {
            previewWidth = width;
            previewHeight = height;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            upateClipRegion();
        }

        /**
         * Repeats DetectThread's guide math in view space with the axes swapped, so the guide
         * matches the frame's guide when the view has the rotated frame's shape. For example, a
         * 1080x1920 view in the default mode gives padding 135, left 135, right 945, card_width ≈
         * 1310.7, top ≈ 304.7 and bottom ≈ 1615.3. These are the same numbers a 1920x1080 frame
         * yields.
         */
        public void upateClipRegion() {
            float clipRight, clipLeft, clipTop, clipBottom;
            float padding;

            if (!mSmallCardRectMode) {
                padding = getWidth() * 0.125f;
                // fit for ... 0.618
                clipLeft = padding;
                clipRight = getWidth() - padding;
                float card_height = getWidth() - padding - padding;
                float card_width = card_height / 0.618f;
                clipTop = (getHeight() - card_width) / 2;
                clipBottom = getHeight() - clipTop;
            } else {
                padding = getWidth() * 0.05f;
                clipLeft = padding;
                clipRight = getWidth() - padding;

                float card_width = getWidth() - padding - padding;
                float card_height = card_width * 0.618f;
                clipTop = (getHeight() - card_height) / 2;
                clipBottom = getHeight() - clipTop;
            }

            Log.e("upateClipRegion ", getWidth() + "," + "getHeight():" + getHeight());
            Log.e("upateClipRegion ", clipLeft + "," + "right:" + clipRight + "," + "top:" + clipTop + "," + "bottom:" + clipBottom);
            mClipPath.reset();
            mClipRect.set(clipLeft, clipTop, clipRight, clipBottom);
            mClipPath.addRoundRect(mClipRect, mRadius, mRadius, Path.Direction.CW);
        }

        /**
         * Draws two centred lines of placeholder digits, the first at 35/54 of the height and the
         * second height / 6 lower. For example, a height of 540 puts them at 350 and 440.
         */
        void drawVisualNumber(Canvas canvas, float width, float height, Paint mTextPaint, float mNumSize) {
            String s;
            float yPos;
            float xPos = width / 2, yPos1;

            yPos = height * 35 / 54;
            yPos1 = yPos + height / 6;

            s = " 0000  0000  0000  0000";
            mTextPaint.setTextAlign(Align.CENTER);
            mTextPaint.setTextSize(mNumSize);
            canvas.drawText(s + "", xPos, yPos, mTextPaint);

            s = "      00/00";
            canvas.drawText(s, xPos, yPos1, mTextPaint);
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.save();
            // The DIFFERENCE clip limits the gray fill to the area outside the rounded guide,
            // leaving the card area clear.
            canvas.clipPath(mClipPath, Region.Op.DIFFERENCE);
            canvas.drawColor(0xAA666666);
            canvas.restore();

            if (mPreviewForBankCard) {

                canvas.save();
                if (!mSmallCardRectMode) {
                    // Moves the origin to the guide's top-right corner and turns it 90 degrees so
                    // the digits run along the tall side. That is why the width and height are
                    // passed swapped.
                    canvas.translate(mClipRect.right, mClipRect.top);
                    canvas.rotate(90, 0, 0);
                    drawVisualNumber(canvas, mClipRect.height(), mClipRect.width(), mTextPaint, mNumSize);
                } else {
                    canvas.translate(mClipRect.left, mClipRect.top);
                    drawVisualNumber(canvas, mClipRect.width(), mClipRect.height(), mTextPaint, mNumSize * 4 / 5);
                }
                canvas.restore();
            }

            if (mDebugMode) {
                if (border != null) {
                    paint.setStrokeWidth(3);
                    paint.setColor(0xFF0000FF);

                    // The border was rotated so its x spans the frame height, so dividing the view
                    // width by the preview height maps it to view pixels. For example, a 1080-wide
                    // view and a 1920x1080 preview give scale 1.
                    float scale = (float) getWidth() / previewHeight;

                    canvas.drawLine(border[0] * scale, border[1] * scale, border[2] * scale, border[3] * scale, paint);
                    canvas.drawLine(border[2] * scale, border[3] * scale, border[4] * scale, border[5] * scale, paint);
                    canvas.drawLine(border[4] * scale, border[5] * scale, border[6] * scale, border[7] * scale, paint);
                    canvas.drawLine(border[6] * scale, border[7] * scale, border[0] * scale, border[1] * scale, paint);
                }
            }

            if (match)
                paint.setColor(mColorMatch);
            else
                paint.setColor(mColorNormal);

            float width = cornerSize;
            float height = cornerSize;
            float ww = cornerStrokeWidth;
            paint.setStrokeWidth(ww);

            // Each corner gets one horizontal and one vertical line, each cornerSize long. The
            // horizontal line extends by half the stroke width so it covers the square end of the
            // vertical one.
            canvas.drawLine(mClipRect.left - ww / 2, mClipRect.top, mClipRect.left + width, mClipRect.top, paint);
            canvas.drawLine(mClipRect.left, mClipRect.top, mClipRect.left, mClipRect.top + height, paint);

            canvas.drawLine(mClipRect.right - width, mClipRect.top, mClipRect.right + ww / 2, mClipRect.top, paint);
            canvas.drawLine(mClipRect.right, mClipRect.top, mClipRect.right, mClipRect.top + height, paint);

            canvas.drawLine(mClipRect.right - width, mClipRect.bottom, mClipRect.right + ww / 2, mClipRect.bottom, paint);
            canvas.drawLine(mClipRect.right, mClipRect.bottom - height, mClipRect.right, mClipRect.bottom, paint);

            canvas.drawLine(
                    mClipRect.left - ww / 2, mClipRect.bottom, mClipRect.left + width, mClipRect.bottom, paint);
            canvas.drawLine(mClipRect.left, mClipRect.bottom - height, mClipRect.left, mClipRect.bottom, paint);

            if (mDebugMode) {
                paint.setColor(0xffffffff);
                paint.setStrokeWidth(1);
                canvas.drawText("preview：" + previewWidth + "," + previewHeight, 100, 50, paint);
            }
        }
    }

    /**
     * Holds the camera SurfaceView and the DetectView, lays both out in the same aspect-correct
     * rectangle, and starts or stops the preview from the surface callbacks.
     */
    class Preview extends ViewGroup implements SurfaceHolder.Callback {
        SurfaceView mSurfaceView;
        SurfaceHolder mHolder;
        Size mPreviewSize;
        List<Size> mSupportedPreviewSizes;
        Camera mCamera;
        DetectView mDetectView;
        ImageView closeImageView;

        Preview(Context context) {
            super(context);

            mSurfaceView = new SurfaceView(context);
            // The SurfaceView must stay child 0, because onLayout positions getChildAt(0) as the
            // camera surface.
            addView(mSurfaceView);

            mDetectView = new DetectView(context);
            addView(mDetectView);


            mHolder = mSurfaceView.getHolder();
            // deprecated setting, but required on Android versions prior to
            // 3.0
            if (android.os.Build.VERSION.SDK_INT < 11)
                mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            mHolder.addCallback(this);
        }

        /**
         * Caches the supported preview sizes and requests a layout so onMeasure can choose one;
         * passing null leaves the cached list as it was.
         */
        public void setCamera(Camera c) {
            mCamera = c;
            if (mCamera != null) {
                try {
                    mSupportedPreviewSizes = mCamera.getParameters().getSupportedPreviewSizes();
                    requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Takes all the space offered and then chooses a preview size whose height is close to
         * 720, or close to the view width when that width is between 721 and 1080. Height and
         * width are passed in swapped order, so the target ratio is the portrait view's height
         * over its width, which matches landscape sensor sizes. For example, a 1080x1920 view
         * targets about 1.78 with height 1080.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            setMeasuredDimension(width, height);

            Log.e(TAG, "xxxx onMesaure " + width + " " + height);

            if (mSupportedPreviewSizes != null) {
                int optimalWidth = 720;

                if (width > 720 && width <= 1080) {
                    optimalWidth = width;
                }

                mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, height, width, optimalWidth);
                Log.e(TAG, "xxxx mPreviewSize " + mPreviewSize.width + " " + mPreviewSize.height);
            }
        }

        /**
         * Uses the preview size swapped into portrait and fits it inside the view, centred, giving
         * the surface and overlay identical bounds. For example, a 1080x2160 view with a 1920x1080
         * preview compares 2,073,600 with 2,332,800 and takes the second branch. The height
         * becomes 1920 * 1080 / 1080 = 1920, placed from y = 120 to 2040.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (changed && getChildCount() > 0) {
                final View child = getChildAt(0);

                final int width = r - l;
                final int height = b - t;

                int previewWidth = width;
                int previewHeight = height;
                if (mPreviewSize != null) {
                    previewWidth = mPreviewSize.height;
                    previewHeight = mPreviewSize.width;
                }

                // Center the child SurfaceView within the parent.
                if (width * previewHeight > height * previewWidth) {
                    final int scaledChildWidth = previewWidth * height / previewHeight;
                    child.layout((width - scaledChildWidth) / 2, 0, (width + scaledChildWidth) / 2, height);
                    mDetectView.layout((width - scaledChildWidth) / 2, 0, (width + scaledChildWidth) / 2, height);
                } else {
                    final int scaledChildHeight = previewHeight * width / previewWidth;
                    child.layout(0, (height - scaledChildHeight) / 2, width, (height + scaledChildHeight) / 2);
                    mDetectView.layout(0,(height - scaledChildHeight) / 2, width, (height + scaledChildHeight) / 2);
                }

                float density = getResources().getDisplayMetrics().density;
            }
        }

        /**
         * Attaching the display can fail; any failure shows the error dialog that finishes the
         * activity.
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The Surface has been created, tell the camera where to draw.
            try {
                if (mCamera != null) {
                    mCamera.setPreviewDisplay(holder);
                }
            } catch (Exception exception) {
                showFailedDialogAndFinish();
                Log.e(TAG, "IOException caused by setPreviewDisplay()", exception);
            }
        }

        /**
         * Stops the preview and makes the next onResume wait for fresh surface callbacks instead
         * of calling them itself.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Surface will be destroyed when we return, so stop the preview.
            if (mCamera != null) {
                try {
                    mCamera.stopPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            mNeedInitCameraInResume = false;
        }

        /**
         * First pass keeps sizes whose width-to-height ratio is within 0.2 of w / h and takes the
         * one whose height is nearest rh. If none qualifies, a second pass ignores the ratio. A
         * null or empty list returns null. For example, from 1280x720 and 640x480 with a target of
         * 1.78 and rh 720, the result is 1280x720.
         */
        private Size getOptimalPreviewSize(List<Size> sizes, int w, int h, int rh) {
            final double ASPECT_TOLERANCE = 0.2;
            double targetRatio = (double) w / h;
            if (sizes == null)
                return null;

            Size optimalSize = null;
            double minDiff = Double.MAX_VALUE;

            for (Size size : sizes) {
                double ratio = (double) size.width / size.height;
                if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                    continue;
                if (Math.abs(size.height - rh) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - rh);
                }
            }

            // Cannot find the one match the aspect ratio, ignore the
            // requirement
            if (optimalSize == null) {
                minDiff = Double.MAX_VALUE;
                for (Size size : sizes) {
                    if (Math.abs(size.height - rh) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - rh);
                    }
                }
            }
            return optimalSize;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            // Now that the size is known, set up the camera parameters and
            // begin
            // the preview.
            Log.e(TAG, "xxxx surfaceChanged " + w + ", " + h);
            // Relies on mPreviewSize set by onMeasure. If it is still null, the exception is
            // caught here and the preview does not start in this call.
            if (mCamera != null) {
                try {
                    Camera.Parameters parameters = mCamera.getParameters();

                    parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                    // NV21 is the layout that yuv2rgba and the detector's frames are read as.
                    parameters.setPreviewFormat(ImageFormat.NV21);
                    requestLayout();

                    // Gives the overlay the size in sensor orientation, which onDraw swaps back
                    // when scaling the border.
                    mDetectView.setPreviewSize(mPreviewSize.width, mPreviewSize.height);

                    mCamera.setParameters(parameters);
                    Log.e("mDebugMode", mDebugMode + "  ");
                    if (mDebugMode) {
                        Log.e(TAG, "xxx  " + parameters.flatten());
                    }

                    mCamera.startPreview();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Called from the detect thread and passed on to the overlay, which redraws through
         * postInvalidate.
         */
        public void showBorder(int[] border, boolean match) {
            mDetectView.showBorder(border, match);
        }

    }
}
