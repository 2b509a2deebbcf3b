/*
 * Lazily creates one Tencent SDK instance from the application context and reuses it afterwards;
 * trimText turns null or empty text into "" and trims anything else.
 */
package com.sylabex.credit.unit.share;

import android.text.TextUtils;

import com.tencent.tauth.Tencent;

import formax.utils.AppContext;

public class TencentShare {

	private static Tencent tencent;
	
	public static Tencent getTencent() {
		if(tencent == null) {
			tencent = Tencent.createInstance( "YOUR_QQ_APP_ID", AppContext.getApplication().getApplicationContext());
		}
		return tencent;
	}
	
	public static String trimText(String text) {
		return TextUtils.isEmpty(text) ? "":text.trim();
	}
	
}
