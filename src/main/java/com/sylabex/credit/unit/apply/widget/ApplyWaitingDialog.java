/*
 * A centered modal loading dialog whose frame animation runs only while it is shown. The
 * constructor inflates the layout and takes the AnimationDrawable from the image view. show() and
 * dismiss() start and stop that drawable around the Dialog calls.
 */
package com.sylabex.credit.unit.apply.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import base.formax.widget.TextView;

import com.sylabex.credit.R;

public class ApplyWaitingDialog extends Dialog {


    private TextView loadingText;
    private ImageView loadingAnimation;
    private Context context;

    private AnimationDrawable animation;

    public ApplyWaitingDialog(@NonNull Context context) {
        super(context, R.style.ForeLifeDialogTheme);
        this.context = context;
        setContentView(R.layout.credit_apply_waiting_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);

        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        loadingText = (TextView) findViewById(R.id.loading_text);

        loadingAnimation = (ImageView) findViewById(R.id.fb_loading_animation);
        // The cast requires the image view in credit_apply_waiting_dialog to hold an
        // AnimationDrawable; any other drawable throws ClassCastException during construction.
        animation = (AnimationDrawable) loadingAnimation.getDrawable();
    }

    @Override
    public void show() {
        super.show();
        // The animation starts after the window is shown. The drawable is kept in a field so
        // dismiss() stops the same instance, and a later show() restarts it.
        animation.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        animation.stop();
    }
}
