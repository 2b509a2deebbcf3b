/*
 * Lets a web page get an image either by taking a photo or by picking one from content providers,
 * then hands the file path to the base class upload. handle prepares a camera output file under
 * the public DCIM folder and launches the camera, the picker, or a chooser of both. Every launch
 * uses request code 2001, which checkResult requires, and resolvePath then tells a camera result
 * from a picked one.
 */
package com.sylabex.credit.app.utils.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import base.formax.utils.FileProviderUtils;
import base.formax.utils.UriUtils;

import formax.utils.AppContext;

import java.io.File;

public class ImagePickHandler extends WebBridgeHandler {
    private static ImagePickHandler instance;
    /**
     * Target file for the camera; it is set on every handle call, even when only the picker is
     * shown, and resolvePath returns it when the result has no data URI.
     */
    private String filePath;

    private ImagePickHandler() {

    }

    public void handle(Activity activity, Uri uri) {
        functionName = uri.getQueryParameter("function");
        Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getIntent.setType("image/*");

        Intent imageCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dcimFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File formaxFile = new File(dcimFile.getAbsolutePath() + File.separator + "northwind");
        if (!formaxFile.exists()) {
            formaxFile.mkdirs();
        }
        // A millisecond timestamp names the file, so each call gets a new path in the northwind
        // folder.
        filePath = formaxFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(activity, filePath));
        String source = uri.getQueryParameter("source");
        if ("camera".equals(source)) {
            activity.startActivityForResult(imageCapture, 2001);
        } else if ("album".equals(source)) {
            activity.startActivityForResult(getIntent, 2001);
        } else {
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            Intent[] intentArray = {imageCapture};
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, getIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "请选择要上传的文件");

            activity.startActivityForResult(chooserIntent, 2001);
        }
    }

    @Override
    public boolean checkResult(int requestCode, int resultCode, Intent data) {
        return requestCode == 2001 && resultCode == Activity.RESULT_OK;
    }

    @Override
    public String resolvePath(Intent intent) {
        // A result intent that is null or has no data URI means the camera wrote to filePath;
        // otherwise the album URI is resolved to a file path.
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return filePath;
        }
        return UriUtils.getPath(AppContext.getContext(), uri);
    }

    public static ImagePickHandler getInstance() {
        if (instance == null) {
            synchronized (ImagePickHandler.class) {
                if (instance == null) {
                    instance = new ImagePickHandler();
                }
            }
        }
        return instance;
    }
}
