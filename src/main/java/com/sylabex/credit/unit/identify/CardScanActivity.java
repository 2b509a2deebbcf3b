/*
 * Reads the card type, output path and SDK key from the starting intent. The SDK base screen
 * drives the camera, and this class hands each frame to the CCREngine: detectBorder for the card
 * outline and recognizeCard for its fields. A frame counts only if the engine returns the result
 * type that matches the card type and the trimmed image saves. Then the result is posted to the UI
 * thread and the screen finishes. The engine is released in onDestroy.
 */
package com.sylabex.credit.unit.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import base.formax.utils.Logger;

import com.pelrofen.ccrengine.CCREngine;
import com.pelrofen.idcardscan.sdk.ISBaseScanActivity;
import com.pelrofen.idcardscan.sdk.ResultData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * The camera screen IdCardScanner and BankCardScanner start: the SDK's scan screen, with the
 * recognition engine reading the card. The trimmed card image is written to the path the scanner
 * gave, and the card's fields go back in the "EXTRA_KEY_RESULT" extra.
 */
public class CardScanActivity extends ISBaseScanActivity {

    static final String EXTRA_BANK_CARD = "EXTRA_KEY_BANK_CARD";
    static final String EXTRA_OUTPUT_PATH = "EXTRA_KEY_OUTPUT_PATH";

    private CCREngine engine;
    /**
     * False unless EXTRA_BANK_CARD is true, so a starter that omits the extra gets ID-card mode.
     */
    private boolean bankCard;
    private String outputPath;

    @Override
    protected void onCreate(Bundle b) {
        Intent intent = getIntent();
        bankCard = intent.getBooleanExtra(EXTRA_BANK_CARD, false);
        outputPath = intent.getStringExtra(EXTRA_OUTPUT_PATH);
        // The card type decides the tips shown while super.onCreate builds the screen.
        setCardType(bankCard ? TYPE_BANKCARD : TYPE_IDCARD);
        // Created before super.onCreate, so engine is set before any base-class code runs.
        engine = new CCREngine(this, intent.getStringExtra(EXTRA_KEY_APP_KEY));
        super.onCreate(b);
    }

    @Override
    public int[] detectBorder(byte[] data, int width, int height, int clipLeft, int clipTop,
            int clipRight, int clipBottom) {
        // The frame and clip rectangle go straight to the engine, and its array comes back
        // unchanged.
        return engine.detectBorder(data, width, height, clipLeft, clipTop, clipRight, clipBottom);
    }

    /**
     * Runs on the detection thread; a positive return ends the scan.
     */
    @Override
    public int recognizeCard(byte[] data, int width, int height) {
        Serializable fields = engine.recognize(data, width, height);
        // Bank-card mode needs CCREngine.ResultData and ID-card mode the SDK's ResultData; a null
        // or other result fails both checks.
        boolean expected = bankCard ? fields instanceof CCREngine.ResultData : fields instanceof ResultData;
        Bitmap card = engine.getCardImage();
        // Returning 0 does not end the scan, so a wrong card type, a missing image or a failed
        // write just rejects this frame.
        if (!expected || card == null || !saveCard(card)) {
            return 0;
        }
        final Intent result = new Intent();
        result.putExtra("EXTRA_KEY_RESULT", fields);
        // setResult and finish are posted to the UI thread because this method runs on the
        // detection thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, result);
                finish();
            }
        });
        return 1;
    }

    private boolean saveCard(Bitmap card) {
        // Without an output path every frame is rejected, since the image can't be written.
        if (outputPath == null) {
            return false;
        }
        File file = new File(outputPath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The mkdirs result isn't checked. A directory that can't be made shows up as the
            // IOException from the stream below.
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90. A false return from compress also rejects the frame.
            return card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger.error("Exception", "printStackTrace()--->", e);
            return false;
        } finally {
            if (out != null) {
                try {
                    // A failure on close is ignored; the compress result has already decided the
                    // return value.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is released only after the base screen has torn down.
        engine.release();
    }
}
