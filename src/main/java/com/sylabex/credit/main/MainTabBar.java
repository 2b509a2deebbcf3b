/*
 * Builds a bottom strip of three tab views inside a LinearLayout and keeps it in step with a
 * ViewPager. setupTabs inflates one view per icon and title pair, wires click listeners, selects
 * the first tab and hides the badge on the last tab. Clicking a tab moves the pager without
 * animation and marks that tab selected. selectedIndex is the state selectTab compares against, so
 * setupTabs resets it to -1 before selecting again.
 */
package com.sylabex.credit.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.formax.widget.FormaxFrescoImage;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.AppState;

import formax.widget.FormaxViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainTabBar {

    // 底部三个Tab的标题和图标
    private int[] tabTitles = {R.string.main_tab_home_page, R.string.main_tab_fule, R.string.main_tab_mine};
    /**
     * Titles and icons are paired by index, and tabCount comes from tabIcons, so both arrays must
     * keep the same length.
     */
    private int[] tabIcons = {R.drawable.selector_tab_home, R.drawable.selector_tab_uxue, R.drawable.selector_tab_my};

    private Context context;
    private LinearLayout container;
    private int tabCount;
    private ViewPager pager;
    /**
     * -1 means nothing is selected yet, so the first selectTab(0) is not skipped as a repeat.
     */
    private int selectedIndex = -1;
    private List<View> tabViews = new ArrayList<View>();
    private List<Fragment> fragments;
    private boolean initialized = false;

    public MainTabBar(Activity context, FormaxViewPager pager, LinearLayout container, List<Fragment> fragments) {
        this.context = context;
        this.container = container;
        this.pager = pager;
        this.fragments = fragments;
    }

    public void setupTabs() {
        // Clearing the views, the list and the selection lets setupTabs run again without adding
        // duplicate tabs.
        this.container.removeAllViews();
        this.tabViews.clear();
        this.selectedIndex = -1;

        tabCount = tabIcons.length;

        for (int ix = 0; ix < tabCount; ix++) {
            addTab(tabIcons[ix], tabTitles[ix]);
        }

        bindTabClicks();
        selectTab(0);
        hideBadge();
    }

    private void addTab(int iconResId, int titleResId) {
        View tabView = View.inflate(context, R.layout.main_tab, null);

        TextView titleView = (TextView) tabView.findViewById(R.id.main_bottom_tab_tv);
        titleView.setText(context.getString(titleResId));

        FormaxFrescoImage iconView = (FormaxFrescoImage) tabView.findViewById(R.id.main_bottom_tab_iv);
        iconView.setBackgroundResource(iconResId);

        // Every tab gets weight 1.0, so the container's free space is shared equally among them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        container.addView(tabView, params);
        tabViews.add(tabView);
    }

    private void bindTabClicks() {
        for (int ix = 0; ix < tabViews.size(); ix++) {
            // The loop index is copied to a final local so each anonymous listener keeps its own
            // tab's index.
            final int index = ix;
            tabViews.get(ix).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (pager != null) {
                        // Skips the page switch if the pager already shows this tab;
                        // setCurrentItem with false jumps without a smooth scroll.
                        if (pager.getCurrentItem() != index) {
                            // 切换Tab页面
                            pager.setCurrentItem(index, false);
                        }
                        selectTab(index);
                    }
                }
            });
        }
    }

    public void selectTab(int index) {
        // Does nothing when the tab is already selected or the index is past the last tab;
        // otherwise exactly one view ends up selected.
        if (selectedIndex != index && tabViews != null && tabViews.size() > index) {
            selectedIndex = index;
            for (int ix = 0; ix < tabViews.size(); ix++) {
                if (index == ix) {
                    tabViews.get(ix).setSelected(true);
                } else {
                    tabViews.get(ix).setSelected(false);
                }
            }
        }
    }

    public void hideBadge() {
        if (tabViews != null && tabViews.size() > 0) {
            // The badge lives on the last tab, index 2 with the three tabs built here.
            View badgeView = tabViews.get(tabViews.size() - 1);
            AppState.refreshActive();
            badgeView.findViewById(R.id.main_bottom_tab_badgeview).setVisibility(View.GONE);
        }
    }
}
