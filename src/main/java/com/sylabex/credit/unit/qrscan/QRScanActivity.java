/*
 * Camera and gallery QR scanning screen that checks codes with the credit service and opens the
 * returned link, asking for sign-in first when needed. initListeners mounts a CaptureFragment
 * whose scanListener sends the raw text as a CheckQrCodeRequest, and the reply arrives at
 * on3EventMainThread. On success jumpUrl is stored and passed to openScheme, which routes it and
 * closes this screen. This happens at once if the user is logged in, or otherwise after the
 * sign-in screen returns with request code 115. Album picks (code 112) are decoded, and their text
 * is only shown in a toast.
 */
package com.sylabex.credit.unit.qrscan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.permission.PermissionRequester;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseMvpActivity;
import com.sylabex.credit.app.utils.SigninLauncher;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.lib_zxing.activity.CaptureFragment;
import com.sylabex.lib_zxing.activity.QrCodeUtils;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QRScanActivity extends CreditBaseMvpActivity {
  private String logTag = "QRScanActivity";
  private TipDialog dialog;
  private String jumpUrl;

  @BindView(R.id.flContainer)
  FrameLayout mFlContainer;
  private CaptureFragment captureFragment;

  @Override protected int getLayoutResId() {
    return R.layout.credit_activity_qr_scan;
  }

  @Override public void addHeadView() {

  }

  /**
   * Left empty; this screen asks for camera and storage access from initListeners instead.
   */
  @Override public void requestPermission() {

  }

  @Override protected void initListeners() {
    captureFragment = new CaptureFragment();
    // 为二维码扫描界面设置定制化界面
    QrCodeUtils.setCustomLayout(captureFragment, R.layout.credit_qr_scan_view);

    //扫描结果接口
    captureFragment.setAnalyzeCallback(scanListener);

    // The fragment fills flContainer, and permissions are requested right after it is committed.
    getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, captureFragment).commit();

    requestPermissions();
  }

  @Override protected void initPresenter() {

  }

  private void requestPermissions() {
    new PermissionRequester(this).request(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer() {
      @Override public void accept(Object aBoolean) throws Exception {
        handlePermissionResult((Boolean) aBoolean);
      }

      public void handlePermissionResult(Boolean aBoolean) throws Exception {
        // A refusal only shows a toast; the scanner is not removed or closed.
        if (!aBoolean) {
          Toast.makeText(QRScanActivity.this, "请开启相机和存储空间权限", Toast.LENGTH_SHORT)
                  .show();
        }
      }
    });
  }

  @OnClick(R.id.ivBack) public void onIvBackClicked() {
    finish();
  }

  /**
   * This is a field initialiser, so the callback exists before initListeners hands it to the
   * fragment.
   */
  QrCodeUtils.AnalyzeCallback scanListener = new QrCodeUtils.AnalyzeCallback() {
    @Override public void onAnalyzeSuccess(Bitmap bitmap, String result) {
      submitQrCode(result);
    }

    @Override public void onAnalyzeFailed() {
      Toast.makeText(QRScanActivity.this, "扫描失败，请重新扫描", Toast.LENGTH_SHORT).show();
    }
  };

  public void submitQrCode(String qrCode) {
    // Unlike FuLeScanActivity, the text is sent exactly as scanned, without URL encoding.
    CheckQrCodeRequest req = new CheckQrCodeRequest(qrCode);
    req.setupProgressDialog(this, true, true);
    RpcDispatcher.getInstance().send(req);
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void on3EventMainThread(final CheckQrCodeRequest req) {
    // Events without a response are dropped without showing any dialog.
    if (req == null || req.getResponse() == null) {
      return;
    }

    Logger.logJson(logTag, "req.getResp = " + req.getResponse());
    FormaxCreditProto.CRCheckQRCodeMessageReturn resp =
        (FormaxCreditProto.CRCheckQRCodeMessageReturn) req.getResponse();
    if (resp != null && StatusInfoUtils.isOk(resp.statusInfo)) {
      // Kept in a field so the 115 sign-in result can still open it later.
      jumpUrl = resp.getJumpUrl();
      navigateToJumpUrl();
    } else {
      if (null == dialog) {
        dialog = new TipDialog(this, R.string.qr_scan_dialog_content, R.string.qr_scan_dialog_title, false);
      }
      // Cancel closes this screen; retry starts a new instance while this one stays open.
      dialog.setActions(new TipDialog.DialogDualButtonListener() {
        @Override public void onNegativeClick(View v) {
          dialog.dismiss();
          finish();
        }

        @Override public void onPositiveClick(View v) {
          dialog.dismiss();
          start(QRScanActivity.this);
        }
      }, R.string.common_cancel, R.string.qr_scan_dialog_negative);
      dialog.show();
    }
  }

  private void navigateToJumpUrl() {
    if (UserSession.isLoggedIn()) {
      openScheme(jumpUrl);
    } else {//没有登录，跳转到登录页面
      // Request code 115 ties the sign-in result back to its case in onActivityResult.
      SigninLauncher.startSigninForResult(this, 115);
    }
  }

  @OnClick(R.id.tvAlbum) public void onTvAlbumClicked() {
    Intent innerIntent = new Intent();
    // Lets the user pick any image; the result returns under request code 112.
    innerIntent.setAction("android.intent.action.PICK");
    innerIntent.setType("image/*");
    startActivityForResult(innerIntent, 112);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 112:
        // When no Intent comes back nothing is decoded; resultCode itself is not checked.
        if (data != null) {
          Uri uri = data.getData();
          try {
            Bitmap bitmap = QrImageDecoder.decode(this, uri);
            // The decoded text is only shown in a toast; it is not sent to the service.
            QrCodeUtils.analyzeBitmap(bitmap, new QrCodeUtils.AnalyzeCallback() {
              @Override public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                Toast.makeText(QRScanActivity.this, "解析结果:" + result, Toast.LENGTH_LONG).show();
              }

              @Override public void onAnalyzeFailed() {
                Toast.makeText(QRScanActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
              }
            });
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      case 115:
        // Opens the stored URL only once the user is signed in, whatever resultCode was returned.
        if (UserSession.isLoggedIn()) {
          openScheme(jumpUrl);
        }
        break;
    }
  }

  /**
   * Routes the link and then finishes, so going back does not return to the scanner.
   */
  public void openScheme(String schames) {
    SchemeRouter.open(this, schames);
    finish();
  }

  public static void start(Context context) {
    // Only Activity contexts start the screen; others are silently ignored.
    if (null != context && context instanceof Activity) {
      Intent intent = new Intent(context, QRScanActivity.class);
      context.startActivity(intent);
    }
  }
}
