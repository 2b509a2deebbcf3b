/*
 * Bottom-anchored dialog that shows download progress: the constructor inflates the layout, binds
 * three views and sizes the window, and updateProgress writes one value to the bar and both
 * labels.
 */
package com.sylabex.credit.app.appupdate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.formax.utils.DensityUtils;
import base.formax.utils.DeviceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;

/**
 * 下载更新进度
 */
public class AppUpdateProgressDialog extends Dialog {

    @BindView(R.id.update_pb)
    ProgressBar updatePb;
    @BindView(R.id.percent_progress_value)
    TextView percentProgressValue;
    @BindView(R.id.progress_value)
    TextView progressValue;

    public AppUpdateProgressDialog(Context context) {
        super(context, R.style.FilterDialogTheme);
        setContentView(R.layout.app_update_progress_layout);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // content.
        ButterKnife.bind(this);
        getWindow().setWindowAnimations(R.style.MenuDialogAnimation);
        getWindow().setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Width is the screen width minus 100 dp; e.g. a 1080 px screen at density 3 gives 1080 -
        // 300 = 780 px, leaving 150 px on each side.
        p.width = DeviceUtils.getScreenWidth() - DensityUtils.dpToPx(context, 100.0F);//设置dialog在屏幕中显示宽度
        getWindow().setAttributes(p);
    }

    /**
     * update progress with current progress
     * @param progress current progress
     */
    public void updateProgress(int progress) {
        updatePb.setProgress(progress);
        // Appending an empty string passes text, because setText(int) would treat the number as a
        // string resource id.
        percentProgressValue.setText(progress + "");
        progressValue.setText(progress + "");
    }
}
