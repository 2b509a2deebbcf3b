/*
 * Bottom-sheet dialog listing strings, created only through Builder. build copies the Builder's
 * Config into the dialog in a fixed order: item click handler, title, items (with per-item colours
 * if given), cancel listener and cancel text colour. Choosing an item reports its index to
 * ItemClickListener and dismisses the dialog. Tapping cancel only calls CancelListener, which is
 * left to dismiss it.
 */
package com.sylabex.credit.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import base.formax.utils.DeviceUtils;
import base.formax.widget.ViewBinder;

import com.sylabex.credit.R;

public class FormaxListDialog extends Dialog {
    private Context context;
    private View contentView;
    private TextView titleView;
    private View titleUnderline;
    private ListView listView;
    private TextView cancelView;
    /**
     * Read at click time, so setListener may be called at any point before cancel is tapped.
     */
    private CancelListener listener;

    private FormaxListDialog(Context context) {
        super(context, R.style.FilterDialogTheme);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.formax_list_dialog, null);
        setContentView(contentView);

        titleView = (TextView) contentView.findViewById(R.id.title_textview);
        titleUnderline = contentView.findViewById(R.id.title_underline);
        listView = (ListView) contentView.findViewById(R.id.content_listview);
        cancelView = (TextView) findViewById(R.id.text_cancel);

        // Does not dismiss; with no listener set, tapping cancel does nothing.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = DeviceUtils.getScreenWidth();
        // The height wraps the content, so the sheet is only as tall as its layout needs.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);

    }

    /**
     * Title and underline always change visibility together. Builder has no title setter, so build
     * passes null here and both are hidden.
     */
    private void setTitle(String title) {
        if (title == null || title.isEmpty()) {
            titleUnderline.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleUnderline.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * With null or empty items no adapter is set and the list shows nothing.
     */
    private void setItems(String[] items) {
        if (items != null && items.length > 0) {
            listView.setAdapter(new ItemAdapter(items));
        }
    }

    private void setCancelTextColor(int color) {
        // color is a resource id. Builder skips this call when setTextColor was never called,
        // since getColor on id 0 would fail.
        cancelView.setTextColor(context.getResources().getColor(color));
    }

    /**
     * build calls this after setItems, so when colours exist this adapter replaces the plain one.
     * colors[position] is read for every row, so colors must be at least as long as items. Its
     * entries are colour values, unlike the resource id used for the cancel text.
     */
    private void setItemsWithColors(String[] items, int[] colors) {
        if (items != null && items.length > 0) {
            if (colors != null && colors.length > 0) {
                listView.setAdapter(new ItemAdapter(items, colors));
            }
        }
    }

    /**
     * dismiss runs after the callback, so the dialog is still showing while onItemSelected runs.
     */
    private void setItemClickListener(final ItemClickListener listener) {
        if (listener != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    listener.onItemSelected(position);
                    dismiss();
                }
            });
        }
    }

    public void setListener(CancelListener listener) {
        this.listener = listener;
    }

    /**
     * Inner rather than static, so getView can inflate rows with the dialog's context.
     */
    private class ItemAdapter extends BaseAdapter {
        String[] items;
        int[] colors;

        ItemAdapter(String[] items) {
            this.items = items;
        }

        ItemAdapter(String[] items, int[] colors) {
            this.items = items;
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a reused convertView is only given new text and, when colours
            // exist, a new colour.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.formax_list_dialog_item, null);
            }
            TextView itemView = (TextView) ViewBinder.get(convertView, R.id.item_textview);
            itemView.setText(items[position]);
            if (colors != null && colors.length > 0) {
                itemView.setTextColor(colors[position]);
            }
            return convertView;
        }
    }

    public interface ItemClickListener {
        void onItemSelected(int index);
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * Collects settings into Config. Each setter returns this for chaining, and every build call
     * creates a new dialog from the same Config.
     */
    public static class Builder {

        final Config config = new Config();

        private static class Config {
            String[] items;
            Context context;
            ItemClickListener itemClickListener;
            CancelListener listener;
            String title;
            int textColor;
            int[] colors;
        }

        public Builder(Context context) {
            config.context = context;
        }

        public Builder setItems(String[] items) {
            config.items = items;
            return this;
        }

        public Builder setTextColor(int textColor) {
            config.textColor = textColor;
            return this;
        }

        public Builder setItemClickListener(ItemClickListener itemClickListener) {
            config.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setListener(CancelListener listener) {
            config.listener = listener;
            return this;
        }

        public FormaxListDialog build() {
            // Example: items {"A","B"} with colors {red, blue} first get a plain adapter. Then an
            // adapter showing A in red and B in blue replaces it.
            FormaxListDialog filterDialog = new FormaxListDialog(config.context);
            if (config.itemClickListener != null) {
                filterDialog.setItemClickListener(config.itemClickListener);
            }
            filterDialog.setTitle(config.title);
            filterDialog.setItems(config.items);
            filterDialog.setItemsWithColors(config.items, config.colors);
            filterDialog.setListener(config.listener);
            if (config.textColor != 0) {
                filterDialog.setCancelTextColor(config.textColor);
            }
            return filterDialog;
        }
    }
}
