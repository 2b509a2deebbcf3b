/*
 * Backs an emoji grid with one extra cell after the emoji array, which shows a delete button
 * instead of an emoji. Each cell's click is forwarded to the Context given at construction, which
 * is cast to the matching listener interface when that cell is drawn.
 */
package com.example.formax.emojj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 显示表情的adapter，最后一个item为删除图标，其余为emoji表情
 */
class EmojiconAdapter extends ArrayAdapter<Emojicon> {
    private EmojiconGridFragment.EmojiconClickListener itemClickListener;
    private EmojiconsFragment.DeleteListener deleteListener;
    private Emojicon[] emojis;
    private Context context;
    public EmojiconAdapter(Context context,Emojicon[] data) {
        super(context, R.layout.emojicon_item, data);
        this.emojis = data;
        this.context = context;

    }

    @Override
    public int getCount() {
        // The extra position is the delete cell, e.g. 20 emojis give 21 cells and position 20 is
        // delete.
        return emojis.length + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 新建或复用view后都重新绑定内容
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            // The delete cell's view has no ViewHolder tag, so when it is recycled for an emoji
            // position this check inflates a fresh emoji item rather than reading a missing
            // holder.
            convertView = View.inflate(getContext(), R.layout.emojicon_item, null);
            ViewHolder holder = new ViewHolder();
            holder.icon = (TextView) convertView.findViewById(R.id.emojicon_icon);
            convertView.setTag(holder);
        }
        // Only the last position equals the array length.
        if (position == emojis.length) { // 最后一个item,设置成删除图片
            convertView = View.inflate(getContext(),R.layout.emojicon_delect,null);
            ImageView iv_delect = (ImageView)convertView.findViewById(R.id.emojis_delect);
            // The construction Context must implement DeleteListener, or this cast throws
            // ClassCastException.
            deleteListener=(EmojiconsFragment.DeleteListener)context;
            convertView.setOnTouchListener(new EmojiconsFragment.RepeatListener(1000, 50, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if(deleteListener!=null){
                        deleteListener.onDeleteClicked(v);
                   }
                }
            }));
        } else {
            //显示表情
            final Emojicon emojicon = getItem(position);
            ((ViewHolder) convertView.getTag()).icon.setText(emojicon.getEmoji());
            // Likewise the Context must implement EmojiconClickListener.
            itemClickListener=(EmojiconGridFragment.EmojiconClickListener)context;
            // Replacing the listener on every bind keeps a recycled view from reporting the emoji
            // it showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if(itemClickListener!=null){
                      itemClickListener.onEmojiconClicked(emojicon);
                  }
                }
            });
        }
        return convertView;
    }


    class ViewHolder {

        TextView icon;
    }
}
