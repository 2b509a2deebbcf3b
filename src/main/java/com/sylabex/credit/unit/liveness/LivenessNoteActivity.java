/*
 * Runs the note screen before liveness capture and drives the capture flow. onCreate reads the
 * extras, derives referType from the forward scheme, prepares an empty result directory and wires
 * the start button. For referType 2 the button first sends a LiveNessCertificationRequest and
 * continues only after an OK reply. Otherwise it goes straight into the storage-then-camera
 * permission chain, which ends in launching LivenessActivity. Outcomes return as EventBus events:
 * success passes the first image to LiveNessResultCallBack and finishes, and report events become
 * tracking and report calls. Registration happens in onCreate and unregistration in onDestroy.
 */
package com.sylabex.credit.unit.liveness;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.ToastUtils;
import base.formax.utils.dialog.DialogUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.apply.request.LiveNessCertificationRequest;
import com.sylabex.credit.unit.report.ApplyTracker;
import com.sylabex.credit.unit.report.CreditApplyBehaviorLiveNess;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;
import com.sensetime.stlivenesslibrary.ui.LivenessActivity;
import com.sensetime.stlivenesslibrary.util.LiveNessEntity;
import com.sensetime.stlivenesslibrary.util.LiveNessEvent;
import com.sensetime.stlivenesslibrary.util.LiveNessReportEvent;
import com.sensetime.stlivenesslibrary.util.LiveNessReportFormaxEvent;
import com.sensetime.stlivenesslibrary.util.LiveNessResultCallBack;
import com.sensetime.stlivenesslibrary.util.LiveNessSuccessEvent;

import formax.net.nano.FormaxCreditProto;
import formax.utils.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivenessNoteActivity extends Activity{
	private int operationType;
	private String forwardScheme;
	private Bundle extras;
	private TextView titleView;
	private String resultPath = "";
	private TextView startButton;
	/**
	 * referType is 0 by default, 1 for withdrawApply or edulivenesschecked, and 2 for
	 * applypersonal. It chooses the title, the tracking codes and whether certification runs
	 * before capture.
	 */
	private int referType = 0;
	/**
	 * Reset in every onStart, so onStop measures only the latest visible period.
	 */
	private long startTime = 0L;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// Kept because startLivenessDetection later forwards every one of these extras to
		// LivenessActivity.
		extras = intent.getExtras();

		// parseArguments must run before initViews and the click handlers, because it sets
		// operationType and referType.
		setContentView(parseArguments());
		// Every @Subscribe method below relies on this registration, which onDestroy undoes.
		EventBus.getDefault().register(this);

		resultPath = extras.getString(LivenessActivity.EXTRA_RESULT_PATH);
		startButton = (TextView) findViewById(R.id.start_button);

		// The directory is created if missing and then emptied of files, so a new capture starts
		// without leftovers from an earlier one.
		File resultPathDirectory = new File(resultPath);
		if (!resultPathDirectory.exists()) {
			resultPathDirectory.mkdirs();
		}
		clearFiles(resultPath);

		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // For applypersonal, a server certification check runs first. Its reply handler is
                // what continues into checkStoragePermission.
                if (referType == 2) {
                    LiveNessCertificationRequest request = new LiveNessCertificationRequest();
                    request.setResult(this);
                    request.setupProgressDialog(LivenessNoteActivity.this, false, true);
                    RpcDispatcher.getInstance().send(request);
                } else {
                    checkStoragePermission();
                }
			}
		});

		initTitleText();

		initViews();

		// When the live_check preference is true, capture starts at once. It does not wait for the
		// button and skips the permission chain.
		if (isLiveCheckEnabled("live_check")) {
			startLivenessDetection();
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		startTime = System.currentTimeMillis();
	}

	/**
	 * Returns the layout id for setContentView. operationType becomes 0 when the extra is absent.
	 */
	private int parseArguments() {

		operationType = extras.getInt("operation_type");
		forwardScheme = extras.getString("forward_scheme");
		parseForwardScheme(forwardScheme);
		return R.layout.credit_linkface_activity_liveness_note;
	}

	private void parseForwardScheme(String forwardScheme) {
		if (!TextUtils.isEmpty(forwardScheme)) {
			Uri uri = Uri.parse(forwardScheme);
			String scheme = uri.getScheme();
			if (TextUtils.isEmpty(scheme)) {
				referType = 0;
				return;
			}
			String host = uri.getHost();
			if (TextUtils.isEmpty(scheme)) {
				referType = 0;
				return;
			}
			if ("withdrawApply".equals(host)) {
				referType = 1;
				return;
			}
			if ("applypersonal".equals(host)) {
				referType = 2;
				return;
			}
			if ("edulivenesschecked".equals(host)) {
				referType = 1;
				return;
			}
		}
	}


	private void initViews() {

		ImageView backImageView = (ImageView) findViewById(R.id.back);
		TextView title = (TextView) findViewById(R.id.title);
		RelativeLayout approveGP = (RelativeLayout) findViewById(R.id.approve_gp);
		// referType 1 uses the first title and hides the approve group. Every other value shows it
		// with the second title.
		if (referType == 1) {
			title.setText("自拍拍");
			approveGP.setVisibility(View.GONE);
		} else {
			title.setText("实名认证");
			approveGP.setVisibility(View.VISIBLE);
		}
		backImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The cancel event is posted before finishing so listeners such as
				// LiveNessComparisonActivity close too. Those listeners finish on any non-zero
				// code.
				notifyCancel();
                if (referType == 2) {
                    ApplyTracker.getInstance().trackClick("自拍拍-开始认证", "13001", "21", "返回");
                }
                finish();
			}
		});

	}

	@Override
	protected void onStop() {
		super.onStop();
        // An operationType of 1 reports refer "02" with the first event name. Any other value
        // reports "04" with the second.
        String eventName = (operationType == 1 ? "pageZipaipaiFqd" : "pageConfirmConsumeYxfq");
        String refer = operationType == 1 ? "02" : "04";
        ReportManager.getInstance().reportExposure(refer, eventName, new CreditExposureEvent(startTime, System.currentTimeMillis(), AppContext.getUserId()));
        long endTime = System.currentTimeMillis();
        // Whole seconds since the last onStart, truncated.
        long duration = (endTime - startTime) / 1000;
        if (referType != 1) {
            ApplyTracker.getInstance().trackPageView(duration, "自拍拍-开始认证", "13001");
        }
    }

	/**
	 * Result code -1 tells LiveNessEvent listeners the capture was cancelled.
	 */
	private void notifyCancel() {
		LiveNessEvent event = new LiveNessEvent();
		LiveNessEntity entity = new LiveNessEntity();
		entity.setResultCode(-1);
		event.setEntity(entity);
		EventBus.getDefault().post(event);
	}

	/**
	 * An absent key reads as false.
	 */
	private boolean isLiveCheckEnabled(String key) {
		return getSharedPreferences("live_ness", MODE_MULTI_PROCESS)
				.getBoolean(key, false);
	}

	private void initTitleText()
	{
		titleView = (TextView)findViewById(R.id.linkface_title);
		titleView.setText("");
		// The title is built as a red prefix followed by the grey note text. Each span covers its
		// whole string.
		SpannableString note = new SpannableString(getString(R.string.linkface_note_main_text));
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.liveness_666666));
		note.setSpan(foregroundColorSpan, 0, note.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableString warm = new SpannableString("温馨提示：");
		foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.liveness_FF2A34));
		warm.setSpan(foregroundColorSpan, 0, warm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleView.append(warm);
		titleView.append(note);
	}

	/**
	 * putExtras comes last, so any key already in the original extras replaces the value put just
	 * above it. Request code 0 is used.
	 */
	private void startLivenessDetection(){
        Intent intent = new Intent();
        intent.setClass(this, LivenessActivity.class);
        intent.putExtra(LivenessActivity.EXTRA_RESULT_PATH, resultPath);
        intent.putExtra(LivenessActivity.SEQUENCE_JSON, extras.getString("sequence_json"));
        intent.putExtra("soundNotice", extras.getBoolean("soundNotice"));
        intent.putExtra("forward_scheme", forwardScheme);
        intent.putExtra("operation_type", operationType);
        intent.putExtras(extras);
        startActivityForResult(intent, 0);
        if (referType == 2) {
            ApplyTracker.getInstance().trackClick("自拍拍-开始认证", "13001", "11", "开始采集");
        }
    }

	/**
	 * Deletes only the plain files directly under path; subdirectories and their contents stay. A
	 * missing path, a non-directory or an unreadable listing returns without doing anything.
	 */
	public static void clearFiles(String path) {
		File rootFile = new File(path);
		if (rootFile == null || !rootFile.exists()
				|| !rootFile.isDirectory() || rootFile.listFiles() == null) {
			return;
		}
		for (File file : rootFile.listFiles()) {
			if (file.isFile()) {
				file.delete();
			}
		}
	}

	/**
	 * On API 23 and later, a missing camera grant triggers a request with code 1. Older versions
	 * grant at install, so capture starts directly.
	 */
	private void checkCameraPermission() {
		if (isMarshmallowOrLater()) {
			if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
				requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
			} else {
				startLivenessDetection();
			}
		} else {
			startLivenessDetection();
		}
	}

	/**
	 * Storage is asked first with code 0, then camera. onRequestPermissionsResult resumes the
	 * chain at the step that matches the code.
	 */
	private void checkStoragePermission()
	{
		if (isMarshmallowOrLater()) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
			} else {
				checkCameraPermission();
			}
		} else {
			checkCameraPermission();
		}

	}

	private static boolean isMarshmallowOrLater(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Code 0 (storage) moves on to the camera check, and code 1 (camera) starts capture. A
		// denial shows a toast and stops the chain.
		if (requestCode == 0) {
			// An empty grantResults counts as not granted.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				checkCameraPermission();
			} else {
				Toast.makeText(LivenessNoteActivity.this, "WRITE_EXTERNAL_STORAGE 权限被拒绝, 不能启动活体检测.",
						Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 1) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startLivenessDetection();
			} else {
				Toast.makeText(LivenessNoteActivity.this, "Camera 权限被拒绝, 不能启动活体检测.",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LiveNessEvent event) {
        finish();
    }


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(final LiveNessCertificationRequest request) {
		if (request != null) {
			FormaxCreditProto.CRLiveNessCertificationReturn ret = (FormaxCreditProto.CRLiveNessCertificationReturn) request.getResponse();
			// An OK reply continues into the permission chain. A non-OK reply with a message shows
			// it in a dialog, and anything else shows the generic network error toast.
			if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
					checkStoragePermission();
			} else if (ret != null && ret.statusInfo != null && !TextUtils.isEmpty(ret.statusInfo.getMessage())) {
				DialogUtils.showMessage(this, ret.statusInfo.getMessage(), getString(R.string.credit_common_got_it));
			} else {
				ToastUtils.showShort(getResources().getString(R.string.net_request_error));
			}
		}

	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(LiveNessSuccessEvent event) {
		Intent intent = event.getData();
		// With a null intent nothing happens and the activity stays open.
		if (intent!=null){
			byte[] data=null;
			// Reads image0 through image3 in turn. Only image0 is kept as the data passed on.
			for (int index = 0; index < 4; index++) {
				intent.getIntExtra("motion" + index, -1);
				byte[] image = intent.getByteArrayExtra("image" + index);
				if(index==0){
					data=image;
				}
				System.out.println(image);
			}
			// Reports result code 0 along with the forward scheme and operation type, so the
			// receiver can continue the flow.
			new LiveNessResultCallBack().onJsCallBackWhenSuccess(0,"识别成功",data,forwardScheme,operationType);
			Toast.makeText(this, "活体检测成功", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back works like the back arrow, posting the cancel and finishing, but records no click.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			notifyCancel();
			finish();
		}
		return false;
	}

	/**
	 * Actions 1 to 5 map to an event label and a code: 13002 to 13006 when referType is 2, and
	 * 14000 to 14004 otherwise. For example, action 3 with referType 1 gives 14002. Action 2
	 * outside referType 2 keeps an empty label. Any other action is still tracked, with an empty
	 * label and code.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(LiveNessReportEvent event) {
		if (event == null) return;
		int action = event.getAction();
        boolean isBack = event.isBack();
        long starTime = event.getStarTime();
        String eventName = "";
		String type = "";
		long endTime = 0;
		switch (action) {
			case 1:
                eventName = "自拍拍-肖像认证";
                if (referType == 2) {
                    type = "13002";
                } else {
                    type = "14000";
                }
                break;
			case 2:
                if (referType == 2) {
                    eventName = "自拍拍-眨眼";
                    type = "13003";
                } else {
                    type = "14001";
                }
                break;
			case 3:
                eventName = "自拍拍-张嘴";
                if (referType == 2) {
                    type = "13004";
                } else {
                    type = "14002";
                }
                break;
			case 4:
                eventName = "自拍拍-点头";
                if (referType == 2) {
                    type = "13005";
                } else {
                    type = "14003";
                }
                break;
			case 5:
                eventName = "自拍拍-摇头";
                if (referType == 2) {
                    type = "13006";
                } else {
                    type = "14004";
                }
                break;
		}
		endTime = System.currentTimeMillis();
        // The duration uses the event's own start time, not this activity's, in truncated seconds.
        long duration = (endTime - starTime) / 1000;
        ApplyTracker.getInstance().trackPageView(duration, eventName, type);
        // A back press during that step also records a click under "11".
        if (isBack) {
            ApplyTracker.getInstance().trackClick(eventName, type, "11", "返回");
        }
    }

    /**
     * Actions 2 to 5 map to failure labels and 6 to success; other values leave the result empty.
     * A single-entry list with the event's start and end times is reported under "03" for success
     * and "02" otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LiveNessReportFormaxEvent event) {
        if (event == null) return;
        int action = event.getAction();
        String result = "";
        switch (action) {
            case 2:
                result = "眨眼失败";
                break;
            case 3:
                result = "张嘴失败";
                break;
            case 4:
                result = "点头失败";
                break;
            case 5:
                result = "摇头失败";
                break;
            case 6:
                result = "成功";
                break;
        }
        long starTime = event.getStarTime();
        long endTime = event.getEndTime();
        List<CreditApplyBehaviorLiveNess> liveNessList = new ArrayList<>();
        CreditApplyBehaviorLiveNess liveNess = new CreditApplyBehaviorLiveNess();
        liveNess.setEndTime(endTime);
        liveNess.setStartTime(starTime);
        liveNess.setResult(result);
        liveNessList.add(liveNess);
        if (action == 6) {//认证成功
            ReportManager.getInstance().reportLiveNess(liveNessList, "03");

        } else {
            ReportManager.getInstance().reportLiveNess(liveNessList, "02");
        }
    }
}
