/*
 * Shows a status panel, inflated from a layout, with a message, an image, an optional action
 * button and a placeholder image. The show methods fill in text and image, cancel any running
 * placeholder fade, make the view visible and set a click listener on the root. The network-error
 * variants post a RetryEvent on the default EventBus before calling the caller's listener.
 * fadeOutPlaceholder does the reverse and leaves the whole view GONE, and the constructor runs it
 * unless keepPlaceholder is set, so the view ends up hidden until a show method is called.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.formax.widget.CircleProgressBar;
import base.formax.widget.FormaxImageView;

import com.sylabex.credit.R;

import org.greenrobot.eventbus.EventBus;

public class EmptyView extends RelativeLayout {
    private CircleProgressBar loadingProgress;
    private TextView messageText;
    private FormaxImageView emptyImage;
    private FormaxImageView placeholderImage;
    private TextView actionButton;
    private View rootView;

    public EmptyView(Context context) {
        this(context , null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.empty_view ,this, true);
        messageText = (TextView) findViewById(R.id.emptyview_empty_text);
        emptyImage = (FormaxImageView) findViewById(R.id.emptyview_empty_image);
        actionButton = (TextView) findViewById(R.id.emptyview_empty_btn);
        rootView = findViewById(R.id.emptyview_root_empty_view);
        loadingProgress = (CircleProgressBar) findViewById(R.id.emptyview_loading_cpb);
        loadingProgress.setColorSchemeResources(R.color.base_4577dc, R.color.base_4577dc, R.color.base_4577dc);
        loadingProgress.setVisibility(GONE);
        placeholderImage = (FormaxImageView) findViewById(R.id.emptyview_placeholder_image_iv);
        boolean keepPlaceholder = false;
        if (attrs != null) {
            // Values are read by index: entry i of R.styleable.empty_view gives, in turn, the tips
            // text, the empty image, the background colour resource and keepPlaceholder.
            TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.empty_view);
            String tips = attrsArray.getString(0);
            int emptyImage = attrsArray.getResourceId(1, 0);
            int bgResource = attrsArray.getResourceId(2, 0);
            keepPlaceholder = attrsArray.getBoolean(3, false);
            if (bgResource != 0) {
                rootView.setBackgroundColor(getResources().getColor(bgResource));
            }
            if (!TextUtils.isEmpty(tips)) {
                messageText.setText(tips);
            }
            if (emptyImage > 0) {
                this.emptyImage.setImageResource(emptyImage);
            }

            attrsArray.recycle();
        }
        // fadeOutPlaceholder also clears the empty image at once, so an image given through
        // attribute index 1 is removed again unless keepPlaceholder is true.
        if (!keepPlaceholder) {
            fadeOutPlaceholder();
        }
    }

    /**
     * Subclasses can override these two to change the icons used by the network-error and no-data
     * states.
     */
    protected int getDrawableNetwork() {
        return R.drawable.emptyview_network_ic;
    }

    protected int getDrawableNoData() {
        return R.drawable.emptyview_nodata_ic;
    }

    /**
     * With resid 0 or negative, the message is ignored as well, and text and image stay as they
     * were. Only the visibility and the click handling change.
     */
    public void showEmpty(String message, int resid) {
        if (resid > 0) {
            messageText.setText(message);
            emptyImage.setImageResource(resid);
            actionButton.setVisibility(GONE);
        }
        // A placeholder fade still running would hide the view when it ends, so it is dropped
        // together with its listener before the content is shown.
        Animation fade = getAnimation();
        if (fade != null) {
            fade.setAnimationListener(null);
            clearAnimation();
        }
        setVisibility(VISIBLE);
        // An empty listener still makes the root clickable, so taps on the panel are consumed here
        // instead of reaching views behind it. It also replaces any retry listener from an earlier
        // network-error call.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        hidePlaceholder();
    }

    public void showEmptyData(String tips) {
        showEmpty(tips, getDrawableNoData());
    }

    /**
     * The action button is shown only when actionText is non-empty; otherwise it stays as
     * showEmpty left it, which is hidden when resId > 0. A null actionListener keeps whatever
     * listener the button already had.
     */
    public void showEmptyWithAction(String message, int resId, String actionText, final OnClickListener actionListener) {
        showEmpty(message, resId);
        if (!TextUtils.isEmpty(actionText)) {
            actionButton.setText(actionText);
            if (actionListener != null) {
                actionButton.setOnClickListener(actionListener);
            }
            actionButton.setVisibility(VISIBLE);
        }
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * A tap anywhere on the root posts a new RetryEvent first and then calls listener with the
     * root view. If listener is null, only the event is posted.
     */
    public void showNetworkError(final OnClickListener listener) {
        showEmpty(getContext().getString(R.string.network_error_retry), getDrawableNetwork());
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RetryEvent());
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Same retry handling as showNetworkError, but with a caller-chosen icon. An icon id of 0 or
     * less leaves the previous message and image in place.
     */
    public void showNetworkErrorWithIcon(int drawableIconId, final OnClickListener listener) {
        showEmpty(getContext().getString(R.string.network_error_retry), drawableIconId);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RetryEvent());
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void showNetworkErrorWithMessage(String message, final OnClickListener listener) {
        showEmpty(message,  getDrawableNetwork());
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RetryEvent());
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * This fades over 500 ms only when the placeholder is visible. The whole view ends GONE unless
     * content is shown during the fade, and the empty image is cleared at once, without waiting for
     * the animation.
     */
    public void fadeOutPlaceholder() {
        if (placeholderImage != null && placeholderImage.getVisibility() == VISIBLE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(500);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hidePlaceholder();
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(alphaAnimation);
        } else {
            hidePlaceholder();
            setVisibility(GONE);
        }
        emptyImage.setImageResource(0);
    }

    public void hidePlaceholder() {
        if (placeholderImage != null) {
            placeholderImage.setVisibility(GONE);
        }
    }

    public void setEmptyBtnBg(int resId) {
        actionButton.setBackgroundResource(resId);
    }

    /**
     * resId goes to the overridden setBackgroundColor below, so it is applied to rootView as a
     * colour value, not resolved as a resource. That override sends every background-colour call
     * on this layout to the inflated root.
     */
    public void setEmptyBg(int resId) {
        setBackgroundColor(resId);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        rootView.setBackgroundColor(color);
    }

    /**
     * Empty marker event: subscribers on the default EventBus learn only that a retry area was
     * tapped.
     */
    public static class RetryEvent {}
}
