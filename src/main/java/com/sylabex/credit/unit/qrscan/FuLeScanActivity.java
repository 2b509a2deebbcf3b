/*
 * Scans a QR code with the camera, asks the credit service to check it, and opens the returned
 * link. onCreate builds a CaptureFragment whose success callback URL-encodes the text and sends a
 * CheckQrCodeRequest, and that request object comes back to on3EventMainThread on the main thread.
 * An OK status decodes the jump URL and routes it through SchemeRouter; any other outcome shows a
 * reusable TipDialog offering retry or cancel.
 */
package com.sylabex.credit.unit.qrscan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.permission.PermissionRequester;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.lib_zxing.activity.CaptureFragment;
import com.sylabex.lib_zxing.activity.QrCodeUtils;

import formax.net.nano.FormaxCreditProto;

import io.reactivex.functions.Consumer;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuLeScanActivity extends CreditBaseActivity {
  private TipDialog dialog;
  private String jumpUrl;

  @BindView(R.id.flContainer)
  FrameLayout flContainer;

  private CaptureFragment captureFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.credit_fule_scan);
    // The layout must be set before initCaptureFragment, because the fragment transaction replaces
    // the view with id flContainer from it.
    ButterKnife.bind(this);
    initCaptureFragment();
  }

  private void initCaptureFragment() {
    captureFragment = new CaptureFragment();
    // 为二维码扫描界面设置定制化界面
    QrCodeUtils.setCustomLayout(captureFragment, R.layout.credit_qr_scan_view);

    captureFragment.setAnalyzeCallback(new QrCodeUtils.AnalyzeCallback() {
      @Override public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        submitQrCode(result);
      }

      @Override public void onAnalyzeFailed() {
        Toast.makeText(FuLeScanActivity.this, "扫描失败，请重新扫描", Toast.LENGTH_SHORT).show();
      }
    });

    getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, captureFragment).commit();

    // Permissions are requested after the fragment is committed; a refusal only shows a toast and
    // leaves the scanner in place.
    requestScanPermissions();
  }

  private void requestScanPermissions() {
    new PermissionRequester(this).request(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer() {
      @Override public void accept(Object aBoolean) throws Exception {
        // The subscriber receives an untyped Object, which is cast here to the Boolean grant
        // result.
        handlePermissionResult((Boolean) aBoolean);
      }

      public void handlePermissionResult(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
          Toast.makeText(FuLeScanActivity.this, "请开启相机和存储空间权限", Toast.LENGTH_SHORT)
              .show();
        }
      }
    });
  }

  public void submitQrCode(String qrCode) {
    // The raw scan text is URL-encoded before sending, e.g. "a b&c" becomes "a+b%26c".
    String encode = URLEncoder.encode(qrCode);
    CheckQrCodeRequest req = new CheckQrCodeRequest(encode);
    req.setupProgressDialog(this, true, true);
    RpcDispatcher.getInstance().send(req);
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void on3EventMainThread(final CheckQrCodeRequest req) {
    // Events without a response are ignored, so no dialog or navigation happens for them.
    if (req == null || req.getResponse() == null) {
      return;
    }

    Logger.logJson(simpleName, "req.getResp = " + req.getResponse());
    FormaxCreditProto.CRCheckQRCodeMessageReturn resp =
        (FormaxCreditProto.CRCheckQRCodeMessageReturn) req.getResponse();
    if (resp != null && StatusInfoUtils.isOk(resp.statusInfo)) {
      jumpUrl = resp.getJumpUrl();
      // The returned URL is decoded before routing, e.g. "%2F" becomes "/" and "+" becomes a
      // space.
      jumpUrl = URLDecoder.decode(jumpUrl);
      SchemeRouter.open(this, jumpUrl);
    } else {
      // The dialog is built once and reused, and its button actions are reset on each failure.
      if (null == dialog) {
        dialog = new TipDialog(this, R.string.qr_scan_dialog_content, R.string.qr_scan_dialog_title, false);
      }
      dialog.setActions(new TipDialog.DialogDualButtonListener() {
        @Override public void onNegativeClick(View v) {
          dialog.dismiss();
          finish();
        }

        @Override public void onPositiveClick(View v) {
          dialog.dismiss();
          // Retry starts a fresh instance of this activity without finishing the current one.
          start(FuLeScanActivity.this);
        }
      }, R.string.common_cancel, R.string.qr_scan_dialog_negative);
      dialog.show();
    }
  }

  public static void start(Context context) {
    // Non-Activity contexts are ignored, so nothing starts from a service or application context.
    if (null != context && context instanceof Activity) {
      Intent intent = new Intent(context, FuLeScanActivity.class);
      context.startActivity(intent);
    }
  }
}
