/*
 * Lets the user photograph up to three proof images, uploads each one, and returns the uploaded
 * entries to the caller. Each camera result fills the current slot, moves on to the next, and is
 * queued on a single-thread executor that encodes the image and sends an UploadImageEvent. The
 * reply arrives on the main thread and either records an uploaded entry or rolls the slots back.
 * save finishes at once only when nothing is pending or queued; otherwise a later successful reply
 * finishes once uploadTasks is empty.
 */
package com.sylabex.credit.unit.apply.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.FileProviderUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.permission.PermissionRequester;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.ImageCodec;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.ImageSelectorView;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.sylabex.credit.unit.apply.UploadImageEntity;
import com.sylabex.credit.unit.apply.request.UploadImageEvent;

import formax.net.nano.FormaxCreditProto;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class EduAbstractUploadAuthActivity extends CreditBaseActivity
        implements ImageSelectorView.OnDeleteClickedListener, ImageSelectorView.OnSelectorClickedListener {
    /**
     * Three slots in layout order, indexed by currentIndex; the failure handler also names index
     * 2, the last slot, directly.
     */
    @BindViews({R.id.selector_view_1, R.id.selector_view_2, R.id.selector_view_3})
    List<ImageSelectorView> mImagePlaces;
    @BindView(R.id.upload_image_tips)
    TextView mUploadTips;
    @BindView(R.id.loading_view)
    LifeLoadingView mLoadingView;
    @BindView(R.id.upload_image_warning_info)
    View mWarningInfo;
    @BindView(R.id.save)
    TextView mSaveBtn;
    private int uploadType;
    /**
     * Index of the slot that shows the add button; setImageAndAdvance never moves it past the last
     * slot.
     */
    private int currentIndex = 0;
    /**
     * Synchronized because the upload worker adds to it while the main thread removes from it and
     * iterates it in finish.
     */
    private List<UploadImageEvent> uploadTasks = Collections.synchronizedList(new ArrayList<UploadImageEvent>());
    /**
     * Paths the user still keeps; a reply whose path is no longer here is not added to
     * uploadedImages.
     */
    private List<String> imagePaths = new ArrayList<String>();
    /**
     * Set before each camera launch and read when that launch's result returns.
     */
    private String currentImagePath;
    /**
     * Replaced by the launching intent's list in setImages, then extended on each successful
     * upload.
     */
    private ArrayList<UploadImageEntity> uploadedImages = new ArrayList<UploadImageEntity>();
    private ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    private boolean ready = true;
    /**
     * Set when save has to wait, so a later successful reply that empties uploadTasks finishes the
     * activity.
     */
    private boolean saveRequested = false;
    /**
     * Counts uploads that are queued but not yet through doUpload; it changes only through the
     * synchronized helpers because the worker thread decrements it.
     */
    private int pendingUploads = 0;
    /**
     * Created during construction on the main thread, so its posts run on the main looper.
     */
    private Handler mainHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_edu_upload_picture);
        ButterKnife.bind(this);
        uploadType = getAuthType();
        initViews();
        // Runs setImages 100 ms later on the main thread; onDestroy removes the post if the
        // activity closes first.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<UploadImageEntity> images = getIntent().
                        getParcelableArrayListExtra("uploadImages");
                setImages(images);
            }
        }, 100);
    }

    protected abstract int getAuthType();

    /**
     * Sets up the image slots: only the slot at currentIndex is active, the rest are inactive.
     */
    protected void initViews() {
        if (mImagePlaces != null) {
            for (int i = 0; i < mImagePlaces.size(); i++) {
                mImagePlaces.get(i).setImageDefaultRes(R.drawable.credit_icon_add_img);
                mImagePlaces.get(i).setSelectorListener(this);
                mImagePlaces.get(i).setDeleteListener(this);
                if (i == currentIndex) {
                    mImagePlaces.get(i).showSelectButton();
                } else {
                    mImagePlaces.get(i).resetState();
                }
            }
        }
        // Stays hidden until an upload starts or a save has to wait.
        mLoadingView.hide();
        mLoadingView.setBackgroundResource(R.color.transparent);
    }

    @OnClick(R.id.save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                save();
                break;
        }
    }

    public void save() {
        // Example: with one photo still encoding, pendingUploads is 1, so the save waits; with
        // nothing pending and no queued events, it finishes at once.
        if (pendingUploads < 1 && uploadTasks.isEmpty()) {
            finishWithResult();
        } else {
            mLoadingView.show();
            saveRequested = true;
        }
    }

    /**
     * Only images that uploaded successfully and were not deleted are in the list returned under
     * imageDatas.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imageDatas", uploadedImages);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void checkPermissionAndPick() {
        // The photo flow needs both camera and storage permissions, because the camera writes into
        // a public DCIM folder.
        new PermissionRequester(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        onPermissionResult(result);
                    }

                    public void onPermissionResult(Boolean result) throws Exception {
                        if (result) {
                            takePhoto();
                        } else {
                            Toast.makeText(EduAbstractUploadAuthActivity.this, "请开启相机和存储空间权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File bigFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File folder = new File(bigFolder.getAbsolutePath() + File.separator + "credit");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // A millisecond timestamp gives each capture its own file name under DCIM/credit.
        currentImagePath = folder.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // The camera app receives a content URI for this file; the absolute path stays in
        // currentImagePath for the result.
        Uri uri = FileProviderUtils.getUriForFile(this, currentImagePath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 is the only one onActivityResult handles.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The reply is handled on the main thread after this method returns, so the path is
            // already in imagePaths when addUploadedImage checks it.
            setImageAndAdvance(currentImagePath);
            uploadImage(currentImagePath);
            imagePaths.add(currentImagePath);
            mSaveBtn.setEnabled(true);
        }
    }

    /**
     * Example: filling slot 0 moves the add button to slot 1; filling slot 2 leaves currentIndex
     * at 2.
     */
    private void setImageAndAdvance(String imagePath) {
        mImagePlaces.get(currentIndex).setImageState(imagePath);
        if (currentIndex < mImagePlaces.size() - 1) {
            currentIndex++;
            mImagePlaces.get(currentIndex).showSelectButton();
        }
    }


    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }

            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle("证明上传");
                headView.enableLeftGroup(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        finish();
                    }
                });
            }
        };
    }

    /**
     * The loading view shows at once and is hidden by the next reply, even if other uploads are
     * still queued.
     */
    private void uploadImage(final String imagePath) {
        mLoadingView.show();
        // Incremented on the main thread before queuing, so save counts the upload as pending
        // before the worker starts.
        increasePending();
        uploadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the single worker thread, so uploads are encoded and sent one at a time
                // in capture order.
                doUpload(imagePath);
                // From here on, the upload is tracked only by its entry in uploadTasks.
                decreasePending();
            }
        });
    }

    private synchronized void increasePending() {
        pendingUploads++;
    }

    private synchronized void decreasePending() {
        pendingUploads--;
    }

    private void doUpload(String imagePath) {
        // If encoding throws, the exception is logged and the event is still sent with the initial
        // codec value.
        String codec = "";
        // Encodes the photo this task was queued for, even if a newer one was taken meanwhile.
        String fileName = ImageCodec.detectImageType(imagePath);
        try {
            codec = ImageCodec.encodeBitmapToBase64(imagePath, fileName);
        } catch (Exception e) {
            Logger.debug("devtrace", "onActivityResult: " + e.getMessage());
        }
        UploadImageEvent event = new UploadImageEvent(imagePath, codec, uploadType);
        // Added before dispatch on the worker thread, while the main thread removes from the same
        // list when the reply comes.
        uploadTasks.add(event);
        RpcDispatcher.getInstance().send(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(UploadImageEvent event) {
        // Every reply hides the loading view and leaves uploadTasks, whatever its outcome.
        mLoadingView.hide();
        uploadTasks.remove(event);
        FormaxCreditProto.CRUploadImageReturn rsp = (FormaxCreditProto.CRUploadImageReturn) event.getResponse();
        if (rsp == null || !StatusInfoUtils.isOk(rsp.statusInfo)) {
            // On failure the path is dropped and the slots roll back. If the last slot is in state
            // 3, the add button returns to slot 2; otherwise the current slot is reset and the
            // button moves back one slot, never below 0.
            imagePaths.remove(event.imagePath);
            int index = mImagePlaces.size() - 1;
            if (mImagePlaces.get(index).getState() == 3) {
                currentIndex = 2;
                mImagePlaces.get(currentIndex).showSelectButton();
            } else {
                mImagePlaces.get(currentIndex).resetState();
                if (currentIndex > 0) {
                    currentIndex--;
                }
                mImagePlaces.get(currentIndex).showSelectButton();
            }

            ToastUtils.showShort("上传失败，请重试");
        } else {
            // A null urlData, or a path the user deleted meanwhile, is skipped by
            // addUploadedImage.
            addUploadedImage(event.imagePath, rsp.urlData);
            // Finishing here requires a save request and no other reply still outstanding.
            if (saveRequested && uploadTasks.isEmpty()) {
                finishWithResult();
            }
        }
    }

    private void addUploadedImage(String imagePath, FormaxCreditProto.CRImageUrlData urlData) {
        if (!imagePaths.contains(imagePath) || urlData == null) {
            return;
        }
        UploadImageEntity entity = new UploadImageEntity(imagePath, urlData);
        uploadedImages.add(entity);
    }

    @Override
    public void onDeleteClicked(ImageSelectorView view) {
        // Removing the path from both lists keeps a reply still in flight for it from being added
        // later.
        String deleteImage = view.getImagePath();
        removeImage(deleteImage);
        shiftImagesAfter(view);
    }

    /**
     * Moves each later image one slot toward the front and resets the rest. currentIndex ends on
     * the slot after the last moved image, or on the deleted slot if nothing moved. Example: with
     * images in slots 0, 1 and 2 and slot 0 deleted, slots 0 and 1 take the images from 1 and 2,
     * slot 2 is reset, and currentIndex is 2.
     */
    private void shiftImagesAfter(ImageSelectorView targetImage) {
        currentIndex = mImagePlaces.indexOf(targetImage);
        int size = mImagePlaces.size();
        for (int i = currentIndex; i < size; i++) {
            if (i + 1 < mImagePlaces.size() &&
                    !TextUtils.isEmpty(mImagePlaces.get(i + 1).getImagePath())) {
                String nextImage = mImagePlaces.get(i + 1).getImagePath();
                mImagePlaces.get(i).setImageState(nextImage);
                currentIndex = i + 1;
            } else {
                mImagePlaces.get(i).resetState();
            }
        }
        mImagePlaces.get(currentIndex).showSelectButton();
    }

    private void removeImage(String image) {
        imagePaths.remove(image);
        Iterator<UploadImageEntity> iterator = uploadedImages.iterator();
        while (iterator.hasNext()) {
            UploadImageEntity entity = iterator.next();
            if (image.equals(entity.getPath())) {
                iterator.remove();
            }
        }
    }

    /**
     * Adopts the caller's list as uploadedImages, so earlier uploads are returned again on save;
     * the list must hold at most one entry per slot. Example: two images fill slots 0 and 1 and
     * put the add button on slot 2, while three images fill every slot and leave currentIndex
     * unchanged.
     */
    protected void setImages(ArrayList<UploadImageEntity> images) {
        uploadedImages = images;
        int count = uploadedImages.size();
        for (int i = 0; i < count; i++) {
            String path = uploadedImages.get(i).getPath();
            imagePaths.add(path);
            mImagePlaces.get(i).setImageState(path);
        }
        if (count <= mImagePlaces.size() - 1) {
            currentIndex = count;
            mImagePlaces.get(currentIndex).showSelectButton();
        }
        if (uploadedImages != null && !uploadedImages.isEmpty()) {
            mSaveBtn.setEnabled(true);
        }
    }

    @Override
    public void onSelectorClicked(ImageSelectorView view) {
        checkPermissionAndPick();
    }

    /**
     * Back, finishWithResult and any other exit pass through here, so each one cancels the uploads
     * still awaiting a reply. The lock is needed because iterating a synchronized list is not
     * synchronized by itself.
     */
    @Override
    public void finish() {
        super.finish();
        synchronized (uploadTasks) {
            for (UploadImageEvent task : uploadTasks) {
                task.cancel();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed setImages post if the activity is destroyed before it runs.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
