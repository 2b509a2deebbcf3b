/*
 * Starts file uploads and sends each result either to the caller's callback or, when the callback
 * is null, to an UploadEvent on the default EventBus. upload builds a FileUploadTask, which reads
 * and checks the file while it is constructed, then tags the task with this performer and executes
 * it. Any failure while building the task is reported at once with its own code. Finished tasks
 * come back on the bus to on3EventMainThread on the main thread, which checks the task's success
 * flag and then the server's error info before reporting. The single instance registers itself on
 * the bus when it is created, and every outcome also goes through logUpload.
 */
package base.formax.utils.upload;

import android.content.Context;

import base.formax.exception.FormaxCommonException;
import base.formax.net.check.ErrInfoUtils;
import base.formax.utils.Logger;

import formax.login.UserSession;
import formax.net.nano.ProxyService;

import java.io.IOException;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FileUploadPerformer {

    /**
     * Holder idiom: INSTANCE, and with it the bus registration in the constructor, is created on
     * the first getInstance call, and class initialization makes that happen once.
     */
    private static class InstanceHolder {
        private static final FileUploadPerformer INSTANCE =
                new FileUploadPerformer();
    }

    public static FileUploadPerformer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private FileUploadPerformer() {
        // Without this registration on3EventMainThread would never receive finished tasks; nothing
        // in this class unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * 可以使用 回调 或者 Event 来监听
     * 
     * @param callback
     *            如果为null 可以使用Event接受结果
     */
    public FileUploadTask upload(Context context, boolean needProgress, boolean dismessInUi,
            String filePath,
                                 int type, ProxyService.ThumbSize thumSize, UploadCallback callback) {

        // 用户未登录
        if (!UserSession.isLoggedIn()) {
            // No task is built when no user is logged in: the caller gets code -4 through its
            // callback or an UploadEvent, and upload returns null.
            reportError(callback, -4, "");
            logUpload(false, filePath, type, thumSize, false,
                    -4, "", null);
            return null;
        }

        // Stays null on every failure path. Each exception type maps to a code: IOException gives
        // -7 and IllegalArgumentException gives -8. FormaxCommonException passes on its own code,
        // such as -5, -6 or -8 from FileUploadRequest, and any other exception gives -9.
        FileUploadTask task = null;
        try {
            task = new FileUploadTask(filePath, type, thumSize, callback);
            // The tag lets on3EventMainThread skip FileUploadTask objects on the bus that this
            // performer did not start.
            task.setTag(this);
            task.setupProgressDialog(context, needProgress,dismessInUi);
            task.execute();
            // Logged as a send only; the upload result arrives later through the bus.
            logUpload(true, filePath, type, thumSize, false, 0, "", null);
        } catch (IOException e) {
            reportError(callback, -7, e.getLocalizedMessage());
            logUpload(false, filePath, type, thumSize, false,
                    -7, "", null);
            task = null;
        } catch (IllegalArgumentException e) {
            reportError(callback, -8, e.getLocalizedMessage());
            logUpload(false, filePath, type, thumSize, false, -8,
                    "", null);
            task = null;
        } catch (FormaxCommonException e) {
            reportError(callback, e.getErrorCode(), e.getLocalizedMessage());
            logUpload(false, filePath, type, thumSize, false, e.getErrorCode(),
                    "" + e.getLocalizedMessage(), null);
            task = null;
        } catch (Exception e) {
            reportError(callback, -9, e.getLocalizedMessage());
            logUpload(false, filePath, type, thumSize, false, -9,
                    "" + e.getLocalizedMessage(), null);
            task = null;
        }

        return task;
    }

    /**
     * Runs on the main thread for each FileUploadTask posted to the default bus. A failed task
     * reports -2 with its message. A null response, or one without errInfo, reports -9. A server
     * error reports its own errNo and errStr. Otherwise the URL and the thumbnail URL are
     * reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(FileUploadTask task) {
        if (task == null)
            return;
        if (this != task.getTag())
            return;

        if(!task.success){
            reportError(task.getCallback(), -2, task.message);
            logUpload(true,task.getFilePath(),task.getType(),task.getThumbSize(),false,-2,""+task.message, (ProxyService.UploadFileReturn) task.getResponse());
            // The task's callback reference is dropped after its single report, so the task no
            // longer holds the caller's listener.
            task.setCallback(null);
            return;
        }

        ProxyService.UploadFileReturn response = (ProxyService.UploadFileReturn) task.getResponse();
        // The null response is tested first, so errInfo is read only on a real response. The inner
        // test then separates a missing errInfo (-9) from a server error that carries its own
        // code.
        if (response == null || !ErrInfoUtils.isSuccess(response.errInfo)) {
            if(response == null || response.errInfo==null){
                reportError(task.getCallback(), -9,
                        "");
                logUpload(true, task.getFilePath(), task.getType(), task.getThumbSize(), false, -9, "", response);
            }else {
                reportError(task.getCallback(), response.errInfo.getErrNo(),
                        response.errInfo.getErrStr());
                logUpload(true, task.getFilePath(), task.getType(), task.getThumbSize(), false, response.errInfo.getErrNo(), "" + response.errInfo.getErrStr(), response);
            }
        } else {
            reportSuccess(task.getCallback(), response.getUrl(),response.getThumbUrl());
            logUpload(true, task.getFilePath(), task.getType(), task.getThumbSize(), true, response.errInfo.getErrNo(), "", response);
        }
        task.setCallback(null);
    }

    /**
     * Only one channel is used: a non-null callback gets onError and no event is posted. Without a
     * callback, listeners must subscribe to UploadEvent to see the error.
     */
    private void reportError(UploadCallback callback, int errorCode, String errorMessage) {
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
            return;
        }

        UploadEvent event = new UploadEvent();
        event.errorMessage = errorMessage;
        event.errorCode = errorCode;
        EventBus.getDefault().post(event);
    }

    /**
     * Same choice of channel as reportError; the event form marks success with errorCode 0.
     */
    private void reportSuccess(UploadCallback callback, String url, String thumbUrl) {
        if (callback != null) {
            callback.onSuccess(url, thumbUrl);
            return;
        }
        UploadEvent event = new UploadEvent();
        event.errorCode = 0;
        event.url = url;
        event.thumbUrl = thumbUrl;
        EventBus.getDefault().post(event);
    }

    /**
     * Writes one log line, and only while Logger.enabled is set; what and msg are appended
     * directly after noneMsg with no separator.
     */
    private void logUpload(boolean isSend, String filepath, int type, ProxyService.ThumbSize size,
                           boolean noneMsg, int what, String msg, ProxyService.UploadFileReturn resp) {
        if(Logger.enabled) {
            Logger.log("FileUploadPerformer", isSend + "\nfilepath=" + filepath + "\ntype=" + type + "\nsize=" + size + "\n是否接收到消息=" + noneMsg + "" + what + "" + msg + "\nresp=" + resp);
        }
    }

    /**
     * For a given task, at most one of these methods is called: upload reports a build failure
     * itself, or on3EventMainThread reports the finished task.
     */
    public static interface UploadCallback {
        public void onSuccess(String url, String thumbUrl);

        public void onError(int errorCode, String errorMessage);
    }
}
