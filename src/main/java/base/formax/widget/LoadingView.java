/*
 * Loading indicator that inflates a layout with a caption and a frame animation, and ties the
 * animation to the view's visibility. The overridden setVisibility starts the animation when the
 * view is shown and stops it otherwise, so show() and any other visibility change keep the two in
 * step.
 */
package base.formax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylabex.base.R;

/**
 * 自定义动画加载控件
 */
public class LoadingView extends RelativeLayout {

    private TextView textView;
    private ImageView imageView;
    private AnimationDrawable loadingAnimation;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.fb_loading_view, this, true);
        textView = (TextView)view.findViewById(R.id.loading_text);
        imageView = (ImageView)view.findViewById(R.id.fb_loading_animation);
        // The layout's image must hold an AnimationDrawable, and it has to be fetched before the
        // first setVisibility call below, which uses it.
        loadingAnimation = (AnimationDrawable)imageView.getDrawable();

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.loading_view);
            String text = typedArray.getString(R.styleable.loading_view_loadingText);
            // A missing or empty loadingText attribute keeps the layout's own caption.
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            }
            typedArray.recycle();
        }

        // In the layout editor the view starts hidden; at run time it starts visible and
        // animating.
        if (!isInEditMode()) {
            show();
        } else {
            setVisibility(View.GONE);
        }
    }

    public void show () {
        setVisibility(View.VISIBLE);
        loadingAnimation.start();
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            loadingAnimation.start();
        } else {
            loadingAnimation.stop();
        }
        super.setVisibility(visibility);
    }
}
