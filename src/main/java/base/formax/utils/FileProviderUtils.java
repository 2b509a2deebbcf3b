/*
 * Collects the app's file system helpers: directory lookups on AppContext, whole-file read and
 * write, zipping, JPEG saving, bounded bitmap decoding, and the uri used to hand a file to another
 * app. processImage chains decodeBitmap and saveBitmap to produce a downscaled JPEG copy.
 * MailSender uses readBytes, getCacheDir and getUriForFile to attach files. The write helpers log
 * and return false on failure, while readBytes and processImage throw IOException.
 */
package base.formax.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import base.formax.log.core.BaseTracer;
import formax.utils.AppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * App directories, file and bitmap helpers, and content uris for files handed to other apps
 * (FileProvider authority: package name + ".fileprovider").
 */
public class FileProviderUtils {

    /**
     * Longest side of an image written by processImage, and its JPEG quality.
     */
    private static final int IMAGE_MAX_SIZE = 1280;
    private static final int IMAGE_QUALITY = 80;

    /**
     * Log directory on external storage.
     */
    public static File getExternalDir() {
        // Only builds the path; unlike getImageDir, it does not create the directory.
        return new File(AppContext.getContext().getExternalFilesDir(null), "log");
    }

    /**
     * Log directory in internal storage.
     */
    public static File getInternalDir() {
        return new File(AppContext.getContext().getFilesDir(), "log");
    }

    /**
     * The directory the tracer writes its logs to.
     */
    public static String getLogDir() {
        return BaseTracer.getDefaultDir().getAbsolutePath();
    }

    public static String getCacheDir() {
        return AppContext.getContext().getCacheDir().getAbsolutePath();
    }

    /**
     * Pictures directory of the app on external storage (internal storage without one); created
     * if missing.
     */
    public static String getImageDir() {
        Context context = AppContext.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available, so the pictures
        // folder then goes under internal files.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // The result of mkdirs is not checked; the path is returned whether or not the folder
        // could be made.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * A uri another app can write or read the file through: a FileProvider content uri from
     * Android 7 on, a file uri before.
     */
    public static Uri getUriForFile(Context context, File file) {
        // From Android 7 on, a file uri given to another app throws FileUriExposedException, so a
        // content uri is used there; FileProvider throws IllegalArgumentException for a file
        // outside the paths configured for this authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static Uri getUriForFile(Context context, String path) {
        return getUriForFile(context, new File(path));
    }

    /**
     * Deletes a file, or a directory with everything in it. Returns false if something remains.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles returns null for a plain file, so only directories recurse. Children go first
        // because a non-empty directory cannot be deleted, and a child that remains makes the
        // final delete fail.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static byte[] readBytes(String path) throws IOException {
        File file = new File(path);
        // The array is sized from the length at the start, so a file that grows meanwhile is cut
        // at that length.
        byte[] data = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try {
            int offset = 0;
            int read;
            // read may return fewer bytes than asked for, so the loop continues from offset until
            // the array is full or the stream ends.
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
            if (offset < data.length) {
                throw new IOException("file shrank while reading: " + path);
            }
        } finally {
            IoUtils.close(in);
        }
        return data;
    }

    /**
     * Writes the text as UTF-8, creating parent directories. Returns false on failure.
     */
    public static boolean writeFile(String path, String content, boolean append) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Writer writer = null;
        try {
            // With append true the text goes to the end of an existing file; with false it
            // replaces the file's content.
            writer = new OutputStreamWriter(new FileOutputStream(file, append), "UTF-8");
            writer.write(content);
            return true;
        } catch (IOException e) {
            Logger.logException("FileProviderUtils", "writeFile failed: " + path, e);
            return false;
        } finally {
            IoUtils.close(writer);
        }
    }

    /**
     * Zips the given files (flat, by file name) into zipFile; entries that are not files are
     * skipped. Returns false on failure.
     */
    public static boolean zipFiles(File[] files, File zipFile) {
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new FileOutputStream(zipFile));
            byte[] buffer = new byte[8 * 1024];
            for (File file : files) {
                if (file == null || !file.isFile()) {
                    continue;
                }
                // Entries are named by file name only, so two files with the same name make
                // putNextEntry throw a ZipException. The method then returns false and leaves a
                // partial zip behind.
                out.putNextEntry(new ZipEntry(file.getName()));
                InputStream in = new FileInputStream(file);
                try {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    IoUtils.close(in);
                }
                out.closeEntry();
            }
            return true;
        } catch (IOException e) {
            Logger.logException("FileProviderUtils", "zipFiles failed: " + zipFile, e);
            return false;
        } finally {
            IoUtils.close(out);
        }
    }

    /**
     * Saves the bitmap as JPEG with the quality (0-100), creating parent directories. Returns
     * false for a null bitmap or on failure.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress returns false if encoding fails; JPEG keeps no alpha channel.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            Logger.logException("FileProviderUtils", "saveBitmap failed: " + path, e);
            return false;
        } finally {
            IoUtils.close(out);
        }
    }

    /**
     * Decodes the image file to fit within width x height, keeping its aspect ratio. Returns null
     * if the file cannot be decoded.
     */
    public static Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the power-of-two sample size while halving again would still leave either side
        // at or above the target, so the decode is never smaller than needed. For a 4000x3000
        // image into 1280x1280 it stops at 2 and decodes about 2000x1500. width and height must be
        // greater than zero.
        while (options.outWidth / (sampleSize * 2) >= width || options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that fails the bounds pass has outWidth -1, so the loop leaves sampleSize at 1
        // and this decode returns null.
        if (bitmap == null || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        // Continuing the example, scale is min(1280/2000, 1280/1500) = 0.64, which gives 1280x960;
        // max(1, ...) keeps each side at least one pixel.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // createScaledBitmap may return the same bitmap when no change is needed, and that bitmap
        // must not be recycled.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Writes a copy of the image at srcPath to destPath as JPEG, at most IMAGE_MAX_SIZE on its
     * longer side, and returns the written file.
     */
    public static File processImage(String srcPath, String destPath) throws IOException {
        Bitmap bitmap = decodeBitmap(srcPath, IMAGE_MAX_SIZE, IMAGE_MAX_SIZE);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + srcPath);
        }
        boolean saved = saveBitmap(bitmap, destPath, IMAGE_QUALITY);
        // Recycled whether or not saving worked, since only the file is returned.
        bitmap.recycle();
        if (!saved) {
            throw new IOException("cannot write image: " + destPath);
        }
        return new File(destPath);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned, not a copy, so the caller must not recycle it
        // while the drawable still uses it.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a plain color, report -1, so they are drawn
        // onto a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
