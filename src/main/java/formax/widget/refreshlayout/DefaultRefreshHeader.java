/*
 * Header view for a pull-to-refresh layout, driven through RefreshListener callbacks. Its progress
 * image flips half a turn when a touch pull crosses the refresh position in either direction.
 * While loading, a shared ObjectAnimator spins it about the Y axis. onComplete stops the spin, and
 * onReset also clears any flip and shows the image again.
 */
package formax.widget.refreshlayout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import base.formax.utils.Logger;

import com.sylabex.base.R;

public class DefaultRefreshHeader extends FrameLayout implements RefreshListener {

    /**
     * Used only as the 180 ms duration of both flip animations.
     */
    private final int refreshDistance = 180;
    private Animation flipUpAnimation;
    private Animation flipDownAnimation;
    private View progressView;
    private ObjectAnimator spinAnimator;

    public DefaultRefreshHeader(Context context) {
        this(context, null);
    }

    public DefaultRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.refresh_header, this);

        // LinearLayout.LayoutParams extends MarginLayoutParams, so the cast below succeeds; the
        // header takes full width with zero margins and padding.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ((MarginLayoutParams) params).setMargins(0, 0, 0, 0);

        this.setLayoutParams(params);
        this.setPadding(0, 0, 0, 0);
        progressView = findViewById(R.id.progress_img);
        initAnimations();


    }

    /**
     * Both flips rotate about the image's center; fillAfter keeps the final angle, so the image
     * stays turned until clearAnimation runs.
     */
    private void initAnimations() {
        flipUpAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        flipUpAnimation.setDuration(refreshDistance);
        flipUpAnimation.setFillAfter(true);

        flipDownAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        flipDownAnimation.setDuration(refreshDistance);
        flipDownAnimation.setFillAfter(true);
    }

    @Override
    public void onReset() {
        Logger.log("refresh", (Object) "reset");
        progressView.setVisibility(View.VISIBLE);
        progressView.clearAnimation();
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
    }

    @Override
    public void onPull() {
        Logger.log("refresh", (Object) "pull");
    }

    @Override
    public void onLoading() {
        Logger.log("refresh", (Object) "refreshing");
        // Created lazily and shared with onPositionChanged: one turn of 0 to 359 degrees every
        // 2000 ms, repeating without end; the isRunning check avoids restarting a turn already
        // underway.
        if (spinAnimator == null) {
            spinAnimator = ObjectAnimator.ofFloat(progressView, "rotationY", 0, 359);
            spinAnimator.setDuration(2000);
            spinAnimator.setRepeatCount(Animation.INFINITE);
            spinAnimator.setRepeatMode(LinearLayout.VERTICAL);
        }
        if (!spinAnimator.isRunning()) {
            spinAnimator.start();
        }


    }

    @Override
    public void onPositionChanged(float y, float lastY, float refreshY, boolean fromTouch, State state) {
        Logger.log("onPositionChange", (Object) ("onPositionChange: \ncurrentPos = " + y + "\n" +
                "lastPos = " + lastY + "\nrefreshPos = " + refreshY + "\nisTouch = " + fromTouch + "\n" +
                "state = " + state.name()));

        // Reacts only when refreshY lies between the last and the current position. With refreshY
        // 180, going from 185 to 175 flips up and going from 175 to 185 flips down. A current
        // position exactly at refreshY triggers neither branch, and either branch acts only during
        // a touch in the PULL state.
        if (y < refreshY && lastY >= refreshY) {
            if (fromTouch && state == State.PULL) {
                progressView.clearAnimation();
                progressView.startAnimation(flipUpAnimation);
            }
        } else if (y > refreshY && lastY <= refreshY) {
            if (fromTouch && state == State.PULL) {
                progressView.clearAnimation();
                progressView.startAnimation(flipDownAnimation);
                if (spinAnimator == null) {
                    spinAnimator = ObjectAnimator.ofFloat(progressView, "rotationY", 0, 359);
                    spinAnimator.setDuration(2000);
                    spinAnimator.setRepeatCount(Animation.INFINITE);
                    spinAnimator.setRepeatMode(LinearLayout.VERTICAL);
                }
                spinAnimator.start();

            }

        }
    }

    @Override
    public void onComplete() {
        Logger.log("refresh", (Object) "complete");
        // Stops the spin but leaves any flip applied; onReset clears it.
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
    }
}
