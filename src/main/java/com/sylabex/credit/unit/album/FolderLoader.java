/*
 * Reads the device MediaStore image table. queryMedia returns one page of images for a bucket or
 * for all buckets, queryFolders groups all images into one entry per bucket with a count and a
 * cover, and loadThumbnail shows an image in a Fresco view at its laid-out size. Both queries run
 * synchronously on the calling thread through the ContentResolver, which is why AlbumModel calls
 * queryMedia from a background scheduler. Both sort rows newest first by date added.
 */
package com.sylabex.credit.unit.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FolderLoader {



    public static List<MediaBean> queryMedia(Context context, String bucketId,int page,int pageSize){

        // Pages are counted from 1: page 3 with pageSize 20 gives offset 40, so rows 41 to 60 of
        // the sorted result are returned.
        int offset = (page - 1) * pageSize;
        List<MediaBean> list = new ArrayList<MediaBean>();
        ContentResolver contentResolver = context.getContentResolver();
        List<String> columns = new ArrayList<>();
        columns.add(MediaStore.Images.Media._ID);
        columns.add(MediaStore.Images.Media.TITLE);
        columns.add(MediaStore.Images.Media.DATA);
        columns.add(MediaStore.Images.Media.BUCKET_ID);
        columns.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        columns.add(MediaStore.Images.Media.MIME_TYPE);
        columns.add(MediaStore.Images.Media.DATE_ADDED);
        columns.add(MediaStore.Images.Media.DATE_MODIFIED);
        columns.add(MediaStore.Images.Media.LATITUDE);
        columns.add(MediaStore.Images.Media.LONGITUDE);
        columns.add(MediaStore.Images.Media.ORIENTATION);
        columns.add(MediaStore.Images.Media.SIZE);
        // Width and height columns are requested only on Jelly Bean and later; readMedia uses the
        // same version check, since getColumnIndex returns -1 for a column that was not requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            columns.add(MediaStore.Images.Media.WIDTH);
            columns.add(MediaStore.Images.Media.HEIGHT);
        }
        String selection = null,
                selectArgs[] = null;
        // Integer.MIN_VALUE as bucket id means all images
        if (!TextUtils.equals(bucketId, String.valueOf(Integer.MIN_VALUE))) {
            // When bucketId is not the all-images marker the query is limited to that bucket;
            // otherwise selection stays null and every image matches.
            selection = MediaStore.Images.Media.BUCKET_ID + "=?";
            selectArgs = new String[]{bucketId};
        }
        // LIMIT and OFFSET are appended to the sort order string because the query call has no
        // separate paging arguments.
        Cursor c = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns.toArray(new String[columns.size()]),
                selection, selectArgs, MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT "+pageSize+" OFFSET " + offset);

        // A missing or empty cursor yields an empty list rather than null.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                MediaBean m = readMedia(context, c);
                list.add(m);
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }
        return list;
    }

    /**
     * Copies one cursor row into a MediaBean; the cursor must already be positioned on a row and
     * contain every column read here.
     */
    private static MediaBean readMedia(Context context, Cursor c) {
        MediaBean m = new MediaBean();
        m.setId(c.getLong(c.getColumnIndex(MediaStore.Images.Media._ID)));
        m.setTitle(c.getString(c.getColumnIndex(MediaStore.Images.Media.TITLE)));
        String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
        m.setPath(path);
        m.setBucketId(c.getString(c.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)));
        m.setBucketDisplayName(c.getString(c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
        int width = 0;
        int height = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            width = c.getInt(c.getColumnIndex(MediaStore.Images.Media.WIDTH));
            height = c.getInt(c.getColumnIndex(MediaStore.Images.Media.HEIGHT));
        } else {
            // Before Jelly Bean the size comes from the file's EXIF tags; an unreadable file or a
            // missing tag leaves width and height at 0.
            try {
                ExifInterface exifInterface = new ExifInterface(path);
                width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
            } catch (IOException e) {

            }
        }
        m.setWidth(width);
        m.setHeight(height);

        m.setOrientation(c.getInt(c.getColumnIndex(MediaStore.Images.Media.ORIENTATION)));
        m.setSize(c.getLong(c.getColumnIndex(MediaStore.Images.Media.SIZE)));
        return m;
    }



    /**
     * Builds one FolderItem per bucket, in the order each bucket is first met in the newest-first
     * scan.
     */
    public static List<FolderItem> queryFolders(Context context){
        List<FolderItem> result = new ArrayList<FolderItem>();
        ContentResolver contentResolver = context.getContentResolver();
        String[] columns = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        Cursor c = null;
        try {
            // A failing query is swallowed, leaving the cursor null and the result empty.
            c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (Exception e) {
        }
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            FolderItem entity = null;
            do {
                entity = new FolderItem();
                String bucketId = c.getString(c.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                entity.setBucketId(bucketId);
                String bucketName = c.getString(c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                entity.setFolderName(bucketName);
                String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                int orientation = c.getInt(c.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
                entity.setOrientation(orientation);
                // contains relies on FolderItem.equals by bucket id, so only the first row of each
                // bucket is kept, and since rows come newest first, that row's image becomes the
                // cover. For each new bucket a second query over that bucket gives the file count,
                // which stays 0 if that query returns nothing.
                if (!result.contains(entity)) {
                    Cursor countCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, MediaStore.Images.Media.BUCKET_ID + "=?",
                            new String[]{bucketId}, null);
                    if (countCursor != null && countCursor.getCount() > 0) {
                        entity.setFileCount(countCursor.getCount());
                    }
                    entity.setCoverPath(path);
                    if (countCursor != null && !countCursor.isClosed()) {
                        countCursor.close();
                    }
                    result.add(entity);
                }
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }
        return result;
    }



    @SuppressWarnings("unchecked")
    public static void loadThumbnail(String uriStr, SimpleDraweeView view) {
        // The decode is resized to the view's layout params width and height, and auto-rotation
        // honours the image's stored orientation.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uriStr)).setAutoRotateEnabled(true).setResizeOptions(new ResizeOptions(view.getLayoutParams().width, view.getLayoutParams().height)).setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build();
        // Passing the old controller lets Fresco reuse it when the view is rebound, as happens
        // with recycled list rows.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setTapToRetryEnabled(true).setImageRequest(request).setOldController(view.getController()).build();
        view.setController(controller);
    }

}
