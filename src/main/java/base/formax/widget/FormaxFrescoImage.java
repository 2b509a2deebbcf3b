/*
 * Loads images through Fresco into a SimpleDraweeView and passes a fixed decode size to the image
 * pipeline when one is known. The size is read from layout_width and layout_height at inflation
 * and refreshed from the current layout params on each setImageURI(String). When both values are
 * positive the request carries ResizeOptions; otherwise it is built without them. setController
 * retries once after clearing memory caches if setting the controller throws OutOfMemoryError.
 */
package base.formax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 此类型属于对底层的封装方法
 * @see FormaxImageView
 */
public class FormaxFrescoImage extends SimpleDraweeView {

    /**
     * Decode size in pixels; 0 means unknown, and the MATCH_PARENT case stores -1.
     */
    private int fixedWidth;

    private int fixedHeight;

    public FormaxFrescoImage(Context context) {
        super(context);
    }

    public FormaxFrescoImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the attribute constructors read the layout XML; the others start with both sizes at
        // 0.
        readLayoutAttributes(context, attrs);
    }

    public FormaxFrescoImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readLayoutAttributes(context, attrs);
    }

    public FormaxFrescoImage(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public void setImageUriPath(String uriPath){
        setImageURI(uriPath);
    }

    private void readLayoutAttributes(Context context, @Nullable AttributeSet attrs) {
        // Skipped in layout preview mode.
        if (!isInEditMode()) {
            int[] systemAttrs = new int[]{android.R.attr.layout_width, android.R.attr.layout_height};
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, systemAttrs);
                try {
                    // getLayoutDimension returns pixels for exact sizes or the negative
                    // MATCH_PARENT/WRAP_CONTENT constants, and falls back to WRAP_CONTENT when the
                    // attribute is absent.
                    int layoutWidth = a.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int layoutHeight = a.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (layoutWidth > 0 && layoutHeight > 0) {
                        // 布局文件中的width/height都要大于0,才会传递阶下去.
                        // 这里不设置的话,会采用setImageURI的方法设置大小.
                        fixedWidth = layoutWidth;
                        fixedHeight = layoutHeight;
                    } else if (layoutWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                        // 宽高都按照layoutWidth设置
                        fixedWidth = layoutWidth;
                        // Both become -1, which fails the positive check in setImageURI unless
                        // positive layout params replace them.
                        fixedHeight = layoutWidth;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // recycle in finally releases the TypedArray even when reading fails.
                    a.recycle();
                }
            }
        }
    }

    /**
     * Positive layout params override the stored size one dimension at a time; zero, MATCH_PARENT
     * or WRAP_CONTENT keep the earlier value, so a size once set is not cleared here.
     */
    private void updateSizeFromLayout(){
        int oriWidth = fixedWidth;
        int oriHeight = fixedHeight;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null && layoutParams.width > 0) {
            fixedWidth = layoutParams.width;
        }
        layoutParams = getLayoutParams();
        if (layoutParams != null && layoutParams.height > 0) {
            fixedHeight = layoutParams.height;
        }
    }

    /**布局中没有明确设置大小的时候只是使用默认大小来获取图片数据,所以请明确设置图片展示的大小.*/
    @Override
    public void setImageURI(String uriPath) {
        // A null path clears the image through the Uri overload and leaves the sizes untouched.
        if (uriPath == null) {
            super.setImageURI((Uri) null);
            return;
        }
        updateSizeFromLayout();
        DraweeController draweeController;
        // Both branches enable progressive rendering and reuse the previous controller; only this
        // branch adds ResizeOptions, built from fixedWidth.
        if (fixedWidth > 0 && fixedHeight > 0) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uriPath)).setResizeOptions(new ResizeOptions(fixedWidth, fixedWidth)).setProgressiveRenderingEnabled(true).build();
            draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(getController()).setControllerListener(new ImageLoadListener(request)).build();
        } else {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uriPath)).setProgressiveRenderingEnabled(true).build();
            draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(getController()).setControllerListener(new ImageLoadListener(request)).build();
        }
        setController(draweeController);
    }

    @Override
    public void setController(DraweeController draweeController) {
        try {
            super.setController(draweeController);
        } catch (OutOfMemoryError oom) {
            // Clears Fresco's in-memory caches and retries once; a second OutOfMemoryError
            // propagates to the caller.
            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
            super.setController(draweeController);
        }
    }
}
