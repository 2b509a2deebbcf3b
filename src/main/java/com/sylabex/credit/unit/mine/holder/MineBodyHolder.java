/*
 * Renders the lower list of settings rows on the mine page and routes taps on them. createView
 * binds the views and shows or hides the debug block according to AppContext.isDebug. MineFragment
 * then switches between the logged-in and logged-out row groups and passes in the bank card count,
 * which onBind writes as the bank card row's description. Taps on the bound rows go to
 * onViewClicked, which opens the matching screen or URL, or the share screen after setting its
 * content.
 */
package com.sylabex.credit.unit.mine.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import base.formax.holder.BaseHolder;
import base.formax.net.connection.NetSwitches;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.debug.DebugActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.mine.AccountSecurityActivity;
import com.sylabex.credit.unit.mine.SettingActivity;
import com.sylabex.credit.unit.mine.widget.SettingItemView;
import com.sylabex.credit.unit.profile.CardManagerActivity;
import com.sylabex.credit.unit.report.ApplyTracker;
import com.sylabex.credit.unit.share.ShareActivity;

import formax.service.InflateService;
import formax.utils.AppContext;
import formax.utils.AppInfo;

/**
 * The bound data is the number of bound bank cards.
 */
public class MineBodyHolder extends BaseHolder<Integer> {
    @BindView(R.id.bankcard_manager)
    SettingItemView bankcardManager;
    @BindView(R.id.account_safe)
    SettingItemView accountSafe;
    @BindView(R.id.help_center)
    SettingItemView helpCenter;
    @BindView(R.id.invite_friends)
    SettingItemView inviteFriends;
    @BindView(R.id.setting)
    SettingItemView setting;
    @BindView(R.id.login_group)
    LinearLayout loginGroup;

    @BindView(R.id.about_us)
    SettingItemView aboutUs;
    @BindView(R.id.invite_friends_unlogin)
    SettingItemView inviteFriendsUnlogin;
    @BindView(R.id.unlogin_group)
    LinearLayout unloginGroup;
    @BindView(R.id.debug_group)
    LinearLayout debugGroup;

    @BindView(R.id.version_name_tv)
    TextView versionNameTv;
    @BindView(R.id.build_name_tv)
    TextView buildNameTv;

    /**
     * Reassigned on each share from the debug flag before it is handed to ShareActivity.
     */
    private String shareImageUrl = "";

    public MineBodyHolder(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected View createView(Context context) {
        View rootView = InflateService.from(context).inflate(R.layout.credit_holder_mine_body);
        ButterKnife.bind(this, rootView);

        // Must run after ButterKnife.bind, because it touches the bound debug views.
        updateDebugInfo();
        return rootView;
    }

    @Override
    protected void onBind(Context context, Integer data) {
        // The data is unboxed, so it must be non-null. Negative values leave the description
        // unchanged, while zero still shows: 0 formats credit_x_piece with 0.
        if (data >= 0) {
            bankcardManager.setDesc(AppContext.formatString(R.string.credit_x_piece, data));
        }
    }

    private void updateDebugInfo() {
        // Debug builds show the version name and build number; other builds remove the block from
        // layout.
        if (AppContext.isDebug) {
            debugGroup.setVisibility(View.VISIBLE);

            versionNameTv.setText("版本号:" + AppInfo.getVersionName());
            buildNameTv.setText("BuildNumber:" + AppContext.buildNumber);
        } else {
            debugGroup.setVisibility(View.GONE);
        }
    }

    /**
     * The two groups are exclusive: each of these methods shows one group and hides the other.
     */
    public void showLoginGroup() {
        loginGroup.setVisibility(View.VISIBLE);
        unloginGroup.setVisibility(View.GONE);
    }

    public void showLogoutGroup() {
        loginGroup.setVisibility(View.GONE);
        unloginGroup.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.bankcard_manager,
            R.id.account_safe,
            R.id.help_center,
            R.id.invite_friends,
            R.id.setting,
            R.id.about_us,
            R.id.invite_friends_unlogin,
            R.id.debug})
    public void onViewClicked(View view) {
        // Both invite rows share one share flow, but only the logged-in row records a click event
        // first.
        switch (view.getId()) {
            case R.id.bankcard_manager:
                CardManagerActivity.start(getContext());
                break;
            case R.id.account_safe:
                AccountSecurityActivity.start(getContext());
                break;
            case R.id.help_center:
                SchemeRouter.open(getContext(), NetSwitches.getCreditHelpCenterUrl());
                break;
            case R.id.invite_friends:
                ApplyTracker.getInstance().trackClick("我的", "15000", "11", "分享好友");
                shareApp();
                break;
            case R.id.setting:
                SettingActivity.start(getContext());
                break;
            case R.id.about_us:
                SchemeRouter.open(getContext(), NetSwitches.getCreditAboutUsUrl());
                break;
            case R.id.invite_friends_unlogin:
                shareApp();
                break;
            case R.id.debug:
                DebugActivity.Starter.start(getContext());
                break;
            default:
                break;
        }
    }

    private void shareApp() {
        if (AppContext.isDebug) {
            // The debug flag picks one of two fixed image URLs.
            shareImageUrl = "http://www.testing.sharehost.example/images/icons/share/10w.jpg";
        } else {
            shareImageUrl = "http://www.sharehost.example/images/icons/share/10w.jpg";
        }
        // The content is set on ShareActivity before it is started, so setShareContent must come
        // before start.
        ShareActivity.setShareContent(
                AppContext.getString(R.string.credit_share_title),
                AppContext.getString(R.string.credit_share_content),
                NetSwitches.getCreditShareUrl(),
                shareImageUrl);
        ShareActivity.start(getContext());
    }
}
