/*
 * Builds a settings row by inflating its own layout into itself, then configuring the icon, name,
 * description, arrow and divider from the setting_item styled attributes. The constructor must
 * find the child views before it reads the attributes, because each attribute is applied straight
 * to one of them. After construction, setDesc replaces only the description text.
 */
package com.sylabex.credit.unit.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylabex.credit.R;

public class SettingItemView extends RelativeLayout {

  private ImageView iconView;
  private ImageView arrowView;
  private TextView nameView;
  private TextView descView;
  private View dividerView;

  public SettingItemView(Context context) {
    this(context, null);
  }

  public SettingItemView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Attaching to this row makes the inflated children its descendants, so the findViewById calls
    // below can find them.
    LayoutInflater.from(context).inflate(R.layout.credit_view_setting_item, this, true);

    iconView = (ImageView) findViewById(R.id.icon);
    arrowView = (ImageView) findViewById(R.id.arrow);
    nameView = (TextView) findViewById(R.id.name);
    descView = (TextView) findViewById(R.id.desc);
    dividerView = findViewById(R.id.divider);

    TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.setting_item);
    if (null != tArray) {
      // The attribute at index 0 is read as a drawable resource id, and 0 means none was given.
      int id = tArray.getResourceId(0, 0);
      if (id != 0) {
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(id);
      } else {
        iconView.setVisibility(GONE);
      }
      nameView.setText(tArray.getString(1));
      // -1 marks the attribute as absent. Any value of 0 or more becomes the name's right margin,
      // and left, top and bottom are forced to 0.
      int margin = tArray.getDimensionPixelSize(6,-1);
      if(margin >=0 ){
        setViewMargins(nameView,0,0,margin,0);
      }
      descView.setText(tArray.getString(2));
      arrowView.setVisibility(tArray.getBoolean(3, true) ? VISIBLE : GONE);
      dividerView.setVisibility(tArray.getBoolean(4, true) ? VISIBLE : GONE);
      // This runs after the resource-id check above, so this flag, true by default, decides the
      // icon's final visibility even when no icon resource was set.
      iconView.setVisibility(tArray.getBoolean(5, true) ? VISIBLE : GONE);
      tArray.recycle();
    }
  }

  /**
   * Only views whose layout params carry margins are changed, and requestLayout makes the new
   * margins take effect.
   */
  private static void setViewMargins(View v, int left, int top, int right, int bottom){
    if(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams)v.getLayoutParams()).setMargins(left, top, right, bottom);
      v.requestLayout();
    }
  }

  public void setDesc(String desc) {
    descView.setText(desc);
  }
}
