/*
 * Describes one image bucket as gathered by FolderLoader.queryFolders: its bucket id, display
 * name, image count and cover image path. Equality uses only the bucket id, which is what lets
 * queryFolders drop repeated rows of the same bucket.
 */
package com.sylabex.credit.unit.album;

import android.text.TextUtils;

public class FolderItem
{
    private String bucketId; // 文件夹bucket_id 列
    private String folderName; // bucket_display_name 列
    private int fileCount;
    private String coverPath;
    private int orientation;

    public String getBucketId()
    {
        return bucketId;
    }

    public void setBucketId(String bucketId)
    {
        this.bucketId = bucketId;
    }

    public String getFolderName()
    {
        return folderName;
    }

    public void setFolderName(String folderName)
    {
        this.folderName = folderName;
    }

    public int getFileCount()
    {
        return fileCount;
    }

    public void setFileCount(int fileCount)
    {
        this.fileCount = fileCount;
    }

    public String getCoverPath()
    {
        // Never returns null, so callers can concatenate the cover path without a check.
        return coverPath == null ? "" : coverPath;
    }

    public void setCoverPath(String coverPath)
    {
        this.coverPath = coverPath;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object object)
    {
        if (object == null || !(object instanceof FolderItem))
        {
            return false;
        }
        // Two items with the same bucket id are equal even if their name or count differ; two null
        // ids also compare equal.
        return TextUtils.equals(((FolderItem) object).getBucketId(), getBucketId());
    }

}
