/*
 * Sniffs an image file's type from its leading bytes, turns a file into a size-capped, compressed
 * base64 string, and turns base64 or a data url back into a bitmap. The strings detectImageType
 * returns are the ones encodeBitmapToBase64 matches to choose PNG or WEBP; every other type is
 * compressed as JPEG. The methods keep no state between calls.
 */
package com.sylabex.credit.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import base.formax.exception.FormaxCommonException;
import base.formax.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image files to base64 for upload and for H5 pages, and base64 back to a bitmap.
 */
public class ImageCodec {

    /**
     * Longest side, in pixels, of an encoded image; larger photos are scaled down on decoding.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Quality passed to Bitmap.compress for every format, not just JPEG; PNG is lossless and
     * ignores it.
     */
    private static final int JPEG_QUALITY = 80;

    /**
     * The image type read from the file's first bytes: "jpeg", "png", "gif", "bmp", "webp", or
     * "unknown" (also for a missing or unreadable file).
     */
    public static String detectImageType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "unknown";
        }
        // Twelve bytes cover the longest signature checked, the WEBP one, which ends at offset 11.
        byte[] head = new byte[12];
        int read = 0;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            int n;
            // A single read may return fewer bytes than asked, so the loop keeps reading until
            // twelve are in or the stream ends; read then holds how many bytes of head are valid.
            while (read < head.length && (n = in.read(head, read, head.length - read)) > 0) {
                read += n;
            }
        } catch (IOException e) {
            // A missing file also ends here, since FileNotFoundException is an IOException; the
            // finally still closes any stream that was opened.
            return "unknown";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Each check first requires enough bytes to have been read, so a short file cannot match
        // on the zeros left in the unread part of head.
        if (read >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return "jpeg";
        }
        if (read >= 8 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if (read >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return "gif";
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return "bmp";
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        return "unknown";
    }

    /**
     * Decodes the image (scaled down so its longest side is at most MAX_SIDE), compresses it as
     * PNG for "png", WEBP for "webp", JPEG otherwise, and returns it as base64 without line breaks.
     */
    public static String encodeBitmapToBase64(String path, String imageType)
            throws FileNotFoundException, FormaxCommonException {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            throw new FileNotFoundException("图片文件不存在: " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the width and height are read into bounds; no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample size until the longest side fits: a 4000 px side gives 1, 2, then 4,
        // since 1280 × 4 = 5120 ≥ 4000, and decodes to 1000 px. When the bounds pass cannot read
        // the file its sizes stay at -1, the loop is skipped, and the full decode below returns
        // null.
        while (longest > MAX_SIDE * options.inSampleSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new FormaxCommonException("图片解析失败: " + path);
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        if ("png".equals(imageType)) {
            format = Bitmap.CompressFormat.PNG;
        } else if ("webp".equals(imageType)) {
            format = Bitmap.CompressFormat.WEBP;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // compress returns false when it cannot write the format; that becomes an exception
            // rather than an empty string.
            if (!bitmap.compress(format, JPEG_QUALITY, out)) {
                throw new FormaxCommonException("图片压缩失败: " + path);
            }
        } finally {
            // Recycled in finally so the pixel memory is released whether compression succeeds or
            // throws; the compressed bytes are already in out.
            bitmap.recycle();
        }
        // NO_WRAP keeps the result on one line, with no newline inserted every 76 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Accepts plain base64 or a "data:image/...;base64," url; returns null when it is empty or
     * not an image.
     */
    public static Bitmap decodeBase64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf(',');
        // Only the text after the first comma is kept, and only behind a data: prefix; plain
        // base64 contains no comma, so it passes through unchanged.
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad input, caught below; bytes that
            // decode but are no image make decodeByteArray return null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Logger.error("Exception", "printStackTrace()--->", e);
            return null;
        }
    }
}
