// Stand-in for the liveness SDK's alert dialog (com.sensetime.stlivenesslibrary.view), which no
// registry serves: a title and two buttons over a platform AlertDialog; each button dismisses the
// dialog and calls its listener.
package com.sensetime.stlivenesslibrary.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class LinkfaceAlertDialog {

    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    public LinkfaceAlertDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public LinkfaceAlertDialog builder() {
        return this;
    }

    public LinkfaceAlertDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public LinkfaceAlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public LinkfaceAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onClick(dialog.getButton(which));
            }
        });
        return this;
    }

    public LinkfaceAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onClick(dialog.getButton(which));
            }
        });
        return this;
    }

    public void show() {
        dialog = builder.create();
        dialog.show();
    }
}
