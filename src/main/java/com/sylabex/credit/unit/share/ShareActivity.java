package com.sylabex.credit.unit.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import base.formax.net.connection.NetSwitches;
import base.formax.utils.ToastUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.unit.share.model.ShareItem;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import formax.service.InflateService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Share sheet: WeChat chat, WeChat Moments, QQ, copy link and refresh. What is shared is the content
 * set beforehand through setShareContent (or setShareInfo); copy link and refresh are handed to the
 * H5 page that opened the sheet.
 */
public class ShareActivity extends CreditBaseActivity {

    private static String shareTitle = "";
    private static String shareText = "";
    private static String shareUrl = "";
    private static String shareImageUrl = "";

    /**
     * Sets what the next share sends; must be called before start.
     */
    public static void setShareContent(String title, String text, String url, String imageUrl) {
        shareTitle = title == null ? "" : title;
        shareText = text == null ? "" : text;
        shareUrl = url == null ? "" : url;
        shareImageUrl = imageUrl == null ? "" : imageUrl;
    }

    /**
     * The same as setShareContent, as the H5 share links set it.
     */
    public static void setShareInfo(String title, String text, String url, String imageUrl) {
        setShareContent(title, text, url, imageUrl);
    }

    /**
     * Forgets the content, e.g. when an H5 page goes to another address.
     */
    public static void clearShareContent() {
        setShareContent("", "", "", "");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShareActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_share);

        final List<ShareItem> items = buildItems();
        GridView grid = (GridView) findViewById(R.id.share_grid);
        grid.setAdapter(new ShareItemAdapter(items));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                items.get(position).clickListener.onClick(view);
                finish();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.share_cancel).setOnClickListener(close);
        findViewById(R.id.share_root).setOnClickListener(close);
    }

    private List<ShareItem> buildItems() {
        List<ShareItem> items = new ArrayList<>();
        items.add(item(R.drawable.share_weixin, R.string.share_weixin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeixinShare.share(shareTitle, shareText, shareImageUrl, shareUrl, false);
            }
        }));
        items.add(item(R.drawable.share_weixin_circle, R.string.share_weixin_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeixinShare.share(shareTitle, shareText, shareImageUrl, shareUrl, true);
            }
        }));
        items.add(item(R.drawable.share_qq, R.string.share_qq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQQ();
            }
        }));
        items.add(item(R.drawable.share_copy_link, R.string.share_copy_link, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CopyLinkEvent());
            }
        }));
        items.add(item(R.drawable.share_refresh, R.string.share_refresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshEvent());
            }
        }));
        return items;
    }

    private static ShareItem item(int iconRes, int titleRes, View.OnClickListener clickListener) {
        ShareItem item = new ShareItem();
        item.iconRes = iconRes;
        item.titleRes = titleRes;
        item.clickListener = clickListener;
        return item;
    }

    private void shareToQQ() {
        if (!NetSwitches.isQqSwitchOn()) {
            ToastUtils.showShort(R.string.service_maintain);
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, TencentShare.trimText(shareTitle));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, TencentShare.trimText(shareText));
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, TencentShare.trimText(shareUrl));
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, TencentShare.trimText(shareImageUrl));
        TencentShare.getTencent().shareToQQ(this, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtils.showShort(R.string.share_success);
            }

            @Override
            public void onError(UiError error) {
                ToastUtils.showShort(R.string.share_failed);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private class ShareItemAdapter extends BaseAdapter {
        private final List<ShareItem> items;

        ShareItemAdapter(List<ShareItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) (convertView != null ? convertView
                    : InflateService.from(ShareActivity.this).inflate(R.layout.credit_share_item, parent));
            ShareItem item = items.get(position);
            view.setText(item.titleRes);
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
            return view;
        }
    }
}
