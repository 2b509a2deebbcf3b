/*
 * Decodes in two passes over the same uri: a bounds-only pass reads the size, then the picture is
 * reopened and decoded with the sample size chosen from that size.
 */
package com.sylabex.credit.unit.qrscan;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picture picked from the album for QR decoding, scaled down by powers of two until its
 * longer side is at most MAX_SIDE pixels, so a camera photo does not exhaust memory.
 */
class QrImageDecoder {

    private static final int MAX_SIDE = 1024;

    /**
     * The picture at the uri, or null when it is not a picture BitmapFactory can read.
     */
    static Bitmap decode(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only width and height are read in this pass; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        InputStream in = resolver.openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }

        int sampleSize = 1;
        // Example: a 4000x3000 photo gives 4000, then 2000, then 1000 at size 4, so it decodes at
        // 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // The options are created fresh because inJustDecodeBounds would still be true on the old
        // ones. The stream is reopened because the first pass consumed it.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        in = resolver.openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
