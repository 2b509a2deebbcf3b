/*
 * Composite button that shows a main label, an optional sub-label and an icon, and can swap all
 * three for a progress spinner. The constructor inflates the layout into itself, caches the child
 * views, applies text colour and icon from XML attributes, and sends clicks to one
 * OnActionListener. The icon reports onIconClick; a click on the whole view reports onRetryClick
 * when the main text is the retry string, or onContentClick otherwise. showLoading and showContent
 * switch between the two states.
 */
package base.formax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylabex.base.R;

/**
 * 自定义带icon的按钮(兼顾等待动画)
 */
public class IconButton extends RelativeLayout {

    private Context context;
    private TextView mainTextView;
    private TextView subTextView;
    private ImageButton iconView;
    /**
     * Last visibility given to setIconVisibility; showContent checks it so that an icon hidden by
     * the caller stays hidden when loading ends.
     */
    private int iconVisibility = View.VISIBLE;
    private ProgressBar loadingView;
    private OnActionListener listener;

    public IconButton(Context context) {
        this(context, null);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this with attachToRoot true adds the layout's contents to the button and returns
        // the button, so the lookups below search its children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.fb_icon_button, this, true);
        mainTextView = (TextView)contentView.findViewById(R.id.main_textview);
        subTextView = (TextView)contentView.findViewById(R.id.sub_textview);
        iconView = (ImageButton)contentView.findViewById(R.id.icon_imagebtn);
        loadingView = (ProgressBar)contentView.findViewById(R.id.loading_view);
        // Needs the four child views found above, since it sets each one's visibility; the button
        // starts in the content state with the spinner gone.
        showContent();
        // 读取参数
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.iconbtn);
        if (typedArray !=  null) {
            int textColor = typedArray.getColor(R.styleable.iconbtn_textColor,
                    context.getResources().getColor(R.color.base_ffffff));
            Drawable iconRes = typedArray.getDrawable(R.styleable.iconbtn_iconSrc);
            mainTextView.setTextColor(textColor);
            subTextView.setTextColor(textColor);
            if (iconRes != null) {
                iconView.setImageDrawable(iconRes);
            }
            typedArray.recycle();
        }
        iconView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIconClick();
                }
            }
        });
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Retry mode is read from the label. When the main text equals the retry string,
                // the button switches to the spinner before notifying, so the caller has to call
                // showContent again when the retry finishes.
                if (listener != null && mainTextView.getText().equals(IconButton.this.context.getString(R.string.retry))) {
                    showLoading();
                    listener.onRetryClick();
                } else if (listener != null) {
                    listener.onContentClick();    
                }
            }
        });
    }

    public String getMainText() {
        return mainTextView.getText().toString();
    }
    
    public void setMainText(String text) {
        if (text != null && !text.isEmpty()) {
            mainTextView.setText(text);
        }
    }

    public void setSubText(String text) {
        // Non-empty text also makes the sub-label visible; null or empty input changes nothing, so
        // this cannot hide it.
        if (text != null && !text.isEmpty()) {
            subTextView.setText(text);
            subTextView.setVisibility(VISIBLE);
        }
    }

    public void setIconVisibility(int visible) {
        if (iconView != null) {
            iconView.setVisibility(visible);
            iconVisibility = visible;
        }
    }

    public void setButtonEnabled(boolean enable) {
        setEnabled(enable);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
        mainTextView.setVisibility(GONE);
        subTextView.setVisibility(GONE);
        iconView.setVisibility(GONE);
    }

    public void showContent() {
        loadingView.setVisibility(GONE);
        mainTextView.setVisibility(VISIBLE);
        // The sub-label is shown here even if no text was ever set on it.
        subTextView.setVisibility(VISIBLE);
        if (iconVisibility == VISIBLE) {
            iconView.setVisibility(VISIBLE);
        }
    }
    
    public void setOnListener(OnActionListener listener) {
        this.listener = listener;
    }

    public static interface OnActionListener {
        void onContentClick();
        void onIconClick();
        void onRetryClick();
    }
}
