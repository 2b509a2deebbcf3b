/*
 * Reads a QR code out of a Bitmap and reports the result through a callback, and also stores a
 * layout id in a CaptureFragment's arguments. analyzeBitmap rejects a null picture and calls
 * decode. It turns any ReaderException into onAnalyzeFailed, so callers only see either success
 * with text or failure. decode copies the pixels into a ZXing luminance source and tries two
 * binarizers in turn, both with the same shared HINTS map.
 */
package com.sylabex.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR code helpers of the scanner module: the layout a CaptureFragment shows over its preview, and
 * decoding a picture (an album image or a preview frame) with ZXing.
 */
public class QrCodeUtils {

    /** Argument of CaptureFragment: the layout shown over the camera preview. */
    public static final String LAYOUT_ID = "layout_id";

    /**
     * Filled once in the static block and only read afterwards. Every decode passes this same map,
     * which limits the reader to QR codes and UTF-8 text and turns on the slower, more thorough
     * search.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * Result of decoding a picture; the callback is called on the thread that decoded it.
     */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }

    /**
     * Has the fragment show the layout over its preview; call before the fragment is added.
     */
    public static void setCustomLayout(CaptureFragment fragment, int layoutId) {
        // Existing arguments are reused, so other keys already set on the fragment survive and
        // only LAYOUT_ID is overwritten.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
    }

    /**
     * Decodes the QR code in the picture and reports its text, or a failure when the picture is
     * missing or holds no readable code.
     */
    public static void analyzeBitmap(Bitmap bitmap, AnalyzeCallback callback) {
        String text = null;
        if (bitmap != null) {
            try {
                text = decode(bitmap);
            } catch (ReaderException e) {
                // ChecksumException, FormatException and a NotFoundException from the second pass
                // all end here as a failure.
                text = null;
            }
        }
        if (text != null) {
            callback.onAnalyzeSuccess(bitmap, text);
        } else {
            callback.onAnalyzeFailed();
        }
    }

    /**
     * The text of the QR code in the picture. Throws NotFoundException when the picture shows no
     * code, ChecksumException or FormatException when a code is there but cannot be read.
     */
    static String decode(Bitmap bitmap) throws ReaderException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one ARGB int per pixel, row by row. With a stride equal to the width, a 640x480
        // picture fills all 307200 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS).getText();
        } catch (NotFoundException e) {
            // Evenly lit pictures with little contrast read better with the global threshold.
            reader.reset();
            // Only a NotFoundException gets this second pass, and ChecksumException or
            // FormatException from the first pass propagate unchanged. The reset before it clears
            // state left by the failed attempt.
            return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS).getText();
        }
    }
}
