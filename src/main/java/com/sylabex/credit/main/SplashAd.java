/*
 * Shows a launch screen with a three-second countdown and fetches launch-image data from the
 * server for later launches. show() either displays the cached ad image, with a skip button and a
 * click-through opened by SchemeRouter, when it is within its validity window and has a URL, or
 * falls back to a bundled drawable. In both cases it starts a countdown in which this object is
 * the Runnable posted to a Handler once per second until hide(). Server replies and dismiss
 * requests arrive through EventBus on the main thread. The constructor registers with EventBus, so
 * unregister must be called to release the instance.
 */
package com.sylabex.credit.main;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;
import base.formax.widget.FormaxFrescoImage;

import com.sylabex.credit.app.utils.scheme.SchemeRouter;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashAd implements Runnable {

    /**
     * Static, so the value is shared by all instances; startCountdown sets it to 3 and run lowers
     * it by one per tick.
     */
    private static long countdownSeconds; // 倒计时剩余秒数
    private final String launchImageKey = "credit_launch_image";
    private FormaxFrescoImage launchImageView;
    private View skipView;
    private TextView countdownView;
    private Handler handler;
    private Context context;

    public SplashAd(Context context, FormaxFrescoImage launchImageView, View skipView, TextView countdownView) {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        this.context = context;
        this.launchImageView = launchImageView;
        this.skipView = skipView;
        this.countdownView = countdownView;
    }

    public void unregister() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Reads true until show() has run once and called markEntered.
     */
    public static boolean isFirstEnter() {
        return SharedPrefs.getBoolean("is_first_enter_app", true);
    }

    private static void markEntered() {
        SharedPrefs.putBoolean("is_first_enter_app", false);
    }

    private void saveLaunchImage(FormaxCreditProto.CreditLaunchImage launchImage) {
        SharedPrefs.putObject(launchImageKey, (Object) launchImage);
    }

    public FormaxCreditProto.CreditLaunchImage getLaunchImage() {
        Object o = SharedPrefs.getObject(launchImageKey);
        // Any stored value that is missing or is not a CreditLaunchImage counts as no ad.
        if (o != null && o instanceof FormaxCreditProto.CreditLaunchImage) {
            return (FormaxCreditProto.CreditLaunchImage) o;
        } else {
            return null;
        }
    }

    /**
     * 启动广告是否在有效期内
     */
    private boolean isInValidPeriod() {
        FormaxCreditProto.CreditLaunchImage launchImage = getLaunchImage();
        if (launchImage != null) {
            // Bounds are compared in whole seconds since the epoch, and a bound of zero means no
            // limit on that side.
            long curSecond = System.currentTimeMillis() / 1000;
            // Example: valid 1000 and invalid 2000 give true at 1500 and false at 2000, because
            // the start is inclusive and the end exclusive.
            if (launchImage.getValidTime() != 0 && launchImage.getInvalidTime() != 0) {
                if (curSecond >= launchImage.getValidTime() && curSecond < launchImage.getInvalidTime()) {
                    return true;
                } else {
                    return false;
                }
            } else if (launchImage.getValidTime() != 0 && launchImage.getInvalidTime() == 0) {
                if (curSecond >= launchImage.getValidTime()) {
                    return true;
                } else {
                    return false;
                }
            } else if (launchImage.getValidTime() == 0 && launchImage.getInvalidTime() != 0) {
                if (curSecond < launchImage.getInvalidTime()) {
                    return true;
                } else {
                    return false;
                }
            } else if (launchImage.getValidTime() == 0 && launchImage.getInvalidTime() == 0) {
                // With neither bound set, the ad is always in its validity window.
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * 拉取广告信息
     */
    private void requestLaunchImage() {
        LaunchImageRequest request = new LaunchImageRequest();
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LaunchImageRequest request) {
        if (request != null && request.getResponse() != null) {
            FormaxCreditProto.CRGetLaunchImageReturn launchImageReturn =
                    (FormaxCreditProto.CRGetLaunchImageReturn) request.getResponse();
            Logger.log("tester", "启动返回---" + launchImageReturn);
            // Overwrites the cache; the screen already showing keeps its image, and the new one is
            // used by the next show().
            saveLaunchImage(launchImageReturn.launchImage);
        }
    }

    public void show() {
        // Marks the first entry before anything else, so isFirstEnter returns false from now on.
        markEntered();
        if (launchImageView != null) {
            // 在有效期
            if (isInValidPeriod() && getLaunchImage() != null && !TextUtils.isEmpty(getLaunchImage().getImageUrl())) {
                skipView.setVisibility(View.VISIBLE);
                skipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hide();
                    }
                });
                launchImageView.setImageUriPath(getLaunchImage().getImageUrl());
                launchImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getLaunchImage() != null) {
                            // The jump URL is read at click time, so it can come from a reply
                            // stored after the image was shown.
                            SchemeRouter.open(context, getLaunchImage().getJumpUrl());
                        }
                    }
                });
            } else {
                skipView.setVisibility(View.GONE);
                launchImageView.setImageUriPath("res://drawable-xxhdpi/2130838144");
            }
            // The countdown runs whether an ad or the bundled image is shown.
            startCountdown();
            launchImageView.setVisibility(View.VISIBLE);
        }

        // A new request is sent on every show, even when there is no image view.
        requestLaunchImage();
    }

    private void startCountdown() {
        // Reset to 3 on every start; ticks after 1, 2 and 3 seconds show 2, 1 and 0, and the third
        // tick hides the screen.
        countdownSeconds = 3;
        // Created once, with the no-argument constructor binding it to the calling thread's
        // Looper.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(this, 1000);
    }

    // 启动页可见时，若没有广告图或倒计时已结束则关闭
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SplashDismissRequestEvent event) {
        // Acts only while the splash is visible; with a valid ad image and time left, the request
        // is ignored and the countdown or skip button closes it.
        if (event != null) {
            if (launchImageView != null && launchImageView.getVisibility() == View.VISIBLE) {
                if (getLaunchImage() == null || TextUtils.isEmpty(getLaunchImage().getImageUrl()) || countdownSeconds <= 0) {
                    hide();
                }

            }
        }
    }

    private void hide() {
        if (handler != null) {
            // Removes pending ticks so a skip is not followed by run() calling hide() again.
            handler.removeCallbacks(this);
        }
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set to GONE only once the 500 ms fade has finished.
                launchImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        launchImageView.startAnimation(anim);
        skipView.setVisibility(View.GONE);
        // Posted right away, while the fade is still running.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SplashDismissedEvent());
    }

    @Override
    public void run() {
        // Counts down, shows the new value, and either hides at zero or schedules the next tick
        // one second later.
        countdownSeconds = countdownSeconds - 1;
        countdownView.setText(String.valueOf(countdownSeconds));
        if (countdownSeconds <= 0) {
            hide();
        } else {
            handler.postDelayed(this, 1000);
        }
    }
}
