/*
 * A Fresco controller listener that keeps the source uri of the image it watches. On failure, it
 * logs a warning with that uri and the error.
 */
package base.formax.widget;

import android.net.Uri;
import android.util.Log;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Fresco 图片加载监听, 记住所加载图片的地址, 加载失败时打印该地址.
 * 子类覆盖 {@link #onFinalImageSet(String, Object, android.graphics.drawable.Animatable)} 获取图片信息.
 */
public class ImageLoadListener<T> extends BaseControllerListener<T> {

    private static final String TAG = "ImageLoadListener";

    private final Uri uri;

    public ImageLoadListener(ImageRequest request) {
        // A null request gives a null uri, which the failure log prints as "null".
        this(request == null ? null : request.getSourceUri());
    }

    public ImageLoadListener(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        Log.w(TAG, "image load failed: " + uri, throwable);
    }
}
