/*
 * Loading overlay with the common background color and one ImageView that plays the frame
 * animation life_loading_animation, centred horizontally 244 dp below the top. setVisibility is
 * overridden so that the animation runs exactly while the view is visible. It starts shown, except
 * in the layout editor, where it is hidden.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.formax.utils.DensityUtils;

import com.sylabex.credit.R;

import formax.utils.AppContext;

public class LifeLoadingView extends RelativeLayout{
    private AnimationDrawable animation;

    public LifeLoadingView(Context context) {
        this(context, null);
    }

    public LifeLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifeLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dip2px(AppContext.getContext(), 244.0F);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.life_loading_animation);
        addView(imageView);
        // The cast needs life_loading_animation to inflate to an AnimationDrawable.
        animation = (AnimationDrawable) imageView.getDrawable();
        // In edit mode the preview hides the view instead of starting the animation.
        if (!isInEditMode()) {
            show();
        } else {
            setVisibility(GONE);
        }
        setBackgroundColor(getResources().getColor(R.color.common_bg));
    }

    public void show() {
        setVisibility(VISIBLE);
        animation.start();
    }


    public void hide() {
        animation.stop();
        setVisibility(GONE);
    }

    /**
     * Alias for hide.
     */
    public void hideLoading() {
        hide();
    }

    /**
     * Every visibility change, including those made by show and hide, starts or stops the
     * animation, so the two always match.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            animation.start();
        } else {
            animation.stop();
        }
        super.setVisibility(visibility);
    }
}
