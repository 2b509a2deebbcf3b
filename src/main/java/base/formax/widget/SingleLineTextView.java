/*
 * A single-line text view that adds its own "..." once its width is known. setSingleLineText
 * registers a one-shot pre-draw listener on the parent's view tree. The listener cuts the text to
 * the content width with ellipsize and sets the result. The untouched text is kept for
 * getOriginalText.
 */
package base.formax.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class SingleLineTextView extends TextView {

	public SingleLineTextView(Context context) {
		super(context);
	}

	public SingleLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SingleLineTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private final String ellipsisSuffix = "...";
	
    /**
     * 若该控件指定宽度，则自作处理单行省略加...
     * @param text src
     */
	public void setSingleLineText(final CharSequence text){
		
		originalText = text;
		setSingleLine();

        final ViewGroup parent = (ViewGroup) this.getParent();
        
		ViewTreeObserver vto = null;
        if (parent != null) {
        	// For a wrap_content width the full text is set first, so the view is measured against
        	// it before the pre-draw pass trims it.
        	if(this.getLayoutParams()!=null && this.getLayoutParams().width==ViewGroup.LayoutParams.WRAP_CONTENT){
        		setText(text);
        	}
        	
        	vto = parent.getViewTreeObserver();
        	vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        		@Override
        		public boolean onPreDraw() {
                    // The listener removes itself first, so the text is trimmed only once per
                    // call. Returning true lets that frame draw.
                    parent.getViewTreeObserver().removeOnPreDrawListener(this);
        			int paddingH = getWidth() - getPaddingRight() - getPaddingLeft();
        			CharSequence ellipsisText = ellipsize(text, paddingH);
        			
        			setText(ellipsisText);
        			return true;
        		}
        	});
        }else{
        	// Without a parent there is no view tree to wait on, so the text is set untrimmed.
        	setText(text);
        }
	}
	
	/**
	 * @param source CharSequence src
	 * @param allowedWidth 可用宽度
	 * 
	 * @return CharSequence ellipsized text
	 */
	private CharSequence ellipsize(CharSequence source, int allowedWidth){		
		
		if (TextUtils.isEmpty(source)) {
        	source = "";
        }else{
			int length = source.length();
			// 宽度仍小于可用宽度的最长前缀的结束位置
			int index = -1;
			// index ends as the longest prefix length still narrower than allowedWidth. It stays
			// -1 only when allowedWidth is 0 or less, because the empty prefix measures 0.
			for(int i=0;i<length && this.getPaint().measureText(source, 0, i) < allowedWidth;i++){
				index = i;
			}
			
			if(index==-1){
				source = "";
			}else{
				float measureText = this.getPaint().measureText(source.toString());
				// Text that fits is returned as the original CharSequence, spans included. A
				// trimmed result is a plain String.
				if(measureText > allowedWidth){
					// Backs off one character at a time until prefix plus "..." is narrower. With
					// 10px per character and 100px available, index is 9, and 6 characters plus
					// "..." (90px) is the first that fits.
					for(int i=index;i>=0;i--){
						String ellipsized = source.toString().substring(0, i) + ellipsisSuffix;
						if(this.getPaint().measureText(ellipsized) < allowedWidth) return ellipsized;
					}
					source = "";
				}
			}
        }
		
		return source;
	}
	
	private  CharSequence originalText;
	public CharSequence getOriginalText() {
		return originalText;
	}
	
}
