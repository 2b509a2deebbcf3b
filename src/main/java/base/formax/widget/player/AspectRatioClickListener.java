/*
 * Base click listener holding an activity and an image view for subclasses; its one helper
 * reshapes the image view to a video's width-to-height ratio and hides it, and its click handler
 * only logs.
 */
package base.formax.widget.player;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import base.formax.utils.Logger;
import base.formax.widget.FormaxImageView;

public class AspectRatioClickListener implements View.OnClickListener {
    protected Activity activity;

    protected FormaxImageView imageView;

    /**
     * 改变播放器的宽高比
     * 
     * @param width 要改变的宽度
     * @param height 要改变的高度
     */
    protected void updateAspectRatio(int width, int height) {
        if (imageView != null) {
            // Requires the image view's parent to be a RelativeLayout, or this cast throws.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            imageView.setLayoutParams(layoutParams);
            imageView.setAspectRatio((float) width / (float) height);
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Logger.debug("click listenr");
    }
}
