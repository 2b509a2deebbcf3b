/*
 * Runs an APK download as an AsyncTask: onPreExecute shows a non-cancelable progress dialog,
 * doInBackground streams the body to a ".part" file and renames it to the final name, and
 * onProgressUpdate moves the dialog. onPostExecute dismisses the dialog and either shows a failure
 * toast (null result) or starts the installer through a FileProvider URI. Every failure in the
 * background step is reported as a null result rather than an exception.
 */
package com.sylabex.credit.app.appupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import base.formax.utils.FileProviderUtils;
import base.formax.utils.IoUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;

import com.sylabex.credit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's APK from the given URL into the app's files, showing the download
 * progress in an AppUpdateProgressDialog, then hands the APK to the system installer.
 */
public class ApkDownloadTask extends AsyncTask<String, Integer, File> {

    private static final String TAG = "ApkDownloadTask";
    static final String APK_NAME = "update.apk";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * One client is shared by all tasks; a stalled connection fails after 15 seconds and a stalled
     * read after 30.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final Context context;
    /**
     * Created in onPreExecute on the main thread, then used by onProgressUpdate and onPostExecute.
     */
    private AppUpdateProgressDialog progressDialog;

    public ApkDownloadTask(Context context) {
        this.context = context;
    }

    /** Where the downloaded APK is kept. */
    public static File getApkFile(Context context) {
        return new File(context.getFilesDir(), APK_NAME);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new AppUpdateProgressDialog(context);
        // The dialog cannot be dismissed by the user, so it stays up until onPostExecute.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Writes to a partial file first, so a broken download never leaves a half APK under the
     * final name. Returns null when the download fails.
     */
    @Override
    protected File doInBackground(String... urls) {
        File target = getApkFile(context);
        File part = new File(target.getPath() + ".part");
        Response response = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            // Only the first URL is used; a malformed URL makes the request builder throw
            // IllegalArgumentException, caught below.
            response = CLIENT.newCall(new Request.Builder().url(urls[0]).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Logger.warn(TAG, "download failed: HTTP " + response.code());
                return null;
            }
            // contentLength is -1 when the size is unknown; progress is then never published and
            // the completeness check is skipped.
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            long done = 0;
            int shown = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // Example: 4096 of 8192 bytes gives 50; a percentage is published only when it
                    // changes, so at most 101 updates are sent.
                    int percent = (int) (done * 100 / total);
                    if (percent != shown) {
                        shown = percent;
                        publishProgress(percent);
                    }
                }
            }
            // Closed and nulled before the rename so the data is flushed first and the finally
            // block does not close it again.
            out.close();
            out = null;
            // A connection that ends early still leaves a readable stream; this catches the short
            // file.
            if (total > 0 && done != total) {
                Logger.warn(TAG, "download incomplete: " + done + " of " + total);
                return null;
            }
            // If an old APK cannot be removed, the download counts as failed.
            if (target.exists() && !target.delete()) {
                return null;
            }
            return part.renameTo(target) ? target : null;
        } catch (IOException | IllegalArgumentException e) {
            Logger.error(TAG, "download failed", e);
            return null;
        } finally {
            IoUtils.close(out);
            IoUtils.close(in);
            if (response != null) {
                response.close();
            }
            // Runs on every path; after a successful rename nothing is left under the partial
            // name, so only failed downloads leave something to delete.
            part.delete();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // values[0] is the percentage published from doInBackground.
        progressDialog.updateProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File apk) {
        // Dismissed only if still showing, avoiding a dismiss on a dialog already gone.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (apk == null) {
            ToastUtils.showShort(R.string.app_update_download_failed);
            return;
        }
        install(apk);
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The FileProvider URI together with the read-permission flag lets the installer open a
        // file in the app's private directory.
        intent.setDataAndType(FileProviderUtils.getUriForFile(context, apk), APK_MIME_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A missing installer is only logged; the user sees no message.
            Logger.error(TAG, "no installer", e);
        }
    }
}
