/*
 * Carries the caller's UploadCallback on a FileUploadRequest, so the performer can find it when
 * the finished task comes back on the bus.
 */
package base.formax.utils.upload;

import base.formax.exception.FormaxCommonException;

import formax.net.nano.ProxyService;

import java.io.IOException;

public class FileUploadTask extends FileUploadRequest {
    private FileUploadPerformer.UploadCallback callback;

    public FileUploadTask(String filePath, int type, ProxyService.ThumbSize thumSize, FileUploadPerformer.UploadCallback callback)
            throws IOException,IllegalArgumentException, FormaxCommonException {
        super(filePath, type, thumSize);
        this.callback = callback;
    }

    public FileUploadPerformer.UploadCallback getCallback() {
        return callback;
    }

    public void setCallback(FileUploadPerformer.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object o) {
        // Two tasks are equal only if the base equality holds and both hold the very same callback
        // instance.
        return super.equals(o) && ((FileUploadTask) o).getCallback() == callback;
    }

    @Override
    public void cancel() {
        // With the callback cleared, any result still reported for this task is posted as an
        // UploadEvent instead of reaching the old listener.
        callback = null;
        super.cancel();
    }
}
