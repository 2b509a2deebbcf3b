/*
 * Click span for one SchemaEntity; a click shows the entity's schema in a long Toast.
 */
package base.formax.widget.mark;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.widget.Toast;

import com.sylabex.base.R;

import formax.utils.AppContext;

/**
 * Description:特殊格式化的点击响应
 */
public class SchemaLinkSpan extends ToggleColorSpan {
	public SchemaEntity schemaEntity;
	public Context context;

	/**
	 * The first color comes from the entity's color resource, or from the default resource when
	 * the entity is null; the other two are fixed.
	 */
	public SchemaLinkSpan(Context context, SchemaEntity schemaEntity) {
		super(schemaEntity == null ? AppContext.getColor(R.color.base_4577dc) : AppContext
				.getColor(schemaEntity.getTextColor()), AppContext
				.getColor(R.color.base_4577dc), Color.parseColor("#C1C1C1"));

		this.context = context;
		this.schemaEntity = schemaEntity;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);

	}

	@Override
	public void onClick(View widget) {
		// A null entity makes the click do nothing.
		if (schemaEntity != null) {
			Toast.makeText(context, schemaEntity.getSchema(), Toast.LENGTH_LONG).show();
		}
	}
}
