package base.formax.widget.mark;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.formax.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sylabex.base.R;

import formax.widget.ViewDrawableSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseMarkTextView extends TextView{
	private float lineSpaceAdd = 0;
	public BaseMarkTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initAttributes(context,attrs);
	}

	public BaseMarkTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initAttributes(context,attrs);
	}

	public BaseMarkTextView(Context context) {
		super(context);
		this.context = context;
		initAttributes(context,null);
	}

	private Context context;

	/**
	 * Reads lineSpaceAdd from the FlowTextView styleable when attributes exist and applies it as
	 * added spacing with multiplier 1.0; without attributes the spacing stays 0. Font padding is
	 * always turned off.
	 */
	private void initAttributes(Context context, AttributeSet attrs){
		if (attrs!=null) {
			TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.FlowTextView);
			lineSpaceAdd = a.getDimension(R.styleable.FlowTextView_lineSpaceAdd, 0);
			setLineSpacing(lineSpaceAdd,1.0f);
			a.recycle();
		}
		setLineSpacing(lineSpaceAdd,1.0f);
		setIncludeFontPadding(false);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
	}

	private ViewDrawableSpan linkIconSpan;
	private ImageView linkIcon;

	public void setList(ArrayList<SchemaEntity> entities){
		schemaEntities.clear();
		schemaEntities.addAll(entities);
	}

	public boolean clicked = false;

	private ArrayList<SchemaEntity> schemaEntities = new ArrayList<>();
	public void setRichText(String text){
		if(schemaEntities == null||schemaEntities.size() ==0 ){
			setText(text, BufferType.EDITABLE);
		}
		else {
			setText(buildRichText(text));
		}
	}

	private Editable buildRichText(String text){
		// Holds start and end offsets in pairs; after sorting, even indices mark where a plain
		// piece stops and odd indices where a matched piece stops.
		List<Integer> arrs = new ArrayList<Integer>();
		Editable origin = new SpannableStringBuilder();
		origin.clear();

		for(int i=0; i < schemaEntities.size(); i++){
			int curIndex = 0;

			String key = schemaEntities.get(i).getOriginalText();
			while(true){
				curIndex = text.indexOf(key,curIndex);
				if(curIndex == -1){
					break;
				}

				arrs.add(curIndex);
				arrs.add(curIndex+key.length());
				curIndex = curIndex + key.length();
			}
		}

		java.util.Collections.sort(arrs);
		if(arrs == null || arrs.size() ==0){
			origin.append(text);
		}
		else {
			int begin = 0;
			int end = 0;

			// Example: text "xabyab" with key "ab" gives offsets [1,3,4,6]; the loop appends "x",
			// a span over "ab", "y", a span over "ab", then the empty tail.
			for(int i =0; i < arrs.size(); i++){
				if(i%2 == 0){
					end = arrs.get(i);
					String hei = text.substring(begin,end);
					origin.append(hei);
				}
				else{
					end = arrs.get(i);
					String hei = text.substring(begin,end);
					if(!hei.startsWith("$") && !hei.startsWith("#"))
					{
						SchemaEntity entity = findEntity(hei);
						String sche = entity.getSchema();
						if(!sche.startsWith("formax://"))
						{
							// 非formax://的链接前加链接图标
							linkIcon = new ImageView(getContext());
							linkIcon.setImageResource(R.drawable.links);
							linkIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

							FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,getLineHeight());
							lp.gravity = Gravity.CENTER_VERTICAL;
							lp.bottomMargin = (int) (lineSpaceAdd/2);
							linkIcon.setLayoutParams(lp);
							linkIconSpan = new ViewDrawableSpan(getContext(),linkIcon);

							if(linkIconSpan != null){
								SpannableString s2 = new SpannableString("icon");
								s2.setSpan(linkIconSpan,0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								origin.append(s2);
							}
						}
					}

					// The piece gets a click span for the first entity whose text ends with it; a
					// null entity still yields a span, with the default color and no click action.
					SpannableString s = new SpannableString(hei);
					SchemaEntity entity = findEntity(hei);
					s.setSpan(createClickSpan(entity), 0, hei.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					origin.append(s);
					// Entities flagged single-line are followed by a newline, so the next text
					// starts on its own line.
					if(entity != null&&entity.isSingleLine())
					{
						origin.append("\n");
					}
				}
				begin = arrs.get(i);
			}

			origin.append(text.substring(begin));
		}

		return origin;
	}

	/**
	 * Parses a JSON object whose keys are matched texts and values schemas. Empty input clears the
	 * list; unparsable or empty JSON leaves the previous list untouched; entries with empty keys
	 * are dropped.
	 */
	public void setExtraDataString(String extraData){
		if(TextUtils.isEmpty(extraData)){
			schemaEntities.clear();
		}
		else {
			Map<String, String> map;

			try {
				map = JSON.parseObject(extraData, HashMap.class);
			} catch (Exception e) {
				map = null;
			}

			if(map != null && map.size() > 0){
				schemaEntities.clear();
				Set<Map.Entry<String,String>> entities = map.entrySet();

				Iterator iterator = entities.iterator();
				while (iterator.hasNext()){
					Map.Entry<String,String> entity = (Map.Entry<String,String>)iterator.next();
					SchemaEntity entity1 = new SchemaEntity(entity.getKey(),entity.getValue());
					if(!TextUtils.isEmpty(entity.getKey())) {
						schemaEntities.add(entity1);
					}
				}
			}
		}
	}

	protected SchemaLinkSpan createClickSpan(SchemaEntity schemaEntity) {
		return new SchemaLinkSpan(getContext(), schemaEntity);
	}

	/**
	 * Returns the first entity whose getOriginalText ends with the piece, or null; with entities
	 * "$a$" and "a$", the piece "a$" matches whichever comes first in the list.
	 */
	private SchemaEntity findEntity(String text){
		if(schemaEntities == null||schemaEntities.size() ==0 ){
			return null;
		}

		for(SchemaEntity entity : schemaEntities){
			if(entity.getOriginalText().endsWith(text)){
				return entity;
			}
		}

		return null;
	}
	
	@Override
	public boolean performClick() {
		if(clicked)
			return true;
		else
			return super.performClick();
	}
	
	public int getLineSpaceAdd() {
		return (int)lineSpaceAdd;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent e) {
		clicked = false;
		return super.onTouchEvent(e);
	}
}
