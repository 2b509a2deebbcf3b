/*
 * Bottom-anchored dialog as wide as the screen, built from the forelife_list_dialog layout with
 * the FilterDialogTheme style. Tapping the cancel text or anywhere on the inflated content view
 * dismisses it.
 */
package com.sylabex.credit.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import base.formax.utils.DeviceUtils;

import com.sylabex.credit.R;

public class ForeLifeListDialog extends Dialog {
    private Context context;
    private View contentView;
    private TextView titleView;
    private View titleUnderline;
    private ListView contentListView;
    private TextView cancelView;

    public ForeLifeListDialog(@NonNull Context context) {
        super(context, R.style.FilterDialogTheme);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.forelife_list_dialog, null);
        setContentView(contentView);

        titleView = (TextView) contentView.findViewById(R.id.title_textview);
        titleUnderline = contentView.findViewById(R.id.title_underline);
        contentListView = (ListView) contentView.findViewById(R.id.content_listview);
        // This lookup goes through the dialog's window rather than contentView. It finds the view
        // only because setContentView has already attached contentView above.
        cancelView = (TextView) findViewById(R.id.text_cancel);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The window attributes are changed after setContentView. The width becomes the screen
        // width and the gravity BOTTOM, so the dialog spans edge to edge along the foot of the
        // screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = DeviceUtils.getScreenWidth();
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static class Builder{
        private Context context;
        public Builder(Context context) {
            this.context = context;
        }
    }
}
