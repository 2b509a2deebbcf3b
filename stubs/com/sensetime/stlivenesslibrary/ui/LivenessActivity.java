// Stand-in for com.sensetime.stlivenesslibrary.ui.LivenessActivity of the liveness SDK (camera and
// face detector), which no registry serves. It has no camera: it "sees" the face picture given to
// it with setFacePicture. With a picture it passes every motion of the sequence, writes the result
// file into the result directory and posts the step reports and the success event that
// LiveNessResultCallBack and LivenessNoteActivity read; without one it reports that no face was
// found.
package com.sensetime.stlivenesslibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.sensetime.stlivenesslibrary.util.LiveNessConstants;
import com.sensetime.stlivenesslibrary.util.LiveNessResultCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class LivenessActivity extends Activity {

    /** The directory the detector writes its result into; also the extra that names it. */
    public static final String EXTRA_RESULT_PATH =
            new File(Environment.getExternalStorageDirectory(), "sensetime/liveness").getPath();
    /** The name of the result file in that directory. */
    public static final String EXTRA_FINAL_RESULT_NAME = "livenessResult";
    /** The extra with the motion sequence, a JSON array such as ["BLINK","MOUTH","NOD","YAW"]. */
    public static final String SEQUENCE_JSON = LiveNessConstants.SEQUENCE_JSON;

    /** resultCode of the error event when no face was seen. */
    public static final int RESULT_NO_FACE = 1;

    private static byte[] facePicture;

    /** The picture (JPEG or PNG bytes) the camera sees from now on; null for none. */
    public static void setFacePicture(byte[] picture) {
        facePicture = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int operationType = intent.getIntExtra("operation_type", 1);
        String resultPath = intent.getStringExtra(EXTRA_RESULT_PATH);
        if (TextUtils.isEmpty(resultPath)) {
            resultPath = EXTRA_RESULT_PATH;
        }
        int[] motions = parseSequence(intent.getStringExtra(SEQUENCE_JSON));
        LiveNessResultCallBack callBack = new LiveNessResultCallBack();
        long start = System.currentTimeMillis();
        // step 1: the portrait is taken
        callBack.reportShenCe(1, false, start);
        byte[] face = facePicture;
        if (face == null || face.length == 0 || !writeResult(resultPath, face)) {
            callBack.reportFormax(motions.length > 0 ? motions[0] : 2, start);
            callBack.onJsCallBackWhenError(RESULT_NO_FACE, "未检测到人脸", operationType);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        for (int i = 0; i < motions.length; i++) {
            callBack.reportShenCe(motions[i], false, System.currentTimeMillis());
            data.putExtra("motion" + i, motions[i]);
            data.putExtra("image" + i, face);
        }
        callBack.reportFormax(6, start);
        setResult(RESULT_OK, data);
        callBack.postSuccessEvent(data);
        finish();
    }

    @Override
    public void onBackPressed() {
        new LiveNessResultCallBack().onJsCallBackWhenError(-1, "取消", getIntent().getIntExtra("operation_type", 1));
        super.onBackPressed();
    }

    private static boolean writeResult(String dir, byte[] face) {
        File directory = new File(dir);
        if (!directory.exists() && !directory.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(directory, EXTRA_FINAL_RESULT_NAME));
            out.write(face);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The step numbers of the motions (2 blink, 3 mouth, 4 nod, 5 yaw); all four when none given. */
    private static int[] parseSequence(String json) {
        String[] names = {LiveNessConstants.BLINK, LiveNessConstants.MOUTH, LiveNessConstants.NOD, LiveNessConstants.YAW};
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray array = new JSONArray(json);
                names = new String[Math.min(array.length(), 4)];
                for (int i = 0; i < names.length; i++) {
                    names[i] = array.getString(i);
                }
            } catch (JSONException e) {
                // keep all four
            }
        }
        int[] motions = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (LiveNessConstants.BLINK.equals(names[i])) {
                motions[i] = 2;
            } else if (LiveNessConstants.MOUTH.equals(names[i])) {
                motions[i] = 3;
            } else if (LiveNessConstants.NOD.equals(names[i])) {
                motions[i] = 4;
            } else {
                motions[i] = 5;
            }
        }
        return motions;
    }
}
