package base.formax.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import base.formax.imageloader.ImageLoaderEx;
import base.formax.utils.DensityUtils;
import base.formax.utils.StatisticsUtils;
import base.formax.utils.TextEncoder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 此类型属于对底层的封装方法
 * @see FormaxFrescoImage
 */
public class FormaxImageView extends FormaxFrescoImage {

    public FormaxImageView(Context context) {
        super(context);
    }

    public FormaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormaxImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FormaxImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    /**
     * 设置失败图片及其{@link ScalingUtils.ScaleType}类型
     */
    public void setFailureImage(int resFailureId,ScalingUtils.ScaleType scaleType){
        getHierarchy().setFailureImage(resFailureId,scaleType);
    }

    public void setImageScaleType(ScalingUtils.ScaleType scaleType){
        getHierarchy().setActualImageScaleType(scaleType);
    }

    /**
     * 使用{@link FormaxFrescoImage#setImageUriPath(String)}
     */
    @Deprecated
    public void setImageUriPathWithSize(String uriPath,ImageLoaderEx.Size size) {
        // The size argument is ignored; any fixed size comes from the layout instead.
        setImageUriPath(uriPath);
    }

    @Override
    public void setImageUriPath(String uriPath) {
        try {
            super.setImageUriPath(uriPath);
        } catch (Exception e) {
            if (uriPath != null && uriPath.startsWith("res:///")){
                StatisticsUtils.onEventWithValue("res_uri_exception_event","res_uri_exception_event_labal_exception");

                int resId = TextEncoder.parseInt(uriPath.substring(7));
                if (resId != 0){
                    setFailureImage(resId, ScalingUtils.ScaleType.FIT_CENTER);
                }
            }
        }
    }

    public  void setResImage(int resId){
        if (resId != 0 && getResources() != null) {
            // Uri.parse yields a Uri, so this calls the Uri overload of setImageURI rather than
            // the String override, bypassing the layout-size resize.
            setImageURI(Uri.parse("res:///" + resId));
        }
    }

    public void setImageUriPathAdjusted(final String uriPath) {

        Uri uri;
        // Null and empty paths become a null Uri; others are trimmed of surrounding whitespace
        // first.
        if (TextUtils.isEmpty(uriPath)) {
            uri = null;
        } else {
            uri = Uri.parse(uriPath.trim());
        }

        ImageLoadListener<ImageInfo> imageLoadListener = new ImageLoadListener<ImageInfo>(uri){
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // Sizes the view to half the decoded pixel dimensions, read as dp: a 300x200 image
                // becomes 150x100 dp, which is 300x200 px at density 2. Layout params must already
                // exist, since they are changed in place.
                if (imageInfo != null){
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.width = DensityUtils.dip2px(getContext(),imageInfo.getWidth()/2);
                    layoutParams.height = DensityUtils.dip2px(getContext(),imageInfo.getHeight()/2);
                    setLayoutParams(layoutParams);
                }
            }
        };
        // No ResizeOptions here, so the layout-size logic of the String path does not apply.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(imageLoadListener)
                .setUri(uri)
                .setOldController(getController())
                .build();
        setController(draweeController);
    }
}
