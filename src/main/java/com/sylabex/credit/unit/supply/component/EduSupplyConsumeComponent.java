/*
 * Drives one section of a credit supply form with up to three parts: a single organization photo
 * taken with the camera and kept as Base64 text, and two rows of three image slots (request codes
 * 101 and 102) whose captures are uploaded in the background. Each capture starts only after
 * camera and storage permission are granted, and it writes to a timestamped file under
 * DCIM/credit. The result of a capture comes back through onPhotoResult or onPhotoTaken. Slot
 * uploads are encoded and dispatched on one worker thread, and replies arrive on the main thread
 * through the event bus, where the returned URL data is kept by local path. getConsumeResult and
 * getUrlDataArray hand the collected results to EduApplyManager.
 */
package com.sylabex.credit.unit.supply.component;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.net.check.StatusInfoUtils;
import base.formax.utils.FileProviderUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.permission.PermissionRequester;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.utils.ImageCodec;
import com.sylabex.credit.app.utils.ImageViewLoader;
import com.sylabex.credit.app.widget.ImageSelectorView;
import com.sylabex.credit.unit.apply.request.UploadImageEvent;
import com.sylabex.credit.unit.apply.utils.EduApplyManager;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EduSupplyConsumeComponent extends BaseSupplyComponent {
    @BindView(R.id.edu_consume_take_photo)
    ImageView mOrgPhotoView;
    @BindView(R.id.credit_u_xue_take_photo_tips)
    TextView mTakePhotoTips;
    @BindView(R.id.credit_u_xue_take_photo_again)
    TextView mTakePhotoAgain;
    /**
     * Three slots per row, and their order in this list is the fill order, so phoneIndex and the
     * delete shifting below index into it.
     */
    @BindViews({R.id.selector_view_1, R.id.selector_view_2, R.id.selector_view_3})
    List<ImageSelectorView> mImagePlaces;
    @BindViews({R.id.selector_view_1_relation, R.id.selector_view_2_relation, R.id.selector_view_3_relation})
    List<ImageSelectorView> mImagePlacesRelation;
    @BindView(R.id.llConsumeTopContainer)
    LinearLayout mLlConsumeTopContainer;
    @BindView(R.id.llImgPhoneContainer)
    LinearLayout mLlImgPhoneContainer;
    @BindView(R.id.llImgRelationContainer)
    LinearLayout mLlImgRelationContainer;

    /**
     * Section switches set by updateSections; they are passed on to applyManager in
     * getConsumeResult and getUrlDataArray.
     */
    private boolean enableConsume;
    private boolean enablePhone;
    private boolean enableRelation;
    /**
     * Local paths of row images still on screen; a delete removes the path, and storeUrlData uses
     * these lists both to find a reply's row and to drop replies for removed images.
     */
    private List<String> phoneImagePaths = new ArrayList<>();
    private List<String> relationImagePaths = new ArrayList<>();
    /**
     * Slot that shows the select button next; it ranges over 0 to 2 and stays at the last slot
     * once the row is full.
     */
    private int phoneIndex = 0;
    private int relationIndex = 0;
    /**
     * Target file of the organization photo, set by takePhoto and read by onPhotoResult.
     */
    private String photoPath;
    /**
     * Target file of the latest row capture; each launchCamera overwrites it, so onPhotoTaken has
     * to handle one capture before the next one starts.
     */
    private String tempImagePath;
    /**
     * A single worker thread, so uploads are encoded and sent one at a time in the order they were
     * queued.
     */
    private ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    private List<UploadImageEvent> uploadTasks = Collections.synchronizedList(new ArrayList<UploadImageEvent>());
    /**
     * Server URL data keyed by local path; a key is removed when its slot is deleted.
     */
    private Map<String, FormaxCreditProto.CRImageUrlData> phoneUrlMap = new HashMap<>();
    private Map<String, FormaxCreditProto.CRImageUrlData> relationUrlMap = new HashMap<>();
    /**
     * Counts uploads that are queued or running on the worker. It drops as soon as doUpload has
     * dispatched, not when the reply arrives; uploadTasks tracks the replies.
     */
    private int pendingUploads = 0;
    /**
     * Request code of the last row capture, 101 or 102.
     */
    private int currentType;
    private List<FormaxCreditProto.CRImageUrlData> allUrlData = new ArrayList<>();
    /**
     * Despite the name, this holds the Base64 text of the organization photo after a successful
     * onPhotoResult and null after a failed one.
     */
    private String compressedPhotoPath = "";
    private List<FormaxCreditProto.CRImageUrlData> phoneUrlData = new ArrayList<>();
    private List<FormaxCreditProto.CRImageUrlData> relationUrlData = new ArrayList<>();
    private final EduApplyManager applyManager = new EduApplyManager(context);


    /**
     * Registers with the default event bus so that on3EventMainThread receives UploadImageEvent
     * replies.
     */
    public EduSupplyConsumeComponent(Context context, BasePresenter presenter) {
        super(context, presenter);
        EventBus.getDefault().register(this);
    }

    @Override
    protected View inflateView(Context context) {
        View view = InflateService.getInstance().inflate(R.layout.credit_supply_consume_component);
        // Binding right after inflation fills the annotated view fields, which updateSections and
        // the slot setup read.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only hides disabled containers and never makes one visible again; slot listeners are
     * installed only for enabled rows.
     */
    public void updateSections(boolean enableConsume, boolean enablePhone, boolean enableRelation) {
        this.enableConsume = enableConsume;
        this.enablePhone = enablePhone;
        this.enableRelation = enableRelation;
        if (!enableConsume) {
            mLlConsumeTopContainer.setVisibility(View.GONE);
        }
        if (!enablePhone) {
            mLlImgPhoneContainer.setVisibility(View.GONE);
        } else {
            initPhonePlaces();
        }
        if (!enableRelation) {
            mLlImgRelationContainer.setVisibility(View.GONE);
        } else {
            initRelationPlaces();
        }
    }

    /**
     * Installs add and delete handlers on every phone slot, then shows the select button on slot
     * phoneIndex and resets the rest; on a first call that is slot 0.
     */
    public void initPhonePlaces(){
        if(mImagePlaces!=null){
            for (int i=0;i<mImagePlaces.size(); i++){
                mImagePlaces.get(i).setImageDefaultRes(R.drawable.credit_icon_add_img);
                mImagePlaces.get(i).setSelectorListener(new ImageSelectorView.OnSelectorClickedListener() {
                    @Override
                    public void onSelectorClicked(ImageSelectorView view) {
                        checkPermissionAndCapture(view,101);
                    }
                });

                mImagePlaces.get(i).setDeleteListener(new ImageSelectorView.OnDeleteClickedListener() {
                    @Override
                    public void onDeleteClicked(ImageSelectorView imsv) {
                        // Removal is by path value, so the shift below leaves the list order
                        // untouched.
                        phoneImagePaths.remove(imsv.getImagePath());
                        phoneUrlMap.remove(imsv.getImagePath());
                        int position = mImagePlaces.indexOf(imsv);
                        // Example: slots hold A, B and an empty slot showing the select button.
                        // Deleting A gives position 0, the loop moves B into slot 0 and sets
                        // phoneIndex to 1, then resets slots 1 and 2, and the select button goes
                        // to slot 1.
                        phoneIndex=position;
                        // shift the following images one place forward
                        for (int i=position; i<mImagePlaces.size(); i++){
                            if(i+1<mImagePlaces.size()&&!TextUtils.isEmpty(mImagePlaces.get(i+1).getImagePath())){
                                mImagePlaces.get(i).setImageState(mImagePlaces.get(i+1).getImagePath());
                                phoneIndex=i+1;
                            }else {
                                mImagePlaces.get(i).resetState();
                            }
                        }
                        // After the loop phoneIndex is the first free slot, just past the last
                        // image moved forward, or the deleted slot itself if nothing followed it.
                        mImagePlaces.get(phoneIndex).showSelectButton();
                    }
                });

                if(i==phoneIndex){
                    mImagePlaces.get(i).showSelectButton();
                }else {
                    mImagePlaces.get(i).resetState();
                }
            }
        }
    }

    /**
     * Same setup as initPhonePlaces for the relation row, with request code 102 and its own path
     * list, URL map and index.
     */
    public void initRelationPlaces(){
        if(mImagePlacesRelation!=null){
            for (int i=0;i<mImagePlacesRelation.size(); i++){
                mImagePlacesRelation.get(i).setImageDefaultRes(R.drawable.credit_icon_add_img);
                mImagePlacesRelation.get(i).setSelectorListener(new ImageSelectorView.OnSelectorClickedListener() {
                    @Override
                    public void onSelectorClicked(ImageSelectorView view) {
                        checkPermissionAndCapture(view,102);
                    }
                });
                mImagePlacesRelation.get(i).setDeleteListener(new ImageSelectorView.OnDeleteClickedListener() {
                    @Override
                    public void onDeleteClicked(ImageSelectorView imsv) {
                        relationImagePaths.remove(imsv.getImagePath());
                        relationUrlMap.remove(imsv.getImagePath());
                        int position = mImagePlacesRelation.indexOf(imsv);
                        relationIndex=position;
                        // shift the following images one place forward
                        for (int i=position; i<mImagePlacesRelation.size(); i++){
                            if(i+1<mImagePlacesRelation.size()&&!TextUtils.isEmpty(mImagePlacesRelation.get(i+1).getImagePath())){
                                mImagePlacesRelation.get(i).setImageState(mImagePlacesRelation.get(i+1).getImagePath());
                                relationIndex=i+1;
                            }else {
                                mImagePlacesRelation.get(i).resetState();
                            }
                        }
                        mImagePlacesRelation.get(relationIndex).showSelectButton();
                    }
                });

                if(i==relationIndex){
                    mImagePlacesRelation.get(i).showSelectButton();
                }else {
                    mImagePlacesRelation.get(i).resetState();
                }
            }
        }
    }

    @OnClick
    public void onClick(View view){
        checkPermissionAndCapture(view,-1);
    }

    /**
     * Picks the capture by view id or, for a slot, by request code; any other combination does
     * nothing, and a denied permission shows a short toast.
     */
    private void checkPermissionAndCapture(final View view, final int requestCode) {
        final int viewId = view.getId();
        PermissionRequester permissionRequester = new PermissionRequester((FragmentActivity) context);
        permissionRequester.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean permission) throws Exception {
                        if (permission) {
                            if (viewId == R.id.edu_consume_take_photo || viewId == R.id.credit_u_xue_take_photo_again) {
                                takePhoto();
                            } else if (view instanceof ImageSelectorView && requestCode == 101) {
                                launchCamera(101);
                            } else if (view instanceof ImageSelectorView && requestCode == 102) {
                                launchCamera(102);
                            }
                        } else {
                            Toast.makeText(context, "请开启相机和存储空间权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Uses request code 100 and keeps the output path in photoPath, because with EXTRA_OUTPUT the
     * camera writes the image to that file and the result has to be read from there.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File creditDir = new File(file.getAbsolutePath() + File.separator + "credit");
        if (!creditDir.exists()) {
            creditDir.mkdirs();
        }
        // The millisecond timestamp gives a distinct file name to captures started at different
        // moments.
        photoPath = creditDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, photoPath));
        ((FragmentActivity) context).startActivityForResult(intent, 100);
    }

    /**
     * Reads photoPath from the last takePhoto, so it must follow that call. On success the preview
     * is shown; on failure compressedPhotoPath becomes null. The retake option appears either way,
     * and the finally block hides loading on both paths, including the early return.
     */
    public void onPhotoResult() {
        final String type = ImageCodec.detectImageType(photoPath);
        try {
            //显示loading界面
            presenter.getView().showLoading();
            compressedPhotoPath = ImageCodec.encodeBitmapToBase64(photoPath, type);
            ImageViewLoader.showImage(mOrgPhotoView, photoPath);
            mTakePhotoTips.setText("上传成功");
            mTakePhotoAgain.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.error("camtag", "onActivityResult: " + e.getMessage());
            compressedPhotoPath = null;
            mTakePhotoTips.setText("失败");
            mTakePhotoAgain.setVisibility(View.VISIBLE);
            return;
        } finally {
            presenter.getView().hideLoading();
        }
    }

    /**
     * Same as takePhoto, except that the file goes to tempImagePath and the row's request code is
     * used as the activity request code.
     */
    private void launchCamera(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File creditDir = new File(file.getAbsolutePath() + File.separator + "credit");
        if (!creditDir.exists()) {
            creditDir.mkdirs();
        }
        tempImagePath = creditDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, tempImagePath));
        ((FragmentActivity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * The type is stored before anything else because showImageInPlace and doUpload read
     * currentType to pick the row; storeUrlData picks it by the path lists.
     */
    public void onPhotoTaken(int type) {
        currentType = type;
        showImageInPlace(tempImagePath);
        uploadImage(tempImagePath);
        if (currentType == 101) {
            phoneImagePaths.add(tempImagePath);
        } else if (currentType == 102) {
            relationImagePaths.add(tempImagePath);
        }
    }


    /**
     * The counter goes up before the task is queued, so getUrlDataArray already counts the upload
     * as pending before the worker picks it up.
     */
    private void uploadImage(final String imagePath) {
        incrementPending();
        uploadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                doUpload(imagePath);
                decrementPending();
            }
        });
    }

    private synchronized void incrementPending() {
        pendingUploads++;
    }

    private synchronized void decrementPending() {
        pendingUploads--;
    }

    /**
     * Runs on the worker thread. If encoding fails, the event is still sent with an empty image
     * string. typeInt maps 101 to 1, 102 to 2 and anything else to 0.
     */
    private void doUpload(String imagePath) {
        String encodedImage = "";
        final String type = ImageCodec.detectImageType(imagePath);
        try {
            encodedImage = ImageCodec.encodeBitmapToBase64(imagePath, type);
        } catch (Exception e) {
            Logger.error("camtag", "onActivityResult: " + e.getMessage());
        }
        int typeInt = 0;
        if (currentType == 101) {
            typeInt = 1;
        } else if (currentType == 102) {
            typeInt = 2;
        }
        final UploadImageEvent event = new UploadImageEvent(imagePath,
                encodedImage, typeInt);
        // The task stays in this list until a successful response removes it. A failed upload
        // therefore keeps the uploads counted as incomplete. It is added before dispatch, since
        // the reply removes it on the main thread.
        uploadTasks.add(event);
        RpcDispatcher.getInstance().send(event);
    }

    /**
     * A missing or failed reply leaves the task in uploadTasks and may show two toasts, a fixed
     * one and then the server message; a successful reply stores the URL data and removes the
     * task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(UploadImageEvent event) {
        FormaxCreditProto.CRUploadImageReturn cruir = (FormaxCreditProto.CRUploadImageReturn) event.getResponse();
        if (cruir == null || !StatusInfoUtils.isOk(cruir.statusInfo)) {
            ToastUtils.showShort("上传失败，请重试");
            if (cruir != null) {
                ToastUtils.showShort(cruir.statusInfo.getMessage());
            }
        }else{
            storeUrlData(event.imagePath, cruir.urlData);
            uploadTasks.remove(event);
        }
    }

    /**
     * Copies the map values into a new list in HashMap iteration order, which need not match
     * capture order; an empty map gives an empty list.
     */
    public List<FormaxCreditProto.CRImageUrlData> collectUrlData(Map<String, FormaxCreditProto.CRImageUrlData> map) {
        Set<Map.Entry<String, FormaxCreditProto.CRImageUrlData>> set = map.entrySet();
        List<FormaxCreditProto.CRImageUrlData> crImageUrlDataList = new ArrayList<>();
        for (Map.Entry<String, FormaxCreditProto.CRImageUrlData> entry : set) {
            crImageUrlDataList.add(entry.getValue());
        }
        return crImageUrlDataList;
    }

    /**
     * Picks the row by which path list holds the path. A reply for an image already deleted, or
     * one with null URL data, is dropped, so deleted images are not submitted.
     */
    private void storeUrlData(String imagePath, FormaxCreditProto.CRImageUrlData urlData) {
        if (phoneImagePaths.contains(imagePath)) {
            if (phoneImagePaths.contains(imagePath) && urlData != null) {
                phoneUrlMap.put(imagePath, urlData);
            }
        } else if (relationImagePaths.contains(imagePath)) {
            if (relationImagePaths.contains(imagePath) && urlData != null) {
                relationUrlMap.put(imagePath, urlData);
            }
        }
    }

    /**
     * Fills the current slot of the row named by currentType and moves the select button to the
     * next slot; at the last slot the index stays at 2 and no select button is shown.
     */
    private void showImageInPlace(String path) {
        if (currentType == 101) {
            mImagePlaces.get(phoneIndex).setImageState(path);
            if (phoneIndex < (mImagePlaces.size() - 1)) {
                phoneIndex++;
                mImagePlaces.get(phoneIndex).showSelectButton();
            }
        } else if (currentType == 102) {
            mImagePlacesRelation.get(relationIndex).setImageState(path);
            if (relationIndex < (mImagePlacesRelation.size() - 1)) {
                relationIndex++;
                mImagePlacesRelation.get(relationIndex).showSelectButton();
            }
        }
    }


    /**
     * Passes the section switch and the Base64 photo text to the manager, which returns the result
     * string.
     */
    public String getConsumeResult() {
        String checkOrg = applyManager.checkOrganization(enableConsume, compressedPhotoPath);
        return checkOrg;
    }


    /**
     * A disabled row keeps its previous list, which is empty unless it was filled earlier; phone
     * data goes before relation data.
     */
    public FormaxCreditProto.CRImageUrlData[] getUrlDataArray() {
        if (enablePhone) {
            phoneUrlData = collectUrlData(phoneUrlMap);
        }
        if (enableRelation) {
            relationUrlData = collectUrlData(relationUrlMap);
        }
        // Cleared first so that repeated calls don't accumulate entries.
        allUrlData.clear();
        allUrlData.addAll(phoneUrlData);
        allUrlData.addAll(relationUrlData);

        // uploads are complete only when no task is waiting for a response or still running
        FormaxCreditProto.CRImageUrlData[] imageUrlDatas = applyManager.collectImageUrls(enablePhone, enableRelation, uploadTasks.isEmpty() && pendingUploads < 1, allUrlData);
        return imageUrlDatas;
    }

    @Override
    public void release() {
        applyManager.release();
    }
}
