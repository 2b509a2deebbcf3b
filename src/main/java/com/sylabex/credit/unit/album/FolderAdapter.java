/*
 * Binds the image folders from FolderLoader.queryFolders to list rows that show a cover thumbnail,
 * a name and an image count. Each row reuses a recycled view and its cached ViewHolder, and a
 * click on a row opens AlbumActivity for that folder's bucket id and name.
 */
package com.sylabex.credit.unit.album;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sylabex.credit.R;

import formax.service.InflateService;

import java.util.List;

public class FolderAdapter extends BaseAdapter {

    private Context context;
    private List<FolderItem> folders;


    public FolderAdapter(Context context, List<FolderItem> list) {
        super();
        this.context = context;
        this.folders = list;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before folders are loaded.
        return folders == null || folders.size() == 0 ? 0 : folders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the FolderItem; callers that need the folder must index
        // the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            view = InflateService.getInstance().inflate(R.layout.album_folder_adapter_item);
        } else {
            view = convertView;
        }
        // The holder is created once per inflated view and stored in its tag, so findViewById runs
        // only on fresh views.
        ViewHolder localViewHolder = (ViewHolder) view.getTag();
        if (localViewHolder == null) {
            localViewHolder = new ViewHolder();
            localViewHolder.coverView = (SimpleDraweeView) view.findViewById(R.id.cover_iv);
            localViewHolder.nameView = (TextView) view.findViewById(R.id.name);
            localViewHolder.countView = (TextView) view.findViewById(R.id.filenum);
            view.setTag(localViewHolder);
        }
        // Cover paths are file system paths, so the file scheme is added for the image loader; a
        // folder without a cover yields only the bare scheme.
        FolderLoader.loadThumbnail("file://" + folders.get(position).getCoverPath(), localViewHolder.coverView);
        localViewHolder.nameView.setText(folders.get(position).getFolderName());
        localViewHolder.countView.setText(String.valueOf(folders.get(position).getFileCount()));
        // The listener is replaced on every bind, so a recycled view opens the folder at its
        // current position, not the one it first showed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AlbumActivity.class);
                intent.putExtra("bucketid", folders.get(position).getBucketId());
                intent.putExtra("foldername", folders.get(position).getFolderName());
                context.startActivity(intent);
            }
        });

        return view;
    }

    private class ViewHolder {

        public SimpleDraweeView coverView;
        public TextView nameView;
        public TextView countView;
    }

}
