/*
 * Drives the header of a "mine" screen by switching between a signed-in group and a signed-out
 * group. The signed-in group shows the avatar and a greeting for the time of day, and the
 * signed-out group starts sign-in when tapped. createView inflates the layout and lets ButterKnife
 * fill the view fields and click handlers through MineHeadHolder_ViewBinding, so those fields stay
 * null until it has run. An SsoReturnHolder event on the main thread, or a call to
 * showLoggedInState or showLoggedOutState, picks the visible group and rewrites the greeting and
 * avatar. The name comes from the event's SSO return or from KickoutManager, and the refresh
 * methods take the avatar URL from UserSession.
 */
package com.sylabex.credit.unit.mine.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.formax.holder.BaseHolder;
import base.formax.imageloader.ImageLoaderEx;
import base.formax.utils.TimeUtils;
import base.formax.utils.UrlUtils;
import base.formax.widget.FormaxImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.app.utils.SigninLauncher;
import com.sylabex.credit.unit.mine.CreditEmptyActivityForAvatar;
import com.sylabex.credit.unit.mine.sso.SsoReturnHolder;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;
import formax.utils.AppContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineHeadHolder extends BaseHolder {
    @BindView(R.id.avatar)
    FormaxImageView avatar;
    @BindView(R.id.welcome_tips)
    TextView welcomeTips;
    @BindView(R.id.avatar_unlogin)
    FormaxImageView avatarUnlogin;
    @BindView(R.id.welcome_tips_unlogin)
    TextView welcomeTipsUnlogin;
    @BindView(R.id.user_group_unlogin)
    LinearLayout userGroupUnlogin;
    @BindView(R.id.user_group)
    RelativeLayout userGroup;

    /**
     * Subscribes this holder to the default EventBus, so on3EventMainThread receives every posted
     * SsoReturnHolder.
     */
    public MineHeadHolder(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    @Override
    @NonNull
    protected View createView(Context context) {
        // ButterKnife.bind must follow inflation because it looks up each bound id inside this
        // view, and a missing required id fails there.
        View view = InflateService.from(context).inflate(R.layout.credit_holder_mine_head);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onBind(Context context, Object data) {

    }


    /**
     * 刷新初始化界面，
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SsoReturnHolder holder) {
        // A null holder leaves both groups, the greeting and the avatar as they were.
        if (holder != null) {
            // 已经登录了，显示用户信息
            userGroup.setVisibility(View.VISIBLE);
            userGroupUnlogin.setVisibility(View.GONE);
            // Here the name comes from the SSO return carried by the event, not from
            // KickoutManager as in refreshUserInfo.
            refreshUserInfoFromReturn(holder.getSsoReturn());
        }
    }

    public void showLoggedInState() {
        userGroup.setVisibility(View.VISIBLE);
        userGroupUnlogin.setVisibility(View.GONE);
        refreshUserInfo();
    }

    public void showLoggedOutState() {
        userGroup.setVisibility(View.GONE);
        userGroupUnlogin.setVisibility(View.VISIBLE);
        // This still rewrites the greeting and avatar of the signed-in group even though that
        // group is now hidden.
        refreshUserInfo();
    }

    @OnClick(R.id.user_group_unlogin)
    public void onViewClicked(View view) {
        // Only the signed-out group is wired to this handler, so the single case covers every
        // call.
        switch (view.getId()) {
            case R.id.user_group_unlogin:
                SigninLauncher.startSignin(getContext());
                break;
        }
    }

    @OnClick({R.id.avatar})
    public void onAvatarClick() {
        // Starts the activity from the holder's context field and passes no extras.
        Intent intent = new Intent(context, CreditEmptyActivityForAvatar.class);
        context.startActivity(intent);
    }


    /**
     * Appends the name from KickoutManager's auth info to the greeting. For a name N the text
     * becomes the greeting followed by ", N", while a null auth info or an empty name leaves the
     * greeting alone.
     */
    private void refreshUserInfo() {
        String userName = "";

        if (KickoutManager.getAuthInfo() != null && KickoutManager.getAuthInfo().authInfo != null) {
            userName = KickoutManager.getAuthInfo().authInfo.getName();
            if (!TextUtils.isEmpty(userName)) {
                userName = ", " + userName;
            } else {
                userName = "";
            }
        }

        welcomeTips.setText(getGreetingForMillis(System.currentTimeMillis()) + userName);

        String UrlUserAvatar = UserSession.getHeadPicUrl();
        // The head picture URL goes through UrlUtils.format before the avatar view loads it.
        UrlUserAvatar = UrlUtils.format(UrlUserAvatar);

        avatar.setImageUriPath(UrlUserAvatar);
    }

    /**
     * Follows the same steps as refreshUserInfo but reads the name from the given SSO return. A
     * null return or a null auth info yields the greeting alone.
     */
    private void refreshUserInfoFromReturn(FormaxCreditProto.CRSSOReturn ssoReturn) {
        String userName = "";

        if (ssoReturn != null && ssoReturn.authInfo != null) {
            userName = ssoReturn.authInfo.getName();
            if (!TextUtils.isEmpty(userName)) {
                userName = ", " + userName;
            } else {
                userName = "";
            }
        }

        welcomeTips.setText(getGreetingForMillis(System.currentTimeMillis()) + userName);

        String UrlUserAvatar = UserSession.getHeadPicUrl();
        UrlUserAvatar = UrlUtils.format(UrlUserAvatar);

        avatar.setImageUriPath(UrlUserAvatar);
    }

    /**
     * Takes seconds, not milliseconds, and reads the hour by formatting with the "HH" pattern and
     * parsing the result. Hours 0-11 pick the morning string, 12-17 the afternoon string and 18-23
     * the evening string, so 11 gives morning and 18 gives evening.
     */
    private static String getGreeting(long timeStampSeconds) {
        long hour;
        hour = Long.parseLong(TimeUtils.format(timeStampSeconds, "HH"));
        if (hour >= 0 && hour < 12) {
            return AppContext.getString(R.string.credit_good_morning);
        } else if (hour >= 12 && hour < 18) {
            return AppContext.getString(R.string.credit_good_afternoon);
        } else {
            return AppContext.getString(R.string.credit_good_evening);
        }
    }

    private static String getGreetingForMillis(long timeStampMillis) {
        // Integer division drops the sub-second part, so 1,500,999 ms becomes 1,500 s, which the
        // hour lookup does not need anyway.
        return getGreeting(timeStampMillis / 1000);
    }

    /**
     * Loads any given URL into the signed-in avatar through ImageLoaderEx, without the
     * UrlUtils.format step that the refresh methods apply.
     */
    public void loadAvatar(String url) {
        ImageLoaderEx.create(context).withUrl(url).
                into(avatar);
    }
}
