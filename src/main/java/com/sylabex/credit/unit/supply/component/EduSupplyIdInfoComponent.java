/*
 * Shows front and back ID card slots, runs a camera scan for the side the user taps, and keeps
 * each side's scanned image as a base64 string. A tap first goes through a runtime request for
 * camera and storage permission. Once it is granted, startScan records which side was requested
 * and launches the IdCardScanner. onScanResult receives the outcome and accepts it only if it
 * matches that side. getFrontImage and getBackImage pass the stored strings to EduApplyManager for
 * checking, and release frees that manager.
 */
package com.sylabex.credit.unit.supply.component;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import base.formax.exception.FormaxCommonException;
import base.formax.utils.DensityUtils;
import base.formax.utils.ToastUtils;
import base.formax.utils.permission.PermissionRequester;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.utils.ApiKeys;
import com.sylabex.credit.app.utils.ImageCodec;
import com.sylabex.credit.app.utils.ImageViewLoader;
import com.sylabex.credit.unit.apply.utils.EduApplyManager;
import com.sylabex.credit.unit.identify.IdCardScanner;
import com.pelrofen.idcardscan.sdk.ResultData;

import formax.service.InflateService;
import formax.utils.AppContext;

import io.reactivex.functions.Consumer;

import java.io.FileNotFoundException;

public class EduSupplyIdInfoComponent extends BaseSupplyComponent {
    @BindView(R.id.idcard_front)
    ImageView mFrontImage;
    @BindView(R.id.idcard_back)
    ImageView mBackImage;
    @BindView(R.id.idcard_front_scan)
    View mFrontIdCardScanBtn;
    @BindView(R.id.idcard_back_scan)
    View mBackIdCardScanBtn;
    @BindView(R.id.idcard_front_container)
    RelativeLayout mIdcardFrontContainer;
    @BindView(R.id.idcard_back_container)
    RelativeLayout mIdcardBackContainer;

    private IdCardScanner idCardScanner;
    private ResultData frontResult;
    private ResultData backResult;
    private boolean frontVisible, backVisible;
    /**
     * Hold the base64 text produced in onScanResult rather than a file path; each stays empty
     * until a scan of that side has been encoded.
     */
    private String frontImagePath = "";
    private String backImagePath = "";
    /**
     * Side of the scan in progress, 1 or 2 as set by startScan; onScanResult compares each result
     * against it.
     */
    private int scanSide;
    private Dialog exampleDialog;
    /**
     * Field initializers run after the base constructor returns, so context is already set here;
     * the view fields filled during inflateView have no initializers and therefore keep their
     * bound values.
     */
    private final EduApplyManager applyManager = new EduApplyManager(context);

    public EduSupplyIdInfoComponent(Context context, BasePresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected View inflateView(Context context) {
        View inflateView = InflateService.getInstance().inflate(R.layout.credit_edu_supply_id_info);
        ButterKnife.bind(this, inflateView);
        return inflateView;
    }

    /**
     * Only hides containers; passing true later does not make a hidden one visible again. The
     * flags also decide whether getFrontImage and getBackImage return anything.
     */
    public void setIdCardVisibility(boolean frontVisible, boolean backVisible) {
        this.frontVisible = frontVisible;
        this.backVisible = backVisible;
        if (!frontVisible) {
            mIdcardFrontContainer.setVisibility(View.GONE);
        }
        if (!backVisible) {
            mIdcardBackContainer.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onClick(View view) {
        //动态权限申请
        final int viewId = view.getId();
        // context must be a FragmentActivity for the permission request; the view id is captured
        // beforehand because the answer arrives later in the callback.
        new PermissionRequester((FragmentActivity) context).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (viewId == R.id.idcard_front_scan) {
                                startScan(1);
                            } else if (viewId == R.id.idcard_back) {
                                startScan(2);
                            } else if (viewId == R.id.apply_idcard_show_example) {
                                exampleDialog = new AlertDialog.Builder(context).create();
                                View dialogView = InflateService.getInstance(context).inflate(R.layout.credit_idcard_example);
                                dialogView.findViewById(R.id.dialog_btn_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        exampleDialog.dismiss();
                                    }
                                });
                                // The window's content view and width are set after show(); the
                                // width is the screen width minus 60dp, so on a 1080px-wide screen
                                // at density 3 it becomes 1080 - 180 = 900px.
                                exampleDialog.show();
                                exampleDialog.getWindow().setContentView(dialogView);
                                WindowManager.LayoutParams lp = exampleDialog.getWindow().getAttributes();
                                lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(AppContext.getContext(), 60f);
                                exampleDialog.getWindow().setAttributes(lp);
                            }
                        } else {
                            Toast.makeText(context, "请开启相机和存储空间权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // scanType: 1 = front side, 2 = back side
    private void startScan(int scanType) {
        // The scanner is fetched and initialized with the API key on every scan, and the chosen
        // side selects both the prompt and the scanner mode; context must be an Activity.
        scanSide = scanType;
        idCardScanner = IdCardScanner.getInstance();
        idCardScanner.init(AppContext.getContext(), ApiKeys.getApiKey());
        String promptText = AppContext.getString(scanType == 1 ? R.string.credit_apply_front_idcard_scan : R.string.credit_apply_back_idcard_scan);
        idCardScanner.startScan(
                (Activity) context,
                promptText,
                R.color.card_scan_normal,
                R.color.card_scan_detect,
                false,
                scanType
        );
    }

    public void onScanResult(ResultData resultImg) {
        // Example: after startScan(2), a result whose isFront() is true matches neither branch,
        // set stays false, and the back-side prompt is shown as a long toast; a null result takes
        // the same path.
        boolean set = false;
        if (resultImg != null) {
            if (resultImg.isFront() && scanSide == 1) {
                frontResult = resultImg;
                ImageViewLoader.showImage(mFrontImage, idCardScanner.getFrontTrimmedPath());
                // If encoding fails the error is only printed: frontImagePath keeps its earlier
                // value, while the image and the hidden button still reflect the new scan.
                try {
                    frontImagePath = ImageCodec.encodeBitmapToBase64(idCardScanner.getFrontTrimmedPath(),
                            ImageCodec.detectImageType(idCardScanner.getFrontTrimmedPath()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (FormaxCommonException e) {
                    e.printStackTrace();
                }
                mFrontIdCardScanBtn.setVisibility(View.GONE);
                set = true;
            } else if (!resultImg.isFront() && scanSide == 2) {
                backResult = resultImg;
                ImageViewLoader.showImage(mBackImage, idCardScanner.getBackTrimmedPath());
                try {
                    backImagePath = ImageCodec.encodeBitmapToBase64(idCardScanner.getBackTrimmedPath(),
                            ImageCodec.detectImageType(idCardScanner.getBackTrimmedPath()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (FormaxCommonException e) {
                    e.printStackTrace();
                }
                mBackIdCardScanBtn.setVisibility(View.GONE);
                set = true;
            }
        }
        if (!set) {
            ToastUtils.showResourceWithDuration(scanSide == 2 ? R.string.credit_apply_back_idcard_scan
                    : R.string.credit_apply_front_idcard_scan, Toast.LENGTH_LONG);

        }
    }

    public String getFrontImage() {
        // A hidden side yields an empty string without calling the manager; otherwise the stored
        // string, still empty if nothing was encoded, goes through checkIdFront and its result is
        // returned.
        return frontVisible ? applyManager.checkIdFront(frontImagePath) : "";
    }

    public String getBackImage() {
        return backVisible ? applyManager.checkIdBack(backImagePath) : "";
    }

    @Override
    public void release() {
        applyManager.release();
    }
}
