/*
 * Shows a scanning animation while the captured liveness data and image are sent to the server,
 * then acts on the reply. The first creation of the view reads the arguments from newInstance,
 * starts the animation and sends a LiveNessCheckRequest. The reply arrives through the EventBus
 * subscriber, which stops the animation. An OK status reports the elapsed time, routes to the
 * saved scheme and finishes the host activity. Anything else shows an error dialog whose button
 * routes to the home page.
 */
package com.sylabex.credit.unit.liveness;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.formax.app.FormaxFragment;
import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.dialog.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.apply.request.LiveNessCheckRequest;
import com.sylabex.credit.unit.report.ApplyTracker;

import formax.net.nano.FormaxCreditProto;
import formax.utils.AppContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveNessFragment extends FormaxFragment {

    @BindView(R.id.scan_line)
    ImageView mScanLine;
    @BindView(R.id.scan_line_container)
    View mScanContainer;
    private String liveNessData;
    private String imageData;
    private String scheme;

    private ObjectAnimator scanAnimator;
    private int refer;
    private long startTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated, bound and started only once. Later calls return the cached view,
        // so the animation and the request are not repeated.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.credit_apply_step_two, container, false);
            ButterKnife.bind(this, contentView);
            readArguments();
            startScanAnimation();
            requestCheck();
        }
        // A cached view may still sit in an earlier parent. Clearing that parent's children
        // detaches it so it can be returned for a new container.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        return contentView;
    }

    private void readArguments() {
        if (getArguments() != null) {
            // Missing keys fall back to "" for the strings and 1 for refer. startTime falls back
            // to 0 because no default is given.
            liveNessData = getArguments().getString("liveNessData", "");
            imageData = getArguments().getString("image_data", "");
            scheme = getArguments().getString("scheme", "");
            refer = getArguments().getInt("refer", 1);
            // This key must match the one written in newInstance; the two are paired by spelling.
            startTime = getArguments().getLong("starTime");
        }
    }

    private void startScanAnimation() {
        // Posting waits until layout, so mScanContainer.getHeight() is real rather than 0. The
        // line moves from 0 to the container height minus 20dp. For example, a 300px container at
        // 3x density gives 300 - 60 = 240px, and the pass restarts every 3 seconds.
        mScanContainer.post(new Runnable() {
            @Override
            public void run() {
                scanAnimator = ObjectAnimator.ofFloat(mScanLine, "translationY", 0, mScanContainer.getHeight() - DensityUtils.dp2px(AppContext.getContext(), 20.0F));
                scanAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scanAnimator.setRepeatMode(ObjectAnimator.RESTART);
                scanAnimator.setDuration(3000);
                scanAnimator.start();
            }
        });
    }

    private void requestCheck() {
        LiveNessCheckRequest request = new LiveNessCheckRequest(liveNessData, imageData, refer);
        RpcDispatcher.getInstance().send(request);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LiveNessCheckRequest request) {
        if (request != null) {
            FormaxCreditProto.CRLiveNessCheckReturn result = (FormaxCreditProto.CRLiveNessCheckReturn) request.getResponse();
            // The infinite scan is stopped before any outcome is handled.
            scanAnimator.end();
            if (result != null && StatusInfoUtils.isOk(result.statusInfo)) {
                //活体检测成功
                long endTime = System.currentTimeMillis();
                // Whole seconds, truncated. For example, a start of 1000 ms and an end of 4500 ms
                // gives 3.
                long duration = (endTime - startTime) / 1000;
                ApplyTracker.getInstance().trackPageView(duration,
                        "自拍拍通过", "13009");
                if (!TextUtils.isEmpty(scheme)) {
                    SchemeRouter.open(getActivity(), scheme);
                }
                getActivity().finish();
            }else if(result!=null&&result.statusInfo!=null){
                showError(result.statusInfo.getMessage());
            }else {
                showError("活体检测数据返回空");
            }
        }
    }
    /**
     * Shows a dialog with the given text. Its positive button opens the home-page scheme, and this
     * method does not finish the activity itself.
     */
    private void showError(String error){
        DialogUtils.showWithCallback(getActivity(),error,"我知道了", new DialogUtils.DialogClickListener() {
            @Override
            public void onPositive() {
                SchemeRouter.open(getActivity(), "formaxcredit://homePage");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // scanAnimator is created only when the posted runnable runs, so it can still be null
        // here.
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
    }

    /**
     * Packs the values under the keys that readArguments reads back. The start time travels along
     * so the success branch can compute the elapsed duration.
     */
    public static LiveNessFragment newInstance(String entity, String scheme, String imageData, int refer, long startTime) {
        Bundle args = new Bundle();
        args.putString("liveNessData", entity);
        args.putString("scheme", scheme);
        args.putString("image_data", imageData);
        args.putInt("refer", refer);
        args.putLong("starTime", startTime);
        LiveNessFragment fragment = new LiveNessFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
