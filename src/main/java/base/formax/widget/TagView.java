/*
 * Lays out a row of text tags, one TextView per string, styled from XML attributes. fillTagsList
 * rebuilds every child from the given list. The setters only store values, which take effect on
 * the next fill.
 */
package base.formax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import base.formax.utils.DensityUtils;

import com.sylabex.base.R;

import base.formax.net.check.ArrayUtils;

import java.util.List;

public class TagView extends LinearLayout {

	private int textColor;

	private int tagTextSize = 10; // 单位sp

	private int tagTextLRPadding = 3; // 单位dp

	private int tagBackground = R.drawable.fb_btn_border_white;

	private int tagTextColor = R.color.base_ffffff;

	private int tagHeight;
    private int tagsMargin = 5;

	private TextView[] tagViews;

	private Context context;

	public TagView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.TagView);

		// Dimensions are read in px and stored as sp or dp integers; styleTag and fillTagsList
		// convert them back to pixels when tags are built.
		tagTextSize = DensityUtils.pxToSp(this.context, a.getDimensionPixelOffset(R.styleable.TagView_tag_txt_size,
				DensityUtils.spToPx(this.context, 12)));
		tagTextLRPadding = DensityUtils.pxToDp(this.context, a.getDimensionPixelOffset(R.styleable.TagView_inner_margin,
				DensityUtils.dpToPx(this.context, 3)));
		setTagsBackground(a.getResourceId(R.styleable.TagView_border, R.drawable.fb_btn_border_white));
		tagsMargin = DensityUtils.pxToDp(this.context, a.getDimensionPixelOffset(R.styleable.TagView_space,
				DensityUtils.dpToPx(this.context, 5)));
        textColor = a.getColor(R.styleable.TagView_tag_txt_color, Color.parseColor("#acb2c1"));
        // Height stays in px because it is used directly as each tag's layout height.
        tagHeight = a.getDimensionPixelOffset(R.styleable.TagView_tag_height, DensityUtils.dpToPx(this.context, 16));
		a.recycle();
	}

	public TagView(Context context) {
		this(context, null);
	}

	/**
	 * Text color comes from the textColor field, and a zero background id leaves the default
	 * background. Horizontal padding goes on both sides, and the size goes through setTextSizeDp.
	 */
	private void styleTag(TextView tag, int tagTextColor, int tagBackground) {
		if (tag != null) {
			if (tagBackground != 0) {
				tag.setBackgroundResource(tagBackground);
			}
			tag.setTextColor(textColor);
			tag.setPadding(DensityUtils.dpToPx(context, tagTextLRPadding), DensityUtils.dpToPx(context, 0),
					DensityUtils.dpToPx(context, tagTextLRPadding), DensityUtils.dpToPx(context, 0));
			tag.setTextSizeDp(tagTextSize);
			tag.setGravity(Gravity.CENTER);
		}
	}

	public void setTags(String[] tags) {
		fillTagsArray(tags);
	}

	public void setTags(List<String> tags) {
		fillTagsList(tags);
	}

	public void fillTagsArray(String[] tags) {
		// Null or empty arrays are ignored, leaving the current tags.
		if (tags != null && tags.length > 0) {
			fillTagsList(ArrayUtils.toList(tags));
		}
	}

	public void fillTagsList(List<String> tags) {
		if (tags != null && tags.size() >= 1) {
			// Old tags are removed first, so a call replaces the tags rather than appending to
			// them.
			removeAllViews();
			// The weight sum equals the count and each tag has weight 1, so spare width is shared
			// equally; for example, three tags each get a third.
			setWeightSum(tags.size());
			tagViews = new TextView[tags.size()];
			for (int i = 0; i < tags.size(); i++) {
				tagViews[i] = new TextView(context);
				tagViews[i].setText(tags.get(i));
				styleTag(tagViews[i], tagTextColor, tagBackground);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, tagHeight);
				// Only the gaps between tags get a margin; the last tag has none on its right.
				if (i == tags.size() - 1) {
					params.setMargins(0, 0, 0, 0);
				} else {
					params.setMargins(0, 0, DensityUtils.dpToPx(context, tagsMargin), 0);
				}
				params.weight = 1;
				addView(tagViews[i], params);
			}
		}
	}

	/**
	 * 设置标签背景
	 */
	public void setTagsBackground(int tagBackground) {
		this.tagBackground = tagBackground;
	}

	/**
	 * 设置标签字体颜色
	 */
	public void setTagsTextColor(int tagTextColor) {
        this.tagTextColor = tagTextColor;
	}

	public void setTagsMargin(int margin){
		this.tagsMargin = margin;
	}

	public void setTagTextSize(int size) {
		this.tagTextSize = size;
	}

	public void setTagTextLRPadding(int padding) {
		this.tagTextLRPadding = padding;
	}

}
