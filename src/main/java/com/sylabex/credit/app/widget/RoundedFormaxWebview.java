/*
 * Draws a web view whose four corners are rounded to a 10 dp radius by erasing the pixels outside
 * a rounded rectangle after normal drawing. Construction removes a set of named JavaScript
 * interfaces and switches the view to a software layer, both by reflection with failures only
 * logged. onSizeChanged records the size and radius that onDraw needs, so any drawing before the
 * first size change uses zero sizes.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;

import java.lang.reflect.Method;

/**
 * 四角圆角的 Webview
 */
public class RoundedFormaxWebview extends FormaxWebView {

    /**
     * Kept for the dp conversion in onSizeChanged; it is set only after super returns.
     */
    private Context context;
   
    /** 代表圆角的半径值 */
    private int cornerRadius;
    /** WebView 的横向宽度 */
    private int viewWidth;
    /** WebView 的纵向高度 */
    private int viewHeight;
    /** 代表圆角的矩形 */
    private RectF rect = new RectF();
    /** 绘制路径 */
    private Path path = new Path();

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public RoundedFormaxWebview(Context context) {
		super(context);
        initWebSettings();
        setContext(context);
	}

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public RoundedFormaxWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSettings();
        setContext(context);
    }

	private void initWebSettings(){
	    // 通过反射移除系统默认注入的 JavaScript 接口
	    try {
            // 获取WebView类对象
            Class<?> clazz  = getClass();
            // getMethod finds public methods including inherited ones, so this resolves to
            // WebView's method when called on this subclass.
            Method method = clazz.getMethod("removeJavascriptInterface", new Class[] {String.class});
            if (method != null) {
                String [] arrayOfString = new String[] {"searchBoxJavaBridge_", "accessibility", "accessibilityTraversal"};
                for(String s:arrayOfString) {
                    // Each name is removed in turn; an exception on one ends the loop and skips
                    // the remaining names.
                    method.invoke(this, new Object[] {s});
                }
            }
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }
	 
        // Type 1 is View.LAYER_TYPE_SOFTWARE; the clearing in onDraw then erases pixels in this
        // view's own layer.
        applyLayerType(this, 1);
	}
	
    /**
     * 利用反射调用 setLayerType 设置图层类型
     *
     * @param v
     * @param type 图层类型
     */
    public void applyLayerType(View v, int type) {
        if (v == null) {
            return;
        }
        try {
            Method method = v.getClass().getMethod("setLayerType", new Class[] {int.class, android.graphics.Paint.class});
            // A null Paint is passed, so the layer uses default paint settings.
            method.invoke(v, type, null);
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }
        return;
    }
	
    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * 记录宽高并计算圆角半径
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // Recomputed on every size change, although it depends only on the context's density.
        cornerRadius = DensityUtils.dpToPx(context, 10.0F);


    }

    /**
     * 绘制圆角
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.reset();
        // Inverse winding fills everything outside the rounded rectangle, so only the corner areas
        // and beyond are painted.
        path.setFillType(Path.FillType.INVERSE_WINDING);

        // 以滚动位置为起点，按视图宽高构造圆角矩形
        float scrollX = getScrollX();
        float scrollY = getScrollY();
        // The rect is offset by the scroll position so it always covers the visible area.
        rect.left = scrollX; // 左侧的x
        rect.top = scrollY; // 顶部的y
        rect.right = viewWidth + scrollX;// 右侧的x
        // For example, a 300 by 600 view scrolled down 800 px gives a rect of 0, 800, 300, 1400.
        rect.bottom = viewHeight + scrollY;// 底部的y

        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Drawing after super paints over the page content, so the clear removes what was drawn in
        // the corners.
        canvas.drawPath(path, loadWithAccessKey());
    }

    /**
     * 创建清除圆角以外区域的画笔
     *
     * @return 清除用画笔
     */
    private Paint loadWithAccessKey() {
        // A new Paint is built on each call, and onDraw calls this once per draw.
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // CLEAR sets every covered pixel to fully transparent, so the color set above has no
        // effect with this mode.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

}
