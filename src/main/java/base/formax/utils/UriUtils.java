/*
 * Resolves a Uri to a path on disk. file uris give their path directly. Document uris from the
 * external storage or media providers are mapped by their document id. Other content uris are
 * asked for their DATA column through queryData.
 */
package base.formax.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriUtils {

    /**
     * Local file path behind a file:// or content:// uri, or null when there is none (for example
     * a remote document).
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document uris are content uris too, so this check must come before the generic content
        // branch.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            // A document id has the form type:rest, such as "primary:Download/a.pdf" or
            // "image:42".
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(authority)) {
                if (parts.length > 1 && "primary".equalsIgnoreCase(parts[0])) {
                    // For "primary:Download/a.pdf" this gives the external storage directory
                    // followed by "/Download/a.pdf". Any other volume gives null.
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
                return null;
            }
            if ("com.android.providers.media.documents".equals(authority) && parts.length > 1) {
                Uri contentUri;
                if ("image".equals(parts[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(parts[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(parts[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // For "image:42" this asks the image table for the row whose _id is 42.
                return queryData(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{parts[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryData(context, uri, null, null);
        }
        return null;
    }

    private static String queryData(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    selection, selectionArgs, null);
            // Only the first row is read. A null cursor, no rows or a missing DATA column all give
            // null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            Logger.logException("UriUtils", "query failed: " + uri, e);
        } finally {
            if (cursor != null) {
                // This runs in finally, so the cursor is closed on every path, including the early
                // return.
                cursor.close();
            }
        }
        return null;
    }
}
