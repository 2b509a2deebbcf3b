/*
 * Shows one account entry of a special-declare list as a tappable row. The row has an icon, an
 * HTML-formatted title, an optional description title and detail, and an arrow. The constructors
 * inflate the row layout into the view itself and cache its children. bind then fills them from an
 * AccountList record, or hides the row when given null. A tap opens the entry's scheme URL through
 * SchemeRouter.
 */
package com.sylabex.credit.unit.mine.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.formax.imageloader.ImageLoaderEx;
import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;

import formax.net.nano.FormaxCreditProto;

public class MineSpecialDeclareItemView extends RelativeLayout {
    private TextView title;
    private TextView brief;
    private TextView desc;
    private FormaxImageView icon;
    private ImageView arrow;
    private RelativeLayout container;
    private Context context;

    public MineSpecialDeclareItemView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * attachToRoot is true, so the layout's views become children of this RelativeLayout and the
     * findViewById calls below can reach them.
     */
    public MineSpecialDeclareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.credit_view_mine_special_declare_item,
                this, true);
        icon = (FormaxImageView) findViewById(R.id.icon);
        arrow = (ImageView) findViewById(R.id.arrow);
        title = (TextView) findViewById(R.id.title);
        desc = (TextView) findViewById(R.id.desc);
        brief = (TextView) findViewById(R.id.brief);
        container = (RelativeLayout) findViewById(R.id.container);
    }


    /**
     * A null entry hides only the container, and the children keep whatever an earlier bind put in
     * them.
     */
    public void bind(final FormaxCreditProto.CRGetMineSpecialDeclareReturn.AccountList accountListE) {
        if (accountListE == null) {
            container.setVisibility(GONE);
        } else {
            container.setVisibility(VISIBLE);
            arrow.setVisibility(VISIBLE);

            // The icon is requested in the loader's SMALL size.
            icon.setImageUriPathWithSize(accountListE.getIconUrl(), ImageLoaderEx.Size.SMALL);
            title.setText(Html.fromHtml(accountListE.getTitle()));
            FormaxCreditProto.CRGetMineSpecialDeclareReturn.AccountList.DescInfo descInfo = accountListE.descInfo;
            // When descInfo is null, desc and brief keep the visibility and text an earlier bind
            // left.
            if (descInfo != null) {
                // Each description part is shown only when non-empty. A non-empty title with an
                // empty detail, for example, shows desc and hides brief.
                if (!TextUtils.isEmpty(descInfo.getTitle())) {
                    desc.setVisibility(VISIBLE);
                    desc.setText(Html.fromHtml(descInfo.getTitle()));
                } else {
                    desc.setVisibility(GONE);
                }

                if (!TextUtils.isEmpty(descInfo.getDetail())) {
                    brief.setVisibility(VISIBLE);
                    brief.setText(Html.fromHtml(descInfo.getDetail()));
                } else {
                    brief.setVisibility(GONE);
                }
            }

            // The listener captures this entry, and setting it again on rebind replaces the old
            // one, so a tap opens the latest entry's scheme. An empty schema makes the tap do
            // nothing.
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    String schema = accountListE.getSchemaUrl();
                    if (!TextUtils.isEmpty(schema)) {
                        SchemeRouter.open(context, schema);
                    }
                }
            });
        }
    }
}
