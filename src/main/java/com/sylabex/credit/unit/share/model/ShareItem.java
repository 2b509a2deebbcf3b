/*
 * Plain holder of a share option's icon and title resource ids and its click handler.
 */
package com.sylabex.credit.unit.share.model;

import android.view.View;

public class ShareItem {
	public int iconRes;
	public int titleRes;
	public View.OnClickListener clickListener;
}
