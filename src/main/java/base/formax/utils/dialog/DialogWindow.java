/*
 * Shows a full-screen dialog fragment holding a centered alert or a bottom action sheet, built
 * from the content given to setContent. The order of calls matters: setContent, and optionally
 * setIconRes and setItemClickListener, must come before the fragment is shown, because onCreate
 * builds the whole view tree from those fields through inflateLayout, and onCreateView only hands
 * that tree back. Button presses, whether from a horizontal row, a list or a separate cancel view,
 * reach the OnButtonClickListener with their position, or -1 for cancel, and then close the
 * dialog, with a slide-out animation only for bottom gravity.
 */
package base.formax.utils.dialog;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.OrientationUtils;

import base.formax.widget.mark.MarkLinkMovementMethod;

import com.sylabex.base.R;

import formax.service.InflateService;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：弹窗
 */
public class DialogWindow extends DialogFragment implements DialogInterface.OnDismissListener {

    public enum Style {
        ActionSheet,
        Alert
    }

    private ViewGroup root;
    private ViewGroup contentContainer;
    private ViewGroup header;
    private TextView messageView;
    private TextView titleView;
    private String cancelText;
    private ArrayList<String> buttons;
    private int messageSize;
    private int titleSize;
    private int messageColor;
    private int titleColor;
    private int messageGravity;
    private int titleGravity;
    /**
     * Window gravity applied in onStart; inflateLayout sets it from the style, and it also selects
     * the enter and exit animations.
     */
    private int gravity;
    private int buttonTextColor;
    /**
     * The button background and text color fields hold resource ids, resolved with getColor when
     * used, unlike titleColor and messageColor, which initDefaults stores as resolved colors.
     */
    private int singleButtonBackground;
    private int singleButtonTextColor;
    private int leftButtonBackground;
    private int leftButtonTextColor;
    private int rightButtonBackground;
    private int rightButtonTextColor;
    private Style style;

    /**
     * Vertical margins around the message in dp, converted to pixels in initTextViews.
     */
    private int topMargin = 30;
    private int bottomMargin = 30;
    /**
     * Drawable resource drawn above the message; 0 means none.
     */
    private int iconRes;

    private String message;
    private String title;

    /**
     * Sentinel for "no animation resource", and the position reported by the action sheet cancel
     * button.
     */
    private final int noValue = -1;
    private boolean dismissing = false;          //正在消失
    /**
     * Despite its name, this gates dismissal on clicks on the root view around the content;
     * initDefaults sets it true.
     */
    private boolean dismissOnButtonClick;
    /**
     * When true, onStop closes the dialog, so it does not survive the activity going to the
     * background.
     */
    private boolean dismissOnStop;

    /**
     * Shared layout params for the content container; inflateLayout rewrites their gravity and
     * margins for each style.
     */
    private final LayoutParams layoutParams;
    private OnButtonClickListener itemClickListener;
    private KeyHandler keyHandler;

    private Animation enterAnimation;
    private Animation exitAnimation;

    private Context context;

    /**
     * Used when the system recreates the fragment; context stays null, which onCreate detects.
     */
    public DialogWindow() {
        super();
        this.style = Style.Alert;
        this.gravity = Gravity.BOTTOM;
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
    }

    /**
     * Only this constructor sets context, which onCreate otherwise takes from the activity.
     * initDefaults, inflateLayout and the animation loaders all read it.
     */
    public DialogWindow(Context context) {
        super();
        this.style = Style.Alert;
        this.gravity = Gravity.BOTTOM;
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset so that an instance shown again after an earlier close can start a new dismissal.
        dismissing = false;
        if (context == null) {
            // Rebuilt by the system with the no-argument constructor: its content and listener are
            // gone, so it is built empty and closed.
            context = getActivity();
            setContent(null, null, null, null, style);
            dismissAllowingStateLoss();
        }
        // Builds root now so onCreateView can return it; the style, text and buttons must already
        // be set.
        inflateLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // With width and height MATCH_PARENT the window covers the screen, and its transparent
            // background lets the inflated root draw the backdrop, whose clicks reach the root
            // listener.
            params.gravity = gravity;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Null for Alert, whose CENTER gravity has no animation resource, so an alert appears
            // without animation.
            if (enterAnimation != null) {
                root.startAnimation(enterAnimation);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (dismissOnStop) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initAnimations();
        // Key events go to keyHandler when one is set; otherwise returning false leaves them, such
        // as Back, to the dialog's default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyHandler != null) {
                    return keyHandler.onKey(dialog, keyCode, event);
                }
                return false;
            }
        });
        return root;
    }


    private void initDefaults() {
        messageSize = 14;
        titleSize = 17;

        // Needs a non-null context, so setContent can only run once context is known; onCreate
        // sets context before its own setContent call.
        titleColor = context.getResources().getColor(R.color.base_333333);
        messageColor = context.getResources().getColor(R.color.base_666666);

        messageGravity = Gravity.CENTER;
        titleGravity = Gravity.CENTER;

        // 按钮样式设置
        singleButtonBackground = R.drawable.dialog_btn_single_bottom;
        singleButtonTextColor = R.color.base_ffffff;
        leftButtonBackground = R.drawable.bg_corner_bottom_left_gray;
        leftButtonTextColor = R.color.base_4577dc;
        rightButtonBackground = R.drawable.dialog_btn_right_bottom;
        rightButtonTextColor = R.color.base_ffffff;

        dismissOnButtonClick = true;
        dismissOnStop = true;
    }

    public void setContent(String title, String message, String cancel,
                           List<String> buttons, Style style) {
        this.title = title;
        this.message = message;
        if (this.buttons == null) {
            this.buttons = new ArrayList<>();
        }

        // The caller's list is copied, so later changes to it, such as DialogUtils clearing its
        // own list, do not reach this dialog until the next setContent.
        this.buttons.clear();
        if (buttons != null) {
            this.buttons.addAll(buttons);
        }

        if (cancel != null) {
            this.cancelText = cancel;
            // An Alert with fewer than two buttons gets the cancel text put first. For example,
            // ["OK"] with "Cancel" becomes ["Cancel", "OK"]. With two or more buttons,
            // initButtonList adds cancel as a footer instead.
            if (style == Style.Alert && this.buttons.size() < 2) {
                this.buttons.add(0, cancel);
            }
        }
        // Style must be set before onCreate, since inflateLayout reads it only once.
        this.style = style;
        initDefaults();

    }

    public void setItemClickListener(OnButtonClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        root = (ViewGroup) InflateService.from(context).inflate(R.layout.layout_dialog);
        root.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        // Clicks that reach the root close the dialog; setting dismissing afterwards stops a
        // second click from starting another dismissal.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnButtonClick) {
                    dismissWithAnimation();
                    dismissing = true;
                }
            }
        });
        contentContainer = (ViewGroup) root.findViewById(R.id.content_container);

        switch (style) {
            case ActionSheet:
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.setMargins(0, 0, 0, 0);
                contentContainer.setLayoutParams(layoutParams);
                // BOTTOM gravity gives the action sheet its slide-in and slide-out animations.
                gravity = Gravity.BOTTOM;
                setupActionSheet(inflater);
                break;
            case Alert:
                layoutParams.gravity = Gravity.CENTER;
                int margin;
                // Alert side margins come from dimension resources, with a wider one in landscape,
                // so the alert stays narrower than the screen.
                if(OrientationUtils.isPortrait(getActivity())){
                    margin = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                }else{
                    margin = context.getResources().getDimensionPixelSize(R.dimen.dp_176);
                }
                layoutParams.setMargins(margin, 0, margin, 0);
                contentContainer.setLayoutParams(layoutParams );
                gravity = Gravity.CENTER;
                setupAlert(inflater);
                break;
            default:
                break;
        }

    }

    protected void setupActionSheet(LayoutInflater inflater) {
        ViewGroup actionSheet = (ViewGroup) inflater.inflate(R.layout.layout_dialog_actionsheet,
                contentContainer);
        initTextViews(actionSheet);
        initButtonList();
        // The cancel view is shown only when cancel text exists; pressing it reports noValue, -1.
        TextView cancelButton = (TextView) actionSheet.findViewById(R.id.tvAlertCancel);
        if (this.cancelText != null) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(this.cancelText);
        }
        cancelButton.setOnClickListener(new ButtonClickListener(noValue));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void setupAlert(LayoutInflater inflater) {
        ViewGroup alert = (ViewGroup) inflater.inflate(R.layout.layout_dialog_alert,
                contentContainer);

        initTextViews(alert);
        // Up to two buttons, cancel included, sit in a horizontal row; more go in a vertical list.
        if (buttons.size() <= 2 && (cancelText == null || buttons.contains(cancelText))) {
            // Worked cases: ["OK"] with cancel became ["Cancel", "OK"] and takes this row; ["OK",
            // "Later"] with cancel keeps two items without the cancel text, so it takes the
            // vertical list with a cancel footer.
            ViewStub stub = (ViewStub) alert.findViewById(R.id.viewStubHorizontal);
            View view = stub.inflate();
            LinearLayout buttonLayout = (LinearLayout) alert.findViewById(R.id.loAlertButtons);

            // i walks the labels while n is the position reported to the listener; n skips the
            // cancel button, so the other buttons are numbered from 0.
            for (int i = 0, n = 0; i < buttons.size(); i++, n++) {
                View lay = LayoutInflater.from(context).inflate(R.layout.item_dialogbutton, null);
                TextView textView = (TextView) lay.findViewById(R.id.tvAlert);
                textView.setClickable(true);
                // A lone button gets the single style; with two, the first gets the left style and
                // the last gets the right style.
                if(buttons.size() == 1){
                    textView.setTextColor(context.getResources().getColor(singleButtonTextColor));
                    textView.setBackgroundResource(singleButtonBackground);
                }else{
                    if(i ==0){
                        textView.setTextColor(context.getResources().getColor(leftButtonTextColor));
                        textView.setBackgroundResource(leftButtonBackground);
                    }else if(i==buttons.size()-1){
                        textView.setTextColor(context.getResources().getColor(rightButtonTextColor));
                        textView.setBackgroundResource(rightButtonBackground);
                    }
                }
                String title = buttons.get(i);
                textView.setText(title);
                // Compared by identity, so only the cancel string that setContent inserted into
                // the list matches, not an equal label passed in by the caller.
                if (title == cancelText) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(context.getResources().getColor(R.color.base_4577dc));
                    textView.setOnClickListener(new ButtonClickListener(-1));
                    // For ["Cancel", "OK"], n drops to -1 here, so the next line gives cancel -1,
                    // replacing the listener just set, and OK then gets 0.
                    n--;
                }
                textView.setOnClickListener(new ButtonClickListener(n));
                LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT, 1.0f);
                // A weight of 1.0 on every button splits the row evenly.
                buttonLayout.addView(lay, l);
            }
        } else {
            ViewStub stub = (ViewStub) alert.findViewById(R.id.viewStubVertical);
            View view = stub.inflate();
            // The vertical layout holds the list that initButtonList fills.
            initButtonList();
        }
    }

    protected void initTextViews(ViewGroup view) {
        header = (ViewGroup) view.findViewById(R.id.loAlertHeader);
        titleView = (TextView) view.findViewById(R.id.tvAlertTitle);
        messageView = (TextView) view.findViewById(R.id.tvAlertMsg);
        titleView.setMovementMethod(new MarkLinkMovementMethod());
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A null or empty title hides the title view; the message below follows the same rule.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setGravity(titleGravity);
            titleView.setTextSize(titleSize);
            titleView.setTextColor(titleColor);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            // The message is parsed as HTML, so tags in it are rendered as formatting.
            messageView.setText(Html.fromHtml(message));
            messageView.setGravity(messageGravity);
            if(iconRes!=0){
                Drawable drawable = context.getResources().getDrawable(iconRes);
                // Bounds are set by hand because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, draws nothing without them.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                messageView.setCompoundDrawables(null, drawable, null, null);
                // This overrides messageGravity so the icon and the text center horizontally.
                messageView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            messageView.setTextColor(messageColor);
            messageView.setTextSize(messageSize);
            
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(context, bottomMargin);
            layoutParams.topMargin = DensityUtils.dp2px(context, topMargin);
            messageView.setLayoutParams(layoutParams);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    public void setIconRes(int icon){
        iconRes = icon;
    }

    protected void initButtonList() {
        ListView buttonList = (ListView) contentContainer
                .findViewById(R.id.alertButtonListView);
        // Only an Alert gets cancel as a list footer; an action sheet shows it in its own view.
        if (this.cancelText != null && style == Style.Alert) {
            View containerView = InflateService.from(context).inflate(R.layout.item_dialogbutton);
            TextView tvAlertItem = (TextView) containerView.findViewById(R.id.tvAlert);
            tvAlertItem.setText(this.cancelText);
            tvAlertItem.setClickable(true);
            tvAlertItem.setTypeface(Typeface.DEFAULT_BOLD);
            tvAlertItem.setTextColor(context.getResources().getColor(R.color.base_4577dc));
            tvAlertItem.setBackgroundResource(R.drawable.bg_alertbutton_bottom);
            // The footer handles its own click and reports -1.
            tvAlertItem.setOnClickListener(new ButtonClickListener(-1));
            buttonList.addFooterView(containerView);
        }
        // ButtonAdapter treats a color of 0 as a request for its default text color.
        buttonList.setAdapter(new ButtonAdapter(buttons, buttonTextColor));
        buttonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (itemClickListener != null) {
                    // Items report their ListView position, 0 for the first label; the footer sits
                    // after them and is handled by its own listener.
                    itemClickListener.onButtonSelected(this, position);
                }
                dismissWithAnimation();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    protected void initAnimations() {
        enterAnimation = createEnterAnimation();
        exitAnimation = createExitAnimation();
    }

    /**
     * 入场动画
     *
     * @return 动画
     */
    public Animation createEnterAnimation() {
        // Returns null when the gravity has no animation resource, as for CENTER.
        int animationResource = this.getAnimationRes(gravity, true);
        Animation a = null;
        if (animationResource != noValue) {
            a = AnimationUtils.loadAnimation(context, animationResource);
        }
        return a;

    }

    /**
     * 退场动画
     *
     * @return 动画
     */
    public Animation createExitAnimation() {
        int animationResource = this.getAnimationRes(gravity, false);
        Animation a = null;
        if (animationResource != noValue) {
            a = AnimationUtils.loadAnimation(context, animationResource);
        }
        return a;

    }


    /**
     * 按钮点击时disMiss事件，会延迟执行
     */
    private void dismissWithAnimation() {
        Logger.logJson("dialog","弹窗hide");
        // With an exit animation, the dismiss waits for the animation to end; without one, it
        // happens at once.
        if (!dismissing) {
            if (exitAnimation != null) {
                exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        DialogWindow.this.dismiss();
                        dismissing = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                root.startAnimation(exitAnimation);
            } else {
                dismiss();
                dismissing = true;
            }
        }
    }

    private int getAnimationRes(int gravity, boolean in) {
        int animationResource = this.noValue;
        // Only BOTTOM maps to animations; any other gravity, including the CENTER used by alerts,
        // returns noValue.
        switch (gravity) {
            case Gravity.BOTTOM:
                animationResource = in ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
                break;
            default:
                break;
        }
        return animationResource;
    }


    class ButtonClickListener implements View.OnClickListener {


        private int position;

        public ButtonClickListener(int position) {
            this.position = position;
        }


        @Override
        public void onClick(View v) {


            // The listener runs before the dismissal starts, so it sees the dialog still open.
            if (itemClickListener != null) {
                itemClickListener.onButtonSelected(this, position);
            }
            dismissWithAnimation();
        }
    }

    /**
     * Receives the dialog's key events; returning true consumes the event.
     */
    public interface KeyHandler {
        boolean onKey(DialogInterface dialog, int keyCode,
                      KeyEvent event);
    }

}
