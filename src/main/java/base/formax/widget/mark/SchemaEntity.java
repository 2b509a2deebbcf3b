/*
 * Serializable description of one marked phrase: getOriginalText is what gets matched and
 * getSchema what a click reports, plus a color resource, a single-line flag and id, type and name
 * fields.
 */
package base.formax.widget.mark;

import com.sylabex.base.R;

import java.io.Serializable;

public class SchemaEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public boolean isLink;
	/**
	 * 文字颜色的资源id
	 */
	private int textColor = R.color.base_4577dc;

	public SchemaEntity() {

	}

	public SchemaEntity(String text, String schema) {
		originalText = text;
		this.schema = schema;
	}

	public boolean isLink() {
		return isLink;
	}
	
	public void setIsLink(boolean b) {
		isLink = b;
	}

	private String schema;
	private String originalText;

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	/**
	 * Text starting with $ or # is returned unchanged, anything else is wrapped, so "abc" shows as
	 * "$abc$".
	 */
	public String getShowText() {
		return getOriginalText().startsWith("$") || getOriginalText().startsWith("#") ? getOriginalText()
				: ("$" + originalText + "$");
	}

	public String getOriginalText() {
		return originalText;
	}

	/**
	 * Sets the text returned by getOriginalText, from which getShowText is derived.
	 */
	public void setShowText(String showText) {
		this.originalText = showText;
	}

	private String mId;
	private int mType;
	private String mName;

	public String getmId() {
		return mId;
	}

	public void setmId(String mId) {
		this.mId = mId;
	}

	public int getmType() {
		return mType;
	}

	public void setmType(int mType) {
		this.mType = mType;
	}

	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	private boolean singleLine;

	public boolean isSingleLine() {
		return singleLine;
	}

	public void setSingleLine(boolean singleLine) {
		this.singleLine = singleLine;
	}

	/**
	 * A color resource id that SchemaLinkSpan resolves, not a color value.
	 */
	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}
}
