/*
 * Adds an ImageView with the loading animation as the header's first child and starts or stops
 * that animation as the refresh state changes.
 */
package com.sylabex.credit.app.widget.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.BaseRefreshHeader;
import com.sylabex.credit.R;

/**
 * Refresh header with the app's loading animation above the label; the animation runs while
 * refreshing.
 */
public class LifeRefreshHeader extends BaseRefreshHeader {

    private final AnimationDrawable animation;

    public LifeRefreshHeader(Context context) {
        super(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.life_loading_animation);
        addView(imageView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The cast requires life_loading_animation to be an animation-list drawable; any other
        // type throws here when the header is built.
        animation = (AnimationDrawable) imageView.getDrawable();
    }

    @Override
    protected void onStateChanged(int newState) {
        if (newState == STATE_REFRESHING) {
            animation.start();
        } else {
            animation.stop();
        }
    }
}
