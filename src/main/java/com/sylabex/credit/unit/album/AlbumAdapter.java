/*
 * Binds each MediaBean in the shared list to a grid cell with a check box and a thumbnail loaded
 * from its file path, and reports check changes to an AlbumItemListener. Checked state is read
 * from the static SelectionHolder.selected, and checking a new item is refused once that selection
 * already holds maxSelect items. A tap on a cell only toggles its box; the box's own listener then
 * applies the limit and reports the change.
 */
package com.sylabex.credit.unit.album;

import android.app.Activity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import base.formax.utils.ToastUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sylabex.credit.R;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {
    private List<MediaBean> mediaList;
    private Activity activity;
    private AlbumItemListener listener;
    /**
     * Cap on how many items SelectionHolder.selected may hold before a new check is refused.
     */
    private int maxSelect = 3;

    class ItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        final AppCompatCheckBox checkBox;
        SimpleDraweeView image;

        ItemViewHolder(View itemView, int pos) {
            super(itemView);
            rootView = itemView;
            checkBox = itemView.findViewById(R.id.album_image_check);
            image = itemView.findViewById(R.id.album_image);
        }

        /**
         * The old check listener is removed before setChecked, so restoring a recycled holder's
         * state does not report a change for the previous bean or the new one.
         */
        public void bind(MediaBean bean, int pos) {
            // Items with id Integer.MIN_VALUE get no check box
            checkBox.setOnCheckedChangeListener(null);
            if (bean.getId() == Integer.MIN_VALUE) {
                checkBox.setVisibility(View.GONE);
                rootView.setOnClickListener(null);
            } else {
                checkBox.setVisibility(View.VISIBLE);
                rootView.setOnClickListener(new ItemClickListener(checkBox, bean));
            }

            // With no selection held, every box starts unchecked.
            checkBox.setChecked(null == SelectionHolder.selected ? false : SelectionHolder.selected.contains(bean));
            if (bean.getId() != Integer.MIN_VALUE) {
                checkBox.setOnCheckedChangeListener(new ItemCheckListener(bean));
            }
            FolderLoader.loadThumbnail(new StringBuilder().append("file://").append(bean.getPath()).toString(), image);
        }
    }

    public AlbumAdapter(List<MediaBean> mediaList, Activity activity) {
        this.mediaList = mediaList;
        this.activity = activity;
    }

    public ItemViewHolder createItemHolder(ViewGroup parent, int pos) {
        View view = LayoutInflater.from(activity).inflate(R.layout.album_adapter_item, parent, false);
        return new ItemViewHolder(view, pos);
    }

    public void bindViewHolder(ItemViewHolder holder, int pos) {
        holder.bind(mediaList.get(pos), pos);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == mediaList || mediaList.size() == 0 ? 0 : mediaList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void setListener(AlbumItemListener listener) {
        this.listener = listener;
    }

    private class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
        private final MediaBean bean;

        ItemCheckListener(MediaBean item) {
            this.bean = item;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Log.d("ardo", "AlbumAdapter--" + isChecked);
            // Refuses only a new check beyond the cap; unchecking, or checking a bean already in
            // the selection, passes through.
            if (maxSelect == SelectionHolder.selected.size() && !SelectionHolder.selected.contains(bean) && isChecked) {
                ((AppCompatCheckBox) buttonView).setChecked(false);
                ToastUtils.showShort(activity.getString(R.string.youchoosetomuch));
                if (null != listener) {
                    listener.onSelectionLimit(bean, isChecked, maxSelect);
                }

            } else {
                if (null != listener) {
                    listener.onItemSelected(bean, isChecked);
                }
            }
        }
    }

    private class ItemClickListener implements View.OnClickListener {
        private CheckBox checkBox;
        private MediaBean bean;

        public ItemClickListener(CheckBox checkBox, MediaBean item) {
            this.checkBox = checkBox;
            this.bean = item;
        }

        @Override
        public void onClick(View view) {
            // Example: with 3 selected and this box unchecked, the test fails, the box is toggled
            // on below, and ItemCheckListener then reverts it and shows the toast.
            if (maxSelect == SelectionHolder.selected.size() && !SelectionHolder.selected.contains(bean) && checkBox.isChecked()) {
                checkBox.setChecked(false);
                ToastUtils.showShort(activity.getString(R.string.youchoosetomuch));
                if (null != listener) {
                    listener.onSelectionLimit(bean, checkBox.isChecked(), maxSelect);
                }

            } else {
                // Toggling the box fires the check listener, which reports the change.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
            }
        }
    }
}
