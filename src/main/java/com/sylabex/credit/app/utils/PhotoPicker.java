/*
 * Drives picking a new avatar: showPickerDialog starts the camera, the album or the default-avatar
 * list for a result, the host forwards onActivityResult to handleResult, and that either decodes
 * the picture for PhotoClipActivity or saves a default avatar straight to the clip file.
 * selectedBitmap and clipPath are static, so they carry the picture and the target file from this
 * object to the crop screen. cameraPath lives on the instance, so the same PhotoPicker that
 * started the camera must handle its result.
 */
package com.sylabex.credit.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import base.formax.imageloader.ImageLoaderEx;
import base.formax.utils.FileProviderUtils;
import base.formax.utils.ToastUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.album.AlbumActivity;
import com.sylabex.credit.unit.mine.sso.AvatarUrlEvent;
import com.sylabex.credit.unit.profile.DefaultAvatarActivity;
import com.sylabex.credit.unit.profile.PhotoClipActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * The "change avatar" choice (take a photo, pick one from the album, or take a default avatar) and
 * what follows it: a photo or picked picture is decoded into selectedBitmap and cropped in
 * PhotoClipActivity, which writes the crop to getClipPath() and posts it as an AvatarUrlEvent; a
 * default avatar is fetched and written there directly. The host activity passes the results of
 * REQUEST_CAMERA and REQUEST_PICK to handleResult.
 */
public class PhotoPicker {

    /** The camera writes the photo to the file handed to it. */
    public static final int REQUEST_CAMERA = 11001;
    /** The album (AlbumActivity: a path as data) or the default avatars (DefaultAvatarActivity: "imageurl"). */
    public static final int REQUEST_PICK = 11002;

    /** Longest side a picked picture is decoded to before cropping. */
    private static final int MAX_SIDE = 1280;
    /** Side of the stored avatar, as PhotoClipActivity scales it. */
    private static final int AVATAR_SIDE = 180;

    /** The picture being cropped; PhotoClipActivity shows it and replaces it with the crop. */
    public static Bitmap selectedBitmap;

    /** File of the current crop; a new pick gets a new file, so an image cache never shows an old one. */
    private static String clipPath;

    /**
     * Shows the dialog and starts the camera and pickers; handleResult uses its own activity
     * parameter instead.
     */
    private final Activity activity;
    private AlertDialog dialog;
    /**
     * File the camera was asked to write; set in takePhoto and read back on REQUEST_CAMERA.
     */
    private String cameraPath;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Offers the three sources; backing out of the dialog without a choice reports onCancel2.
     */
    public void showPickerDialog(final PickListener listener) {
        // The order of these items fixes the which values in onClick: 0 camera, 1 album, anything
        // else default avatars.
        String[] items = {
                activity.getString(R.string.photo_picker_camera),
                activity.getString(R.string.photo_picker_album),
                activity.getString(R.string.photo_picker_default_avatar)};
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.photo_picker_title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (which == 0) {
                            takePhoto();
                        } else if (which == 1) {
                            activity.startActivityForResult(new Intent(activity, AlbumActivity.class), REQUEST_PICK);
                        } else {
                            activity.startActivityForResult(new Intent(activity, DefaultAvatarActivity.class), REQUEST_PICK);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Runs only when the dialog is cancelled, for example by back or a tap
                        // outside; choosing an item dismisses it without cancelling, so onCancel2
                        // is not reported then.
                        if (listener != null) {
                            listener.onCancel2();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public void dismissDialog() {
        if (isDialogShowing()) {
            dialog.dismiss();
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app to handle the capture intent, starting it would throw
        // ActivityNotFoundException, so the user gets a toast instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showShort(R.string.photo_picker_no_camera);
            return;
        }
        // A timestamped name gives each photo its own file under the image directory.
        cameraPath = FileProviderUtils.getImageDir() + File.separator + "camera_" + System.currentTimeMillis() + ".jpg";
        // The camera app writes through a content uri from FileProviderUtils, and the write grant
        // lets it open that uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(activity, cameraPath));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Takes the result of a source started from the dialog; anything but RESULT_OK changes nothing.
     */
    public void handleResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // cameraPath is null if this instance did not start the camera; crop then shows the
            // read-failed toast.
            crop(activity, cameraPath);
        } else if (requestCode == REQUEST_PICK && data != null) {
            // A non-empty imageurl extra means the default-avatar list answered and wins over any
            // data uri; otherwise the path of the album's uri is taken as the file.
            String imageUrl = data.getStringExtra("imageurl");
            if (!TextUtils.isEmpty(imageUrl)) {
                useDefaultAvatar(activity.getApplicationContext(), imageUrl);
            } else if (data.getData() != null) {
                crop(activity, data.getData().getPath());
            }
        }
    }

    private static void crop(Activity activity, String picturePath) {
        // Decodes within 1280 by 1280 so the crop screen never holds a full-size photo.
        Bitmap bitmap = TextUtils.isEmpty(picturePath) ? null : FileProviderUtils.decodeBitmap(picturePath, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            ToastUtils.showShort(R.string.photo_picker_read_failed);
            return;
        }
        // Both statics are set before PhotoClipActivity starts, since it reads the picture and the
        // target path from them.
        selectedBitmap = bitmap;
        clipPath = newClipPath();
        activity.startActivity(new Intent(activity, PhotoClipActivity.class));
    }

    /**
     * A default avatar is stored like a crop, so it is shown and uploaded the same way.
     */
    private static void useDefaultAvatar(Context context, String imageUrl) {
        // The avatar is requested at 180 by 180, the size a crop is stored at, then written to a
        // new clip file with quality 90.
        ImageLoaderEx.create(context).withUrl(imageUrl).size(AVATAR_SIDE, AVATAR_SIDE)
                .intoWithCallback(new ImageLoaderEx.ImageCallback() {
                    @Override
                    public void onLoadSuccess(ImageView target, Drawable drawable) {
                        // A fresh path is taken only once the image has loaded, so a failed load
                        // leaves the previous clipPath as it was.
                        clipPath = newClipPath();
                        if (FileProviderUtils.saveBitmap(FileProviderUtils.drawableToBitmap(drawable), clipPath, 90)) {
                            AvatarUrlEvent event = new AvatarUrlEvent();
                            event.setUrl(clipPath);
                            // Listeners of AvatarUrlEvent receive the local file path, not the
                            // remote url.
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtils.showShort(R.string.modify_avatar_failed);
                        }
                    }

                    @Override
                    public void onLoadFailed(ImageView target) {
                        ToastUtils.showShort(R.string.modify_avatar_failed);
                    }
                });
    }

    private static String newClipPath() {
        return FileProviderUtils.getImageDir() + File.separator + "avatar_" + System.currentTimeMillis() + ".jpg";
    }

    public static String getClipPath() {
        // Creates a path on first use so the crop screen has a target even when crop has not run
        // in this process.
        if (clipPath == null) {
            clipPath = newClipPath();
        }
        return clipPath;
    }

    public interface PickListener {
        /** The dialog was closed without a choice. */
        void onCancel2();
    }
}
