/*
 * Shared drivers for the flow tests. An instance records the ActivityController of each activity
 * it builds, so new intents can reach that activity and destroyAll can tear everything down. The
 * static helpers answer what the screens start for a result (camera, contact screen) and operate
 * the picker dialogs. Every helper ends by idling ServerSession, so the next action sees the
 * screens after posted work and server calls. PhoneBook serves a fixed list through the contacts
 * authority, and png builds a small valid PNG that writePicture and takePicture drop wherever a
 * screen expects an image file.
 */
package com.sylabex.credit.unit.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ListView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.contact.ContactActivity;
import com.sylabex.credit.unit.mine.ServerSession;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Drives the screens of the education application and the supplements the way ApplyFlowTest
 * drives the cash application: started activities, the camera, the phone book, the pickers.
 */
public class EduScreens {

    /**
     * Kept in build order; destroyAll walks it backwards and newIntent searches it by activity
     * instance.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are ready on return.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Idles so that requests the activity sends on start are answered before the caller uses
        // it.
        ServerSession.idle();
        return controller.get();
    }

    /** A step the activity routes to while it is on top (singleTop) comes to it as a new intent. */
    public void newIntent(Activity current, Intent next) {
        // Matches by identity; an activity not built here gets nothing, yet the session is still
        // idled.
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == current) {
                controller.newIntent(next);
            }
        }
        ServerSession.idle();
    }

    public void destroyAll() {
        // Newest first, so screens are destroyed before the ones that started them.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                // Activities the flow already finished and destroyed throw on these lifecycle
                // calls; the exception is swallowed so teardown continues.
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the flow
            }
        }
    }

    /**
     * The intent as another activity gets it on a device: written to a parcel and read back, so
     * the lists in its extras are copies (Robolectric hands over the very objects).
     */
    public static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            // Writing to the parcel and reading back from position 0 gives a new Intent whose
            // extras are unparcelled afresh.
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Set so that Parcelable extras of the app's own classes are found when the copy's
            // extras are read.
            copy.setExtrasClassLoader(EduScreens.class.getClassLoader());
            return copy;
        } finally {
            // Recycled in finally, even if reading fails.
            parcel.recycle();
        }
    }

    public static void awaitFinishing(final Activity activity, String what) {
        // Polls with ServerSession.idleUntil until the activity is finishing; what names the wait.
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        }, what);
    }

    /** A tap, and the frame after it (ButterKnife's clicks are debounced until then). */
    public static void click(View view) {
        // A missing view fails as an assertion rather than as a NullPointerException.
        assertNotNull(view);
        view.performClick();
        ServerSession.idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Puts the shared DCIM folder, where the screens keep their photos, under the external storage
     * root that FileProviderUtils' "DCIM/" path names (Robolectric keeps the two apart), and drops
     * the roots FileProvider remembered from earlier tests.
     */
    public static void cameraStorage() throws ReflectiveOperationException {
        // The public DCIM directory; its parent becomes the external storage root below, so DCIM/
        // under that root is this same folder.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        // FileProvider keeps its path strategies in the static sCache map; clearing it makes
        // FileProvider rebuild them with the root just set.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Answers the camera the activity started last: writes a picture where it was asked to save
     * one (DCIM/credit/...) and returns RESULT_OK.
     */
    public static void takePicture(Activity activity) throws IOException {
        // Takes the last request the activity started for a result and asserts that it is an image
        // capture.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("camera started", camera);
        assertTrue(MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        // Only the last segment of the output Uri is used as the file name, so the picture lands
        // in DCIM/credit under that name whatever the Uri's other segments are.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "credit");
        writePicture(new File(dir, output.getLastPathSegment()).getAbsolutePath());
        // The result carries no data; the screen has to find the picture at the output it asked
        // for.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ServerSession.idle();
    }

    /** Taps the view that opens the contact screen, then the row of the phone book it lists. */
    public void pickContact(Activity activity, View trigger, int row) {
        click(trigger);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("contact screen started", request);
        // The request must target ContactActivity, checked by class name.
        assertEquals(ContactActivity.class.getName(), request.intent.getComponent().getClassName());
        // Built from the request intent and recorded like any other activity.
        ContactActivity contacts = start(ContactActivity.class, request.intent);
        ListView list = contacts.findViewById(R.id.lvContact);
        // Clicks the given row with a view fresh from the adapter, passing row as both position
        // and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Choosing a row must close the contact screen with its result set.
        assertTrue(contacts.isFinishing());
        // That result code and intent are handed back to the activity as the answer to its
        // request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(contacts).getResultCode(),
                shadowOf(contacts).getResultIntent());
        ServerSession.idle();
    }

    /** Takes the choice the picker dialog (ChooseDialog, ChooseTimeDialog) shows first. */
    public static void chooseFirst() {
        // A one-element array lets the anonymous Callable store the dialog it found.
        final Dialog[] dialog = new Dialog[1];
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                dialog[0] = ShadowDialog.getLatestDialog();
                // Waits until the newest dialog is showing and has a set button, so an older
                // dialog or one still being built is not clicked.
                return dialog[0] != null && dialog[0].isShowing() && dialog[0].findViewById(R.id.set) != null;
            }
        }, "picker");
        dialog[0].findViewById(R.id.set).performClick();
        ServerSession.idle();
    }

    /** Opens the address picker with the view and takes the first area of each level until it closes. */
    public static void pickAddress(View trigger) {
        click(trigger);
        // The dialog the trigger opened, taken right after the click.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final View loading = dialog.findViewById(R.id.loading_layout);
        ListView areas = (ListView) dialog.findViewById(R.id.area_list);
        // At most five levels; the loop also stops as soon as the dialog closes, which happens
        // once the last level is chosen.
        for (int level = 0; level < 5 && dialog.isShowing(); level++) {
            ServerSession.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Each level loads its areas first; the wait ends when loading is hidden or
                    // when the dialog has closed meanwhile.
                    return loading.getVisibility() == View.GONE || !dialog.isShowing();
                }
            }, "address level");
            if (dialog.isShowing()) {
                // Clicks the view the adapter builds for row 0, the first area of the level.
                areas.getAdapter().getView(0, null, areas).performClick();
                ServerSession.idle();
            }
        }
    }

    public static void writePicture(String path) throws IOException {
        File file = new File(path);
        // Creates missing parent directories, such as DCIM/credit, before writing.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(png());
        out.close();
    }

    /** A 4x4 grey PNG. */
    public static byte[] png() throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(raw);
        // Each of the 4 rows is a leading filter byte followed by four pixels of three bytes, 13
        // bytes a row and 52 in all, deflated into the zlib stream IDAT holds.
        for (int y = 0; y < 4; y++) {
            deflater.write(0);
            for (int x = 0; x < 4; x++) {
                deflater.write(new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0x80});
            }
        }
        // close finishes the deflate stream; raw is complete only after it.
        deflater.close();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        // The fixed PNG signature opens the file.
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        // Width and height of 4, written big-endian as PNG requires, followed by the five
        // remaining header bytes.
        h.writeInt(4);
        h.writeInt(4);
        h.write(new byte[]{8, 2, 0, 0, 0});
        // Chunks go in the order PNG requires: header, image data, end.
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        // The length counts only the data, not the type or the CRC.
        out.writeInt(data.length);
        byte[] name = type.getBytes("US-ASCII");
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        // The CRC covers the type name and the data but not the length; the cast keeps its low 32
        // bits for writeInt.
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    /** The device's phone book: two people with mobile numbers. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Registers under ContactsContract.AUTHORITY; ApplyFlowTest registers its subclass the
         * same way instead.
         */
        public static void install() {
            Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Columns are whatever the caller projected; selection, arguments and sort order are
            // ignored, so every query returns both people.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] person : people()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The phone NUMBER column gets the number, and every other projected column
                    // gets the name.
                    row[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? person[1] : person[0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** Name and number of each person. */
        protected String[][] people() {
            // Subclasses replace this list; here the second number has no dashes.
            return new String[][]{{"李四", "+86 138 0000 2222"}, {"王五", "13700001111"}};
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; getType, insert, delete and update return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
