/*
 * Binds one server item into a card row: a background image with rounded top corners, a title, a
 * description, and a tap handler. A tap either starts sign-in or posts a JumpEvent carrying the
 * item's jump URL. FuLePageFragment subscribes to that event and turns it into an eligibility
 * request, so the row itself never opens a page.
 */
package com.sylabex.credit.unit.fule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import base.formax.utils.DensityUtils;
import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.SigninLauncher;
import com.sylabex.credit.unit.fule.event.JumpEvent;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Row for one server item. Each holder registers itself on the default event bus while its view is
 * attached to a window, and unregisters when the view is detached.
 */
public class FuleItemViewHolder extends FuleBaseViewHolder {

    private Context context;
    FormaxImageView bgImage;
    TextView titleView;
    TextView briefView;
    RelativeLayout container;

    public FuleItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Registers a subscriber that does nothing, presumably so the bus accepts this class. A
        // holder attached twice is still registered only once.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(FuleItemViewHolder.this)) {
                    EventBus.getDefault().register(FuleItemViewHolder.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (EventBus.getDefault().isRegistered(FuleItemViewHolder.this)) {
                    EventBus.getDefault().unregister(FuleItemViewHolder.this);
                }
            }
        });
        bgImage = (FormaxImageView)itemView.findViewById(R.id.fule_adapter_bg);
        titleView = (TextView)itemView.findViewById(R.id.title);
        briefView = (TextView)itemView.findViewById(R.id.brief);
        container = (RelativeLayout)itemView.findViewById(R.id.container);
    }

    @Override
    public void bind(final FormaxCreditProto.CRGetForLeHomeInfoReturn.ForleList forleList, int position) {
        if (null != forleList) {
            // The cast holds only while container is the row's root view, the one RecyclerView
            // lays out; otherwise its layout params are of another class.
            RecyclerView.LayoutParams containerLayoutParams = (RecyclerView.LayoutParams)container.getLayoutParams();
            // Position is the adapter position, so the first item row is pulled 75 dp upward into
            // the space above it, and every later row sits 25 dp below its predecessor.
            if (position == 0) {
                containerLayoutParams.topMargin = DensityUtils.dpToPx(context, -75.0f);
            } else {
                containerLayoutParams.topMargin = DensityUtils.dpToPx(context, 25.0f);
            }
            //背景图上方两角圆角
            RoundingParams roundingParams = new RoundingParams();
            // The radii go top-left, top-right, bottom-right, bottom-left, so only the two top
            // corners are rounded by 14 dp.
            roundingParams.setCornersRadii(DensityUtils.dpToPx(context, 14.0f), DensityUtils.dpToPx(context, 14.0f), 0, 0);
            // A new hierarchy is built on every bind, so a recycled row never keeps rounding or
            // placeholder state from its previous item.
            GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(context.getResources());
            GenericDraweeHierarchy hierarchy = builder.build();
            hierarchy.setRoundingParams(roundingParams);
            bgImage.setHierarchy(hierarchy);
            bgImage.setImageUriPath(forleList.getImageUrl());

            titleView.setText(forleList.getTitle());
            briefView.setText(forleList.getTitleDesc());
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                            // forleList is captured by this listener, so a tap acts on the item of
                            // the latest bind. A signed-in tap on an item with an empty jump URL
                            // does nothing.
                            if (!UserSession.isLoggedIn()) {
                                SigninLauncher.startSignin(context);
                            } else if (!TextUtils.isEmpty(forleList.getJumpUrl())) {
                                JumpEvent event = new JumpEvent();
                                event.setUrl(forleList.getJumpUrl());
                                EventBus.getDefault().post(event);
                            }
                }
            });
        }
    }

    /**
     * Every JumpEvent posted while this holder is registered reaches it as well as the fragment,
     * and is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(JumpEvent event) {}

}
