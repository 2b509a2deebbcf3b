/*
 * Sets up the launcher screen in onCreate: three tab fragments in a non-swiping pager kept in step
 * with MainTabBar, then the launch splash and the device-key refresh, and finally the tab or
 * post-login link that the starting intent asks for. Later intents go through onNewIntent to the
 * same handleIntent, unless they only bring the app to the front. The splash closing reaches this
 * class as a SplashDismissedEvent on the main thread. That event is relayed as MainEvent and, on a
 * first start, opens the guide; firstEnter is the state carried from onCreate to that moment.
 */
package com.sylabex.credit.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.formax.widget.FormaxFrescoImage;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.fule.FuLePageFragment;
import com.sylabex.credit.unit.guider.GuiderActivity;
import com.sylabex.credit.unit.home.HomePageFragment;
import com.sylabex.credit.unit.mine.fragment.MineFragment;
import com.sylabex.credit.unit.risk.RiskControlManager;

import formax.login.auto.AutoLoginManager;
import formax.net.nano.PushServiceProto.LoginReturn;
import formax.widget.FormaxViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher screen: the home, FuLe and mine tabs in a pager that does not swipe, the tab bar
 * under it, and the launch splash over both until it closes. It is the task's single main screen
 * (singleTask), so the tab starters and the restart after an expired session reach a running
 * instance through onNewIntent.
 */
public class MainActivity extends CreditBaseActivity {

    /** Index of the tab to show: 0 home, 1 FuLe, 2 mine (MainTabBar's order). */
    private static final String KEY_TAB = "tab";
    /** Category of the tab page; kept in the intent for the page. */
    private static final String KEY_CAT = "cat";
    /** Set when a background link only wants the app in front: the screen keeps its state. */
    private static final String KEY_BRING_TO_FRONT = "BringToFront";
    /** The link to open once the restart's auto login has finished. */
    private static final String KEY_URL = "KEY_URL";
    /** Set by the restart after an expired session: sign in again before opening KEY_URL. */
    private static final String KEY_REBOOT = "KEY_REBOOT";

    /**
     * Holds the three tab fragments. Swiping is turned off, so the page changes only through the
     * tab bar or showTab.
     */
    private FormaxViewPager pager;
    private MainTabBar tabBar;
    /**
     * Stays null when onCreate returned early for a finishing instance, which is why onDestroy
     * checks it.
     */
    private SplashAd splashAd;
    /** Read before the splash shows, because showing it clears the first-enter flag. */
    private boolean firstEnter;

    /**
     * tab is the index as text, e.g. "2" for the mine tab; no category is passed.
     */
    public static void startWithTab(Context context, String tab) {
        startWithTabAndCat(context, tab, null);
    }

    public static void startWithTabAndCat(Context context, String tab, String cat) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_TAB, tab);
        intent.putExtra(KEY_CAT, cat);
        // A context that is not an Activity, such as the application or a service, can start an
        // activity only with FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in its own
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has already been finished and relaunched by CreditBaseActivity.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_main);

        pager = findView(R.id.main_pager);
        LinearLayout tabContainer = findView(R.id.main_tab_container);

        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new HomePageFragment());
        fragments.add(FuLePageFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        // Tab changes come only from code, never from a swipe gesture.
        pager.setNoScroll(true);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Mirrors each page the pager selects onto the tab bar, so both show the same tab.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabBar.selectTab(position);
            }
        });
        tabBar = new MainTabBar(this, pager, tabContainer, fragments);
        tabBar.setupTabs();

        firstEnter = SplashAd.isFirstEnter();
        FormaxFrescoImage launchImageView = findView(R.id.splash_image);
        View skipView = findView(R.id.splash_skip);
        TextView countdownView = findView(R.id.splash_countdown);
        splashAd = new SplashAd(this, launchImageView, skipView, countdownView);
        splashAd.show();

        // The device fingerprint that each SSO token request carries (GetSsoTokenRequest).
        RiskControlManager.init(this);
        RiskControlManager.refreshDeviceKey(this);
        // Runs last because showTab needs both the pager's adapter and tabBar to exist.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first created the
        // activity.
        setIntent(intent);
        // A bring-to-front intent stops here, so the current tab stays and no login or link is
        // started.
        if (intent.getBooleanExtra(KEY_BRING_TO_FRONT, false)) {
            return;
        }
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashAd is null if onCreate stopped at the isFinishing check.
        if (splashAd != null) {
            splashAd.unregister();
        }
    }

    /**
     * The tab is switched first. The login and link run only for a restart intent; any other
     * intent changes the tab alone.
     */
    private void handleIntent(Intent intent) {
        showTab(intent.getStringExtra(KEY_TAB));
        if (intent.getBooleanExtra(KEY_REBOOT, false)) {
            final String url = intent.getStringExtra(KEY_URL);
            // Not signed in: the callback comes at once; otherwise after the login reply, whatever
            // its outcome, so the link opens with the session as it now is.
            AutoLoginManager.getInstance().login(new AutoLoginManager.Callback() {
                @Override
                public void call(int status, LoginReturn loginReturn) {
                    // An empty or missing link means the login runs and nothing is opened
                    // afterwards.
                    if (!TextUtils.isEmpty(url)) {
                        SchemeRouter.open(MainActivity.this, url);
                    }
                }
            });
        }
    }

    /**
     * Shows the tab whose index the text gives; no value, another text or an index out of range
     * leaves the current tab.
     */
    private void showTab(String tab) {
        if (TextUtils.isEmpty(tab)) {
            return;
        }
        int index;
        try {
            // The text is trimmed before parsing. For example, " 1 " gives 1 (FuLe); "5" parses
            // but is out of range for 3 pages and is ignored; "home" throws and is ignored.
            index = Integer.parseInt(tab.trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (index >= 0 && index < pager.getAdapter().getCount()) {
            // false switches the page without the scroll animation.
            pager.setCurrentItem(index, false);
            // Called directly as well, because the pager reports no selection when the index is
            // already the current page.
            tabBar.selectTab(index);
        }
    }

    /**
     * The splash has started to close: the main screen is now in front. A first start then shows
     * the guide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SplashDismissedEvent event) {
        // MainEvent goes out on every splash close, whether or not this is a first start.
        EventBus.getDefault().post(new MainEvent());
        if (firstEnter) {
            // Cleared before starting the guide, so a repeated dismissed event opens it only once.
            firstEnter = false;
            GuiderActivity.start(this);
        }
    }

    /**
     * Keeps the three tab fragments for the life of the activity; the pager only attaches and
     * detaches their views, and the user-visible hint it sets drives each tab's show/dismiss.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * The same instances the activity created and handed to MainTabBar, one per tab in tab
         * order.
         */
        private final List<Fragment> fragments;

        TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the kept instance rather than a new one. FragmentPagerAdapter asks for an
            // item only when the fragment manager does not already hold that tab's fragment.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
