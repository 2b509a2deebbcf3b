/*
 * Decodes a local file at a size bounded by an ImageView and sets it, doing nothing for a null
 * view, an empty path or a failed decode.
 */
package com.sylabex.credit.app.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import base.formax.utils.FileProviderUtils;

/**
 * Shows a local image file in an ImageView, decoded no larger than the view (or the screen while
 * the view has no size yet).
 */
public class ImageViewLoader {

    /**
     * An empty path or a file that cannot be decoded leaves the view unchanged.
     */
    public static void showImage(ImageView imageView, String path) {
        if (imageView == null || TextUtils.isEmpty(path)) {
            return;
        }
        DisplayMetrics metrics = imageView.getResources().getDisplayMetrics();
        // Before layout the view's width and height are 0, so the screen's pixel size stands in
        // for each missing dimension separately.
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : metrics.widthPixels;
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : metrics.heightPixels;
        Bitmap bitmap = FileProviderUtils.decodeBitmap(path, width, height);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
