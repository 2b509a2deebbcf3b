/*
 * Shows a centered, full-screen dialog with the release notes and version held in
 * AppUpdateChecker. Its update button asks for storage permission and then downloads the APK from
 * one URL picked at random from AppUpdateChecker.updateList. When forceUpdate is true, the dialog
 * cannot be cancelled and its close icon is hidden, so the update button is the only way out.
 */
package com.sylabex.credit.app.appupdate;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import base.formax.utils.ToastUtils;
import base.formax.utils.permission.PermissionManager;
import base.formax.utils.permission.Permissions;
import base.formax.widget.TextView;

import com.sylabex.credit.R;

import io.reactivex.functions.Consumer;

import java.util.Random;

public class UpdateDialog extends Dialog {
	private View updateView;
	private ImageView closeView;
	private Context context;

	public UpdateDialog(Context context,boolean forceUpdate){
		super(context, R.style.FilterDialogTheme);
		this.context = context;
		setContentView(R.layout.appupdate_popdialog);
		closeView = (ImageView) this.findViewById(R.id.pop_delect);
		updateView = this.findViewById(R.id.pop_update);
		
		TextView versionView = (TextView) this.findViewById(R.id.pop_version);
		TextView contentView = (TextView) this.findViewById(R.id.pop_content_textview);
		contentView.setText(AppUpdateChecker.whatsNew);
		versionView.setText("V "+ AppUpdateChecker.appVersion);
		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		getWindow().setGravity(Gravity.CENTER);

		updateView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(AppUpdateChecker.updateList.size() > 0){
					// The cast requires the dialog's context to be a FragmentActivity; any other
					// Context throws ClassCastException here.
					PermissionManager.with((FragmentActivity) UpdateDialog.this.context).request(Permissions.STORAGE)
							.subscribe(new Consumer() {
								@Override
								public void accept(Object o) throws Exception {
									handleResult((Boolean) o);
								}

								public void handleResult(Boolean granted) throws Exception {
									if (granted) {
										downloadApk();
									} else {
										ToastUtils.showShort("\u8bf7\u5148\u5f00\u542f\u5b58\u50a8\u6743\u9650");
									}
								}
							});
				}
				// This runs right after subscribing, so the dialog closes without waiting for the
				// permission answer, and it also closes when the list is empty. The download
				// starts later, from the callback.
				dismiss();
			}
		});
		getWindow().setWindowAnimations(R.style.MenuDialogAnimation);

		if(forceUpdate){
			setCancelable(false);
		}else{
			setCancelable(true);
		}
		closeView.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
	}

	private void downloadApk() {
		ApkDownloadTask task = new ApkDownloadTask(context);
		//随机取一个url下载apk文件
		Random rand = new Random();
		int n = rand.nextInt(Integer.MAX_VALUE);
		int size = AppUpdateChecker.updateList.size();
		// nextInt(Integer.MAX_VALUE) is never negative, so the remainder falls in 0..size-1; for
		// example, size 3 and n 10 give index 1.
		n = n % size;
		int index = n;
		task.execute(AppUpdateChecker.updateList.get(index));
	}

	@Override
	protected void onStart() {
		super.onStart();
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Stretches the window to the display's full width and height each time the dialog starts.
		getWindow().getAttributes().height = dm.heightPixels;
		getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
	}

}
