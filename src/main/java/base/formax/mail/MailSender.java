/*
 * Builds a share intent for a mail with attachments and starts the chooser for it from the
 * application context. send copies each attachment through copyTo into a "mail" folder of the
 * cache directory and turns each copy into a uri another app may read. All the uris go into one
 * ACTION_SEND_MULTIPLE intent; a failed copy drops only that attachment.
 */
package base.formax.mail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import base.formax.utils.FileProviderUtils;
import base.formax.utils.IoUtils;
import base.formax.utils.Logger;
import formax.utils.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Hands a mail with attachments to the user's mail app.
 */
public class MailSender {

    /**
     * The attachments are copied to the cache directory first, so the caller may delete its files
     * once this returns. Missing or unreadable attachments are left out.
     */
    public static void send(String subject, String body, String[] attachmentPaths) {
        Context context = AppContext.getContext();
        ArrayList<Uri> uris = new ArrayList<Uri>();
        if (attachmentPaths != null) {
            // The copies keep their file names, so two attachments with the same name share one
            // copy and the later one overwrites the earlier.
            File dir = new File(FileProviderUtils.getCacheDir(), "mail");
            dir.mkdirs();
            for (String path : attachmentPaths) {
                File copy = copyTo(path, dir);
                if (copy != null) {
                    uris.add(FileProviderUtils.getUriForFile(context, copy));
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the chosen mail app read the content uris made by FileProviderUtils.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, subject);
        // Needed because AppContext gives a non-activity context, which cannot start an activity
        // without a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Logger.logException("MailSender", "no mail app", e);
        }
    }

    private static File copyTo(String path, File dir) {
        File source = new File(path);
        File target = new File(dir, source.getName());
        OutputStream out = null;
        try {
            // The whole attachment is read into memory; a missing file fails here with an
            // IOException and yields null.
            byte[] data = FileProviderUtils.readBytes(path);
            out = new FileOutputStream(target);
            out.write(data);
            return target;
        } catch (IOException e) {
            Logger.logException("MailSender", "cannot attach " + path, e);
            return null;
        } finally {
            IoUtils.close(out);
        }
    }
}
