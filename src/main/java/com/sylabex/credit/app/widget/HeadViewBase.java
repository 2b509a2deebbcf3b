/*
 * Title bar built by inflating R.layout.headview into itself, with a left back group (image and
 * text), a centre title, a right image and right text. When XML attributes are present, the
 * constructor reads them from the head_view styleable to set title, right text, head type and
 * right image. One shared ViewClickListener dispatches by view id: the left group goes to the
 * BackClickListener, and the right image goes to its listener or to the overridable
 * onRightImageClick. setHeadType and the left-group methods decide which parts are visible and
 * clickable.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylabex.credit.R;

public class HeadViewBase extends RelativeLayout {

	/**
	 * The back listener, set through setOnListener or enableLeftGroup, and called from the shared
	 * click listener.
	 */
	private BackClickListener l = null;
	/**
	 * View.INVISIBLE (4) and View.GONE (8) also serve as head-type values in setHeadType, next to
	 * 0 and 2.
	 */
	private final int typeInvisible = View.INVISIBLE;
	private final int typeGone = View.GONE;

	private TextView titleText = null;
	private ImageView backImage = null;
	private TextView backText = null;
	private View leftGroup = null;

	private View rootView;
	private Context context;
	/**
	 * Stays -1 unless XML attributes are given; the attribute then defaults to 0.
	 */
	private int headType = -1;
	public HeadViewBase(Context context) {
		this(context, null);
	}

	// 右侧图片被点击且未设置监听时调用，供子类重写
	protected void onRightImageClick() {
	}

	public HeadViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.headview,
				this, true);
		titleText = (TextView) rootView.findViewById(R.id.title_text);
		backImage = (ImageView) rootView.findViewById(R.id.back_image);
		backText = (TextView) rootView.findViewById(R.id.back_text);
		leftGroup = findViewById(R.id.backview_group);
		leftGroup.setTag(R.id.tag_slot_id, "01_001");
		rightImage = (ImageView) findViewById(R.id.rightimage_view);
		rightImage.setTag(R.id.tag_slot_id, "01_003");
		rightText = (TextView) rootView.findViewById(R.id.righttitle_text);
		rightText.setTag(R.id.tag_slot_id, "01_002");

		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs,
					R.styleable.head_view);
			// Attributes are read by index within the head_view styleable: 0 title, 1 head type, 2
			// right image resource, 3 right text.
			titleText.setText(ta.getString(0));
			rightText.setText(ta.getString(3));
			headType = ta.getInteger(1, 0);
			setHeadType(headType);
			// -1 means no image attribute, so the right image is hidden and gets no click
			// listener.
			imageResId = ta.getResourceId(2, -1);
			if (imageResId == -1) {
				rightImage.setVisibility(View.GONE);
			} else {
				rightImage.setImageResource(imageResId);
				rightImage.setVisibility(View.VISIBLE);
				rightImage.setOnClickListener(clickListener);
			}

			// The TypedArray must be recycled once all values have been read.
			ta.recycle();
		}
	}

	private OnRightImageClickedListener rightImageListener = null;
	private OnRightTextClickedListener rightTextListener = null;
	/**
	 * Field initializers run before the constructor body whatever their textual position, so
	 * clickListener is already set when the constructor attaches it.
	 */
	private ViewClickListener clickListener = new ViewClickListener() {

		@Override
		public void onTrackedClick(View v) {
			// Only the left group and the right image reach this switch; the right text has its
			// own listener.
			switch (v.getId()) {
			case R.id.backview_group:
				if (l != null) {
					l.onBackClick(leftGroup);
				}
				break;
			case R.id.rightimage_view:
				if (rightImageListener != null) {
					rightImageListener.onRightImageClicked(v);
				} else {
					onRightImageClick();
				}
				break;
			}
		}
	};
	private ImageView rightImage;
	private TextView rightText;
	private int imageResId = -1;

	public void setTitle(String str) {
		titleText.setText(str);
	}

	public TextView getmTitleText() {
		return titleText;
	}

	/**
	 * The int is passed to TextView.setText(int), so it must be a string resource id.
	 */
	public void setTitle(int style) {
		titleText.setText(style);
	}
	
	public void setRightTitle(String str) {
		rightText.setVisibility(View.VISIBLE);
		rightText.setText(str);
	}
	
	public void setRightTitle(int style) {
		rightText.setVisibility(View.VISIBLE);
		rightText.setText(style);
	}
	
	public TextView getRightTitle() {
		return rightText;
	}
	
	public TextView getLeftTitle() {
		return backText;
	}
	
	public ImageView getRightImageView() {
		return rightImage;
	}

	public ImageView getLeftImageView() {
		return backImage;
	}

	public View getLeftGroup(){
		return leftGroup;
	}
	
	public void setLeftImageView(int id) {
		backImage.setImageResource(id);
		backImage.setVisibility(View.VISIBLE);
		backText.setVisibility(View.VISIBLE);
	}

	public void hideLeftViews() {
		backImage.setVisibility(View.GONE);
		backText.setVisibility(View.GONE);
	}
	
	public void setRightImageView(int id) {
		rightImage.setImageResource(id);
		rightImage.setVisibility(View.VISIBLE);
	}

	/**
	 * Example: 2 hides both left views and the right text and makes the left group non-clickable;
	 * 0 shows the left views and attaches the click listener but hides the right text; 8 hides the
	 * left views and shows the right text; 4 shows everything. Any other value changes nothing.
	 */
	public void setHeadType(int type) {
		if (type == 2) {// 无法点击
			backImage.setVisibility(View.GONE);
			backText.setVisibility(View.GONE);
			leftGroup.setClickable(false);
			rightText.setVisibility(View.GONE);
		} else if (type == 0) {// 可以点击左边，默认为0
			backImage.setVisibility(View.VISIBLE);
			backText.setVisibility(View.VISIBLE);
			rightText.setVisibility(View.GONE);
			leftGroup.setOnClickListener(clickListener);
		} else if (type == typeGone) { // gone
			backImage.setVisibility(View.GONE);
			backText.setVisibility(View.GONE);
			leftGroup.setClickable(false);
			rightText.setVisibility(View.VISIBLE);
		} else if (type == typeInvisible) {
			backImage.setVisibility(View.VISIBLE);
			backText.setVisibility(View.VISIBLE);
			rightText.setVisibility(View.VISIBLE);
			leftGroup.setOnClickListener(clickListener);
		}
	}

	@Deprecated
	public void setOnListener(BackClickListener l) {
		this.l = l;
	}
	
	public void setBackText(String str){
		if(str !=  null && backText != null){
			backText.setText(str);
		}
	}

	/**
	 * Disabling only clears clickability and keeps the old listener. Enabling stores the new
	 * listener and reattaches clickListener, which also makes the group clickable again.
	 */
	public void enableLeftGroup(boolean enable,BackClickListener listener){
		leftGroup.setClickable(enable);
		if(enable){
			l = listener;
			leftGroup.setOnClickListener(clickListener);
		}
	}

	/**
	 * Same as enableLeftGroup; showBackButton below is another alias.
	 */
	public void setBackButton(boolean enable, BackClickListener listener) {
		enableLeftGroup(enable, listener);
	}

	public void showBackButton(boolean enable, BackClickListener listener) {
		enableLeftGroup(enable, listener);
	}
	
	/**
	 * The stored listener is read at click time, so a later call replaces the receiver without
	 * adding a second handler.
	 */
	public void setOnRightTextClickedListener(OnRightTextClickedListener onRightTextClickedListener) {
		this.rightTextListener = onRightTextClickedListener;
		this.rightText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				rightTextListener.onRightTextClicked(rightText);
			}
		});
	}

	public void setOnRightImageClickedListener(OnRightImageClickedListener onRightImageClickListener) {
		this.rightImageListener = onRightImageClickListener;
		// Attaches the shared listener here as well, so the image responds even when no image
		// resource came from XML.
		rightImage.setOnClickListener(clickListener);
	}

	public static interface BackClickListener {
		public void onBackClick(View v);
	}

	public interface OnRightImageClickedListener {
		public void onRightImageClicked(View v);
	}
	
	public interface OnRightTextClickedListener {
		public void onRightTextClicked(View v);
	}
	
}
