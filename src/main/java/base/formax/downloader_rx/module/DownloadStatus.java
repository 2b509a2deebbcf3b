/*
 * Parcelable snapshot of a download's progress: completion flag, downloaded and total sizes, state
 * code and error message. The Parcel constructor and writeToParcel must read and write the fields
 * in exactly the same order and types.
 */
package base.formax.downloader_rx.module;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadStatus implements Parcelable {
    /**
     * 已完成
     */
    private boolean completed = false;

    /**
     * 已下载数据大小
     */
    private long downloaded;

    /**
     * 总数据大小
     */
    private long total;

    /**
     * 状态码
     */
    private int state;

    /**
     * 异常原因
     */
    private String message;

    public DownloadStatus() {
    }

    /**
     * Reads in the order writeToParcel writes: byte, long, long, int, string. Reordering either
     * side scrambles every field after the change.
     */
    protected DownloadStatus(Parcel in) {
        completed = in.readByte() != 0;
        downloaded = in.readLong();
        total = in.readLong();
        state = in.readInt();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean primitive here, so the flag is written as 1 or 0 and read back as
        // "not zero".
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeLong(downloaded);
        dest.writeLong(total);
        dest.writeInt(state);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator that Android uses to rebuild instances and arrays from a Parcel. It must stay
     * public static and named CREATOR.
     */
    public static final Creator<DownloadStatus> CREATOR = new Creator<DownloadStatus>() {
        @Override
        public DownloadStatus createFromParcel(Parcel in) {
            return new DownloadStatus(in);
        }

        @Override
        public DownloadStatus[] newArray(int size) {
            return new DownloadStatus[size];
        }
    };
}
