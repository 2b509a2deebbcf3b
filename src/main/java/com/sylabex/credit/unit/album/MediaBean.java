/*
 * Plain holder for one image row of the media store. Every field has a setter for the loader, but
 * id and path are the only values it hands back through getters.
 */
package com.sylabex.credit.unit.album;

/**
 * One image row of the media store, as FolderLoader.readMedia fills it; the album grid shows it by
 * path and returns the path when it is picked.
 */
public class MediaBean {
    private long id;
    private String title;
    private String path;
    private String bucketId;
    private String bucketDisplayName;
    private int width;
    private int height;
    private int orientation;
    private long size;

    /**
     * The media-store row id of the image.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The file path the album grid loads the image from and returns when the image is picked.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucketDisplayName = bucketDisplayName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
