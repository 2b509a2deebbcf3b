/*
 * Seeds a media store with one picture, opens AlbumActivity and taps the first grid cell. The
 * activity is expected to finish with RESULT_OK and the picture's path as its result data. setUp
 * starts a ServerSession and registers DeviceMediaStore under MediaStore.AUTHORITY, so the
 * activity's media queries reach an in-memory table; tearDown stops the session. The steps run in
 * order: insert through the content resolver, grant read permission, build the activity, wait for
 * the grid to fill, click.
 */
package com.sylabex.credit.unit.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.mine.ServerSession;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The album grid over the device's media store; Robolectric has no media provider, so a small
 * SQLite one stands for it under the "media" authority.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    private ServerSession session;

    @Before
    public void setUp() throws Exception {
        // Whatever the app asks the network goes to the stand-in server.
        session = ServerSession.start();
        // Every URI under this authority resolves to the same provider, whatever path it carries,
        // because DeviceMediaStore ignores the URI path.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void pickingAPictureReturnsItsPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file is created for real, so any existence or size check on the stored path finds
        // it.
        File picture = new File(app.getExternalFilesDir(null), "DCIM/Camera/IMG_0001.jpg");
        picture.getParentFile().mkdirs();
        // Four bytes give the file a non-zero length, which is recorded as SIZE below.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // These MediaStore column constants match columns created in DeviceMediaStore.onCreate;
        // for example DATA is _data.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, picture.getAbsolutePath());
        values.put(MediaStore.Images.Media.TITLE, "IMG_0001");
        values.put(MediaStore.Images.Media.BUCKET_ID, "1");
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, 1700000000L);
        values.put(MediaStore.Images.Media.WIDTH, 400);
        values.put(MediaStore.Images.Media.HEIGHT, 300);
        // Records the file's real length, which is 4.
        values.put(MediaStore.Images.Media.SIZE, picture.length());
        // Goes through the resolver to DeviceMediaStore.insert, which ignores the path of
        // EXTERNAL_CONTENT_URI.
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Granted after seeding and before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        final RecyclerView grid = album.findViewById(R.id.album_gride_view);
        // Waits until the grid has laid out at least one child. The adapter count must then be
        // exactly 1, the single inserted row.
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getChildCount() > 0;
            }
        }, "the album's pictures");
        assertEquals(1, grid.getAdapter().getItemCount());

        // With one item in the adapter, child 0 is the only cell.
        grid.getChildAt(0).performClick();

        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        // The path of the result URI must equal the absolute path stored in _data.
        assertEquals(picture.getAbsolutePath(), shadowOf(album).getResultIntent().getData().getPath());
    }

    /** The images table of the device's media store, in memory. */
    public static class DeviceMediaStore extends ContentProvider {
        /**
         * One database per provider instance, created in onCreate.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database with no cursor factory; its rows exist only
            // while it is open.
            db = SQLiteDatabase.create(null);
            // The table has only the columns listed here. A query that names any other column
            // fails with an SQLiteException.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, _data TEXT,"
                    + " bucket_id TEXT, bucket_display_name TEXT, mime_type TEXT, date_added INTEGER,"
                    + " date_modified INTEGER, latitude REAL, longitude REAL, orientation INTEGER, _size INTEGER,"
                    + " width INTEGER, height INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The URI is ignored. Projection, selection and sort order go straight to SQLite, with
            // no grouping.
            return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // AUTOINCREMENT gives the first row id 1, so the returned URI ends in /1. If db.insert
            // fails it returns -1, and that value is appended instead.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            // Returns the same type for any URI.
            return "vnd.android.cursor.dir/image";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Returns the number of rows deleted.
            return db.delete("images", selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Returns the number of rows changed.
            return db.update("images", values, selection, selectionArgs);
        }
    }
}
