/*
 * Adapts the activity's shared notice list to a RecyclerView, inflating one message item layout
 * per row. Each holder fills time, title and content from either a card or a notice_meg payload
 * and sets the sender avatar. It then shows either a content picture or a divider with a
 * view-detail entry. Taps on the row and on the picture pass the stored jump schema to
 * SchemeRouter.
 */
package com.sylabex.credit.unit.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.formax.widget.FormaxFrescoImage;
import base.formax.widget.FormaxImageView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;

import formax.net.nano.MsgCenterProto;
import formax.service.InflateService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter {

    private List<MsgCenterProto.CommonSysNoticeList> notices;
    private Context context;

    public NoticeListAdapter(Context context, List<MsgCenterProto.CommonSysNoticeList> list) {
        this.context = context;
        this.notices = list;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow a notice when the list shifts.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return notices != null ? notices.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public NoticeViewHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        view = InflateService.from(context).inflate(R.layout.message_center_list_item, parent);
        return new NoticeViewHolder(view);
    }

    public void bindHolder(NoticeViewHolder viewHolder, int position) {
        viewHolder.bind(notices.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds only NoticeViewHolder, whatever the view
        // type.
        bindHolder((NoticeViewHolder) holder, position);
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        FormaxImageView senderAvatar;
        TextView timeView, titleView, contentView, detailView;
        FormaxFrescoImage picView;
        View divider;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            timeView = (TextView) itemView.findViewById(R.id.tv_send_time);
            titleView = (TextView) itemView.findViewById(R.id.tv_message_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_message_content);
            detailView = (TextView) itemView.findViewById(R.id.tv_view_detail);
            senderAvatar = (FormaxImageView) itemView.findViewById(R.id.iv_sender_head_image);
            picView = (FormaxFrescoImage) itemView.findViewById(R.id.iv_message_pic);
            divider = itemView.findViewById(R.id.divider);
        }

        /**
         * Schema fields live on the holder and are read when a click happens, so the listeners
         * route to the value left by the latest bind of this holder.
         */
        String jumpSchemaPic = null;
        String jumpSchema = null;

        public void bind(MsgCenterProto.CommonSysNoticeList item) {
            String contentPicUrl = null;
            if (item != null) {
                //时间
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // sendTime is in seconds and Date takes milliseconds, so 90 becomes 90000; the
                // pattern is formatted in the device's default time zone.
                timeView.setText(format.format(new Date(item.getSendTime() * 1000L)));
                String title = null, content = null, avatarUrl = null;
                //头像和标题内容等优先判断card
                if ("card".equals(item.getType()) && item.card != null) {
                    MsgCenterProto.MsgCard card = item.card;
                    title = card.getTitle() != null ? card.getTitle() : "";
                    content = card.getContent() != null ? card.getContent() : "";
                    jumpSchema = card.getSchame();
                    avatarUrl = card.sender != null ? card.sender.getAvatorUrl() : null;
                } else if ("notice_meg".equals(item.getType()) && item.noticeMeg != null) {
                    MsgCenterProto.CommonSysNotice noticeMeg = item.noticeMeg;
                    title = noticeMeg.getTitle() != null ? noticeMeg.getTitle() : "";
                    content = noticeMeg.getContent() != null ? noticeMeg.getContent() : "";
                    jumpSchema = noticeMeg.getJumpSchema();
                    avatarUrl = noticeMeg.sender != null ? noticeMeg.sender.getAvatorUrl() : null;
                    // A content picture is used only when it has a non-empty jump schema;
                    // otherwise jumpSchemaPic becomes empty and no picture is shown, even if a
                    // picture URL is present.
                    if (noticeMeg.contentPic != null && !TextUtils.isEmpty(noticeMeg.contentPic.getPicJumpSchema())) {
                        contentPicUrl = noticeMeg.contentPic.getPicUrl();
                        jumpSchemaPic = noticeMeg.contentPic.getPicJumpSchema();
                    } else {
                        jumpSchemaPic = "";
                    }
                }
                // Title and content are parsed as HTML, so markup in the server text is rendered
                // as styled text.
                titleView.setText(title != null ? Html.fromHtml(title) : "");
                contentView.setText(content != null ? Html.fromHtml(content) : "");
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SchemeRouter.route(context, jumpSchema);
                    }
                });
                // A null avatar URL leaves the avatar view unchanged.
                if (avatarUrl != null) senderAvatar.setImageUriPath(avatarUrl);
                // A content picture replaces the divider and the "view detail" entry
                if (!TextUtils.isEmpty(contentPicUrl)) {
                    picView.setVisibility(View.VISIBLE);
                    picView.setImageUriPath(contentPicUrl);
                    // In this branch jumpSchemaPic is always non-empty, since contentPicUrl is
                    // only set together with it.
                    if (!TextUtils.isEmpty(jumpSchemaPic)) {
                        picView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SchemeRouter.route(context, jumpSchemaPic);
                            }
                        });
                    }
                    divider.setVisibility(View.GONE);
                    detailView.setVisibility(View.GONE);
                } else {
                    picView.setVisibility(View.GONE);
                    // The view-detail entry and its divider appear only when the row has a jump
                    // schema.
                    if (TextUtils.isEmpty(jumpSchema)) {
                        divider.setVisibility(View.GONE);
                        detailView.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                        detailView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
