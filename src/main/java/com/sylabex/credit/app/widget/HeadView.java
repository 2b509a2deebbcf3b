/*
 * Header bar that, when the right image is clicked and no right-image listener is set, opens the
 * custom-service web page through HTML5Launcher with a new WebUrlCustomService.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import base.formax.html5.weburl.WebUrlCustomService;

import com.sylabex.credit.unit.html5.HTML5Launcher;

public class HeadView extends HeadViewBase {

	public HeadView(Context context) {
		this(context, null);
	}

	public HeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onRightImageClick(){
		// The base behavior runs first; the page then opens only when a context exists.
		super.onRightImageClick();
		if(getContext() != null){
			WebUrlCustomService s = new WebUrlCustomService();
			HTML5Launcher.open(getContext(), s);
		}
	}

}
