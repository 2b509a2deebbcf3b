/*
 * Thin wrapper that inflates a layout holding a horizontal ProgressBar and passes progress values
 * on to it.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sylabex.base.R;

/**
 * 直线进度条
 */
public class LineProgress extends RelativeLayout {

    private LayoutInflater inflater;
    private ProgressBar progressBar;

    public LineProgress(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        initView();
    }

    public LineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initView();
    }

    public LineProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the bar is found among its children.
        View contentView = inflater.inflate(R.layout.progress_line, this);
        progressBar = (ProgressBar) contentView.findViewById(R.id.pb_line);
    }

    public void setProgress(int progress) {
        // Skips the call when the layout has no pb_line bar; the value is passed on unchanged, so
        // the bar's own max sets its range.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
