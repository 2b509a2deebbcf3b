/*
 * Shows the user's mine page by stacking a head holder, a summary-top holder and a body holder in
 * one LinearLayout. The view tree is built once and reused across onCreateView calls. Each time
 * the page is shown, showFragment2 reloads the summary entries and, when logged in, asks for the
 * bound bank cards, whose count reaches bodyHolder through the GetAllBindBankCardRpc bus handler.
 * An AvatarUrlEvent puts the new avatar into the header and uploads the file, saving the returned
 * URL into the stored login data. dismissFragment2 reports how long the page stayed visible, in
 * seconds since showStartTime.
 */
package com.sylabex.credit.unit.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.upload.FileUploadPerformer;

import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseFragment;
import com.sylabex.credit.unit.mine.holder.MineBodyHolder;
import com.sylabex.credit.unit.mine.holder.MineBodyTopHolder;
import com.sylabex.credit.unit.mine.holder.MineHeadHolder;
import com.sylabex.credit.unit.mine.sso.AvatarUrlEvent;
import com.sylabex.credit.unit.profile.SharedStrings;
import com.sylabex.credit.unit.profile.rpc.GetAllBindBankCardRpc;
import com.sylabex.credit.unit.report.ApplyTracker;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.net.nano.ProxyServiceCommon;
import formax.net.nano.PushServiceProto;
import formax.service.InflateService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends CreditBaseFragment {

    /**
     * Cached root, kept so that the holders and their state are built only once per fragment
     * instance.
     */
    private View rootView;
    private LinearLayout container;

    private MineHeadHolder headHolder;
    private MineBodyHolder bodyHolder;
    private MineBodyTopHolder bodyTopHolder;

    /**
     * Login state sampled at each showFragment2; it picks the logged-in or logged-out holder
     * states.
     */
    private boolean loggedIn;

    /**
     * Created on the first upload and reused for every later one.
     */
    private FileUploadPerformer.UploadCallback avatarCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and builds the holders; later calls return the same
        // tree.
        if (rootView == null) {

            rootView = InflateService.from(getContext()).inflate(R.layout.credit_mine_fragment, container);
            ButterKnife.bind(this, rootView);

            this.container = (LinearLayout) rootView.findViewById(R.id.container);

            initViews();
        }

        // A reused root may still be attached to its earlier parent, and Android refuses to add a
        // view that already has one, so that parent's children are removed first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both holders register themselves on the bus when they are built.
        if (headHolder != null && EventBus.getDefault().isRegistered(headHolder)) {
            EventBus.getDefault().unregister(headHolder);
        }
        if (bodyTopHolder != null && EventBus.getDefault().isRegistered(bodyTopHolder)) {
            EventBus.getDefault().unregister(bodyTopHolder);
        }
    }

    /**
     * The reply is read from the task's response in the GetAllBindBankCardRpc handler below, not
     * here.
     */
    private void requestBankCards() {
        GetAllBindBankCardRpc task = new GetAllBindBankCardRpc();
        RpcDispatcher.getInstance().send(task);
    }

    /**
     * Runs on the main thread. The count changes only when the reply exists, its status is OK and
     * banks is non-null, so a failed call leaves the old count; three cards give
     * bodyHolder.setData(3).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(GetAllBindBankCardRpc task) {
        FormaxCreditProto.CRGetAllBindBankCardReturn crgabbcr = (FormaxCreditProto.CRGetAllBindBankCardReturn) task.getResponse();
        if (crgabbcr != null) {
            if (StatusInfoUtils.isOk(crgabbcr.statusInfo)) {
                FormaxCreditProto.CRLoanBankcardInfo[] banks = crgabbcr.banks;
                if (banks != null) {
                    int length = banks.length;
                    if (bodyHolder != null) {
                        bodyHolder.setData(length);
                    }
                }
            }
        }
    }

    @Override
    public void showFragment2(boolean first) {
        super.showFragment2(first);

        loggedIn = UserSession.isLoggedIn();
        // Called on every show. When logged out, it hides the summary row instead of sending a
        // request.
        bodyTopHolder.loadSpecialDeclares();

        if (loggedIn) {
            requestBankCards();
            showLoggedInViews();
        } else {
            showLoggedOutViews();
        }
        // Start of the visible interval that dismissFragment2 turns into a duration.
        showStartTime = System.currentTimeMillis();

    }

    /**
     * 上报埋点
     */
    @Override
    public void dismissFragment2() {
        super.dismissFragment2();

        // Integer division truncates to whole seconds, so 2,900 ms counts as 2.
        long duration = (System.currentTimeMillis() - showStartTime) / 1000;
        ApplyTracker.getInstance().trackPageView(duration, "我的", "15000");
    }

    /**
     * The order of addView fixes the on-screen order: head, then summary top, then body.
     */
    private void initViews() {
        this.headHolder = new MineHeadHolder(getActivity());
        this.bodyHolder = new MineBodyHolder(getActivity());
        this.bodyTopHolder = new MineBodyTopHolder(getActivity());

        View headView = headHolder.getView();
        View bodyView = bodyHolder.getView();
        View bodyTopView = bodyTopHolder.getView();

        container.addView(headView);
        container.addView(bodyTopView);
        container.addView(bodyView);
    }

    private void showLoggedInViews() {
        headHolder.showLoggedInState();
        bodyHolder.showLoginGroup();
    }

    private void showLoggedOutViews() {
        headHolder.showLoggedOutState();
        bodyHolder.showLogoutGroup();
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(AvatarUrlEvent event) {
        // The header gets the URL first, even a null or empty one; uploadAvatar then returns early
        // for those.
        if (event != null) {
            String url = event.getUrl();
            if (headHolder != null)
                headHolder.loadAvatar(url);
            uploadAvatar(url);
        }
    }

    private void uploadAvatar(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // On success, the returned URL goes into SharedStrings.sharedValue and into the session's
        // userDetail, and the whole login return is saved back through
        // UserSession.saveLoginReturn.
        if (avatarCallback == null) {
            avatarCallback = new FileUploadPerformer.UploadCallback() {
                @Override
                public void onSuccess(String url, String extra) {
                    Logger.log("pic", "url:" + url);
                    SharedStrings.sharedValue = url;
                    ProxyServiceCommon.UserDetailInfo userDetail = UserSession.getLoginReturn().userDetail;
                    userDetail.setHeadPicUrl(SharedStrings.sharedValue);

                    PushServiceProto.LoginReturn lr = UserSession.getLoginReturn();
                    lr.userDetail = userDetail;
                    UserSession.saveLoginReturn(lr);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // On failure, a toast shows the message with the error code in parentheses, so
                    // code 500 ends in "(500)".
                    ToastUtils.showShort(getString(R.string.modify_avatar_failed) + "(" + errorCode + ")");
                }
            };
        }

        // The result arrives through avatarCallback, not as a return value.
        FileUploadPerformer.getInstance().upload(
                getActivity(),
                true,
                true,
                path,
                1,
                null,
                avatarCallback
        );

    }
}
