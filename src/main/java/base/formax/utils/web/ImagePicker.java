/*
 * Helps a web page use images. It checks external storage, registers a captured photo with the
 * media store, launches a system image chooser and turns a chosen image into a content Uri. Shared
 * static state ties these calls together. newImagePath must run before any processing so that
 * imagePath names the output file, and saveCapturedImage reads the camera file from cameraDir.
 */
package base.formax.utils.web;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import base.formax.utils.FileProviderUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.UriUtils;

import java.io.File;

public class ImagePicker {

    /**
     * Grows with each newImagePath call so that each output file in the process gets a fresh name.
     */
    public static int imageCounter = 0;
    public static Uri imageUri;
    private static String cameraDir = "";

    public static String imagePath = "";

    public static boolean isStorageMounted(Activity activity) {
        boolean isStorageMounted = false;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            isStorageMounted = true;
        } else {
            ToastUtils.showShort("请插入手机存储卡再使用本功能");
        }
        return isStorageMounted;
    }

    /**
     * Registers the camera file with the media store, then processes it into imagePath; if
     * processing fails, the error is only logged.
     */
    public static void saveCapturedImage(final Activity activity) {
        File f = new File(cameraDir);
        insertImageIntoMediaStore(activity, f);
        try {
            FileProviderUtils.processImage(f.getPath(), imagePath);
        } catch (Exception e1) {
            Logger.error("Exception", "printStackTrace()--->", e1);
        }
    }

    public static void insertImageIntoMediaStore(Activity activity, File f) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static void openImageChooser(Activity activity) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        // The chooser result comes back to the activity's onActivityResult with request code 3.
        activity.startActivityForResult(Intent.createChooser(i, null), 3);
    }

    /**
     * Resolves the returned content Uri to a file path, processes that file into imagePath and
     * returns a FileProvider Uri for the result. If the path can't be resolved it shows a toast
     * and returns null; if processing throws, it returns null with no toast.
     */
    public static Uri getPickedImageUri(Activity activity, Intent intent) {
        File f = null;
        Uri uri = null;
        String docPath = UriUtils.getPath(activity, intent.getData());
        if (docPath != null) {
            try {
                f = FileProviderUtils.processImage(docPath, imagePath);
            } catch (Exception e) {
                return null;
            }
            uri = FileProviderUtils.getUriForFile(activity, f);
        } else {
            ToastUtils.showShort("抱歉 上传的图片失败");
        }
        return uri;
    }

    /**
     * Example: after two calls, imagePath ends in "formax2.jpg" inside the image directory.
     */
    public static void newImagePath() {
        imageCounter++;
        imagePath = FileProviderUtils.getImageDir();
        imagePath += File.separator + "formax" + imageCounter + ".jpg";
    }

}
