/*
 * A dialog that shows only while its Activity is not finishing, and whose width is the screen
 * width minus 60 dp.
 */
package base.formax.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import base.formax.utils.DensityUtils;

import com.sylabex.base.R;

public class FullDialog extends Dialog {

	protected Context context;

	public FullDialog(Context context) {
		super(context, R.style.Formax_Theme_Dialog);
		this.context = context;
	}

	@Override
	public void show() {
		// The context must be an Activity, because of this cast.
		if (!((Activity) context).isFinishing()) {
			super.show();
		}
		Resources resources = context.getApplicationContext().getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// For example, a 1080 px wide screen where dpToPx returns 180 gives a width of 900 px.
		p.width = (dm.widthPixels - DensityUtils.dpToPx(context, 60.0f));
		getWindow().setAttributes(p);
	}
}
