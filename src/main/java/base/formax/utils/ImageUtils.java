/*
 * Loads an image from a URL through ImageLoaderEx, bound to the application context, and reports
 * the result as a Drawable through this class's own ImageCallback. loadImage is loadImageWithSize
 * with a fixed 100 by 100 size. The library's success and failure callbacks map one-to-one onto
 * onSuccess and onFailure.
 */
package base.formax.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import base.formax.imageloader.ImageLoaderEx;

import formax.utils.AppContext;

public class ImageUtils {

    public static interface ImageCallback {
        public void onSuccess(Drawable drawable);

        public void onFailure();
    }

    public static void loadImage(String url, final ImageCallback callback) {
        ImageUtils.loadImageWithSize(url, callback, 100, 100);

    }

    public static void loadImageWithSize(String url, final ImageCallback callback, int width, int height) {
        ImageLoaderEx.RequestBuilder builder = ImageLoaderEx.create(AppContext.getContext().getApplicationContext()).withUrl(url);
        // If either width or height is zero or less, center cropping and the size call are both
        // skipped.
        if (width > 0 && height > 0) {
            builder.enableCenterCrop().size(width, height);
        }
        builder.intoWithCallback(new ImageLoaderEx.ImageCallback() {
            @Override
            public void onLoadSuccess(ImageView view, Drawable resource) {
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(ImageView view) {
                callback.onFailure();
            }
        });
    }
}
