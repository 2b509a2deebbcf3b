/*
 * A dialog base class that slides a subclass-supplied view into a sheet, either pinned to the
 * bottom or centred, and slides it back out before the window closes. The constructor inflates the
 * shared frame, positions the sheet by gravity and asks the subclass for its content. show() opens
 * the window and starts the slide-in shortly afterwards. dismiss() only starts the slide-out, and
 * the real Dialog dismissal happens when that animation ends. The dismissing flag links these
 * steps: it stops a late show animation and any repeated hide.
 */
package base.formax.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sylabex.base.R;

public abstract class BottomPopUpBaseDialog extends Dialog {
    public interface OnDismissListener {
        void onDismiss();
    }

    // 0: 底部, 1: 居中
    private int gravity = 0;
    private FrameLayout actionView;
    private View contentView;
    private Handler mainHandler;
    /**
     * Always true when initLayout runs, because field initializers run before the constructor
     * body, so the outside-click listener is always attached.
     */
    private boolean cancelOnOutsideTouch = true;
    private OnDismissListener dismissListener = null;
    /**
     * Used only for the show animation; the hide animation has its own fixed length.
     */
    protected int animationDuration = 300;
    /**
     * Set as soon as a hide is queued and cleared when the hide animation ends, so one
     * show/dismiss cycle can follow another.
     */
    private boolean dismissing = false;

    public BottomPopUpBaseDialog(Context context) {
        this(context, 0);
    }

    public BottomPopUpBaseDialog(Context context, int gravity) {
        super(context, R.style.MenuDialogStyle);
        this.gravity = gravity;
        //只支持0(底部)和1(居中)
        if (gravity != 0 && gravity != 1) {
            this.gravity = 0;
        }
        // Runs from the constructor, so createContentView is called before any subclass field
        // initializers have run; subclasses must not depend on their own fields there.
        initLayout(context);
    }

    private void initLayout(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_popup, null, false);
        actionView = (FrameLayout) contentView.findViewById(R.id.action_sheet_actionView);
        // The sheet must already be found, because its layout params are set on it here.
        updateLayoutParams();

        // A click on the root frame outside the sheet closes the dialog.
        if (cancelOnOutsideTouch) {
            contentView.setOnClickListener(outsideClickListener);
        }
        View view = createContentView(context);
        // The subclass view goes inside the animated frame, so it moves with both slide
        // animations.
        actionView.addView((View) view);
        // Calls Dialog.setContentView directly with the inflated frame.
        super.setContentView(contentView);
    }

    /**
     * Called once, during construction; the returned view becomes the sheet's only child.
     */
    public abstract View createContentView(Context context);

    /**
     * Starts the animated dismissal, then notifies dismissListener at once, before the hide
     * animation has finished.
     */
    private View.OnClickListener outsideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    };

    /**
     * Gravity 0 pins the sheet to the bottom edge, centred horizontally; gravity 1 centres it in
     * the parent. Width is full, and height wraps the content.
     */
    private void updateLayoutParams() {
        RelativeLayout.LayoutParams actionParamsOrigin = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (gravity == 0) {
            actionParamsOrigin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            actionParamsOrigin.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (gravity == 1) {
            actionParamsOrigin.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        actionView.setLayoutParams(actionParamsOrigin);
    }

    @Override
    public void show() {
        super.show();
        // The slide distances come from getHeight(), which is zero until the views have been laid
        // out, so the animation runs 100 ms after show(); if dismiss() has already been called, it
        // is skipped.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!dismissing) {
                    startShowAnimation();
                }
            }
        }, 100);
    }

    /**
     * Slides the sheet from below its resting place up to it, decelerating over animationDuration.
     */
    protected void startShowAnimation() {
        if (actionView != null) {
            actionView.setVisibility(View.VISIBLE);
            TranslateAnimation animation;
            if (gravity == 1) {
                // The centred sheet rests at (H - h) / 2; an offset of (H + h) / 2 moves its top
                // to H, just below the frame. For example, H = 1920 and h = 600 give rest 660 and
                // offset 1260, so the top starts at 1920.
                animation = new TranslateAnimation(0, 0, (contentView.getHeight() + actionView.getHeight()) / 2, 0);
            } else {
                // For a bottom sheet, moving it down by its own height puts it just below the
                // bottom edge.
                animation = new TranslateAnimation(0, 0, actionView.getHeight(), 0);
            }
            animation.setFillEnabled(true);
            animation.setInterpolator(AnimationUtils.loadInterpolator(getContext(), android.R.anim.decelerate_interpolator));
            animation.setDuration(animationDuration);
            actionView.startAnimation(animation);
        }
    }


    /**
     * Reverses the show slide over 200 ms, then really closes the window. If either view is
     * missing, it closes at once without animating.
     */
    protected void startHideAnimation() {
        if (contentView != null && actionView != null) {
            TranslateAnimation animation;
            if (gravity == 1) {
                animation = new TranslateAnimation(0, 0, 0, (contentView.getHeight() + actionView.getHeight()) / 2);
            } else {
                animation = new TranslateAnimation(0, 0, 0, actionView.getHeight());
            }
            animation.setInterpolator(AnimationUtils.loadInterpolator(getContext(), android.R.anim.decelerate_interpolator));
            animation.setDuration(200);
            // Keeps the sheet at its off-screen end position until the window is gone, so it does
            // not flash back before dismissal.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        // The Dialog superclass dismiss is called here because this class's own
                        // dismiss() would only queue another hide. Any exception it throws is
                        // swallowed.
                        BottomPopUpBaseDialog.super.dismiss();
                    } catch (Exception ignored) {
                    }
                    if (actionView != null) {
                        // The sheet is hidden so it starts invisible on the next show, until
                        // startShowAnimation makes it visible again.
                        actionView.setVisibility(View.INVISIBLE);
                    }
                    dismissing = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            actionView.startAnimation(animation);
        } else {
            super.dismiss();
        }
    }

    /**
     * Repeat calls are ignored while a hide is pending. The hide animation is posted to the main
     * looper, so dismiss() can be called from any thread.
     */
    @Override   
    public void dismiss() {
        if (!dismissing) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    startHideAnimation();
                }
            });
            // Set right away, not inside the posted runnable, so a show animation still waiting in
            // the queue sees it and does not run.
            dismissing = true;
        }
    }
}
