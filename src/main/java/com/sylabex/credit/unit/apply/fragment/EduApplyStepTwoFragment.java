/*
 * Runs the second step of an education application, where the user takes an ID photo, completes a
 * liveness check, optionally uploads family-authorization images and adds phone-authorization
 * images. Results come back through onActivityResult for the camera and the two upload screens,
 * and through event-bus handlers for the liveness result and the save response. Each result
 * updates the arrow or check icons and then updateSaveButton, which enables saving only when a
 * photo was encoded, liveness is checked and, unless skipped, family images exist. Saving sends
 * one request holding all image URL data plus the Base64 photo, and a successful reply opens the
 * jump URL it returns.
 */
package com.sylabex.credit.unit.apply.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.FileProviderUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.permission.PermissionRequester;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseFragment;
import com.sylabex.credit.app.utils.ImageCodec;
import com.sylabex.credit.app.utils.ImageViewLoader;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.sylabex.credit.unit.apply.UploadImageEntity;
import com.sylabex.credit.unit.apply.activity.EduUploadFamilyAuthActivity;
import com.sylabex.credit.unit.apply.activity.EduUploadPhoneAuthActivity;
import com.sylabex.credit.unit.apply.event.LivenessCheckedEvent;
import com.sylabex.credit.unit.apply.request.SaveConsumeAuthRequest;
import com.sylabex.credit.unit.liveness.LivenessSchemeHandler;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;
import formax.utils.AppContext;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The liveness flag and the skip flag come from the arguments built by newInstance; the other
 * state fills in as the user completes each item.
 */
public class EduApplyStepTwoFragment extends CreditBaseFragment {
    /**
     * ButterKnife fills these fields in onCreateView from the layout ids in the annotations.
     */
    @BindView(R.id.photo_view)
    ImageView mPhotoView;
    @BindView(R.id.take_photo_tips)
    TextView mTakePhotoTips;
    @BindView(R.id.take_photo_again)
    TextView mTakePhotoAgain;
    @BindView(R.id.save_btn)
    TextView mSaveBtn;
    @BindView(R.id.liveness_arrow)
    ImageView mLiveNessArrow;
    @BindView(R.id.liveness_checked)
    ImageView mLiveNessChecked;
    @BindView(R.id.family_auth_arrow)
    ImageView mFamilyArrow;
    @BindView(R.id.family_auth_checked)
    ImageView mFamilyChecked;
    /**
     * Hidden entirely when skipFamilyAuth is true, so the user cannot open the family upload in
     * that case.
     */
    @BindView(R.id.family_auth_button)
    View mFamilyAuthButton;
    @BindView(R.id.phone_auth_arrow)
    ImageView mPhoneArrow;
    @BindView(R.id.phone_auth_checked)
    ImageView mPhoneChecked;
    /**
     * Shown while the save request is in flight and hidden by the response handler.
     */
    @BindView(R.id.credit_consume_loading)
    LifeLoadingView mLoadingView;
    /**
     * Set by openCamera before the camera starts and read back in handlePhotoResult, so it must
     * survive until the camera result arrives.
     */
    private String photoPath;
    /**
     * Empty means there is no usable photo; updateSaveButton treats that as not ready, and a
     * failed encode resets it to empty.
     */
    private String imageBase64 = "";
    private Dialog exampleDialog;
    /**
     * Starts from the arguments and becomes true when a LivenessCheckedEvent arrives; it is never
     * set back to false here.
     */
    private boolean liveNessChecked = false;
    /**
     * True only while the last family upload result contained at least one image.
     */
    private boolean familyAuthUploaded = false;
    private boolean skipFamilyAuth = false;
    /**
     * Request codes that onActivityResult uses to tell the camera, phone upload and family upload
     * results apart.
     */
    private static final int REQUEST_CODE_FAMILY = 3;
    private static final int REQUEST_CODE_PHONE = 2;
    private static final int REQUEST_CODE_TAKEPHOTO = 1;

    /**
     * Passed to the upload screens so they can show what was already chosen, then replaced with
     * whatever list they return.
     */
    private ArrayList<UploadImageEntity> familyAuthImages = new ArrayList<>();
    private ArrayList<UploadImageEntity> phoneAuthImages = new ArrayList<>();

    /**
     * The view is inflated, bound and filled from the arguments only on the first call; later
     * calls reuse the cached contentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.credit_edu_apply_step_two, container, false);
            ButterKnife.bind(this, contentView);
            readArguments();
            updateViews();
        }
        // A reused contentView may still sit in its previous parent, which would make adding it to
        // a new container fail, so that parent's children are removed first.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (null != parent) {
            parent.removeAllViews();
        }
        return contentView;
    }

    /**
     * Sets the initial look from the argument flags; the photo and upload icons keep their layout
     * defaults.
     */
    private void updateViews() {
        mLoadingView.hideLoading();
        mLoadingView.setBackgroundResource(R.color.transparent);
        mFamilyAuthButton.setVisibility(skipFamilyAuth? View.GONE:View.VISIBLE);
        if (liveNessChecked) {
            mLiveNessArrow.setVisibility(View.GONE);
            mLiveNessChecked.setVisibility(View.VISIBLE);
        } else {
            mLiveNessArrow.setVisibility(View.VISIBLE);
            mLiveNessChecked.setVisibility(View.GONE);
        }
    }

    /**
     * The keys must match those written by newInstance; a missing bundle or key leaves both flags
     * false.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveNessChecked = bundle.getBoolean("liveNessChecked",false);
            skipFamilyAuth = bundle.getBoolean("skipFamilyAuth",false);
        }
    }

    /**
     * Shows a dialog with an example picture, closed by its confirm button.
     */
    @OnClick(R.id.example_btn)
    public void showIdCardExample(View v){
        exampleDialog = new AlertDialog.Builder(getActivity()).create();
        View view = InflateService.getInstance(getActivity()).inflate(R.layout.credit_consume_pic_example);
        view.findViewById(R.id.dialog_btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exampleDialog.dismiss();
            }
        });
        // The window's content and size are set after show because the dialog window is only fully
        // set up once shown.
        exampleDialog.show();
        exampleDialog.getWindow().setContentView(view);
        WindowManager.LayoutParams params = exampleDialog.getWindow().getAttributes();
        // Width is the screen width minus 60 dp in pixels, e.g. a 1080 px screen at 3 px per dp
        // gives 1080 − 180 = 900 px.
        params.width = getResources().getDisplayMetrics().widthPixels -
                DensityUtils.dipToPx(AppContext.getContext(), 60.0F);
        exampleDialog.getWindow().setAttributes(params);
    }

    /**
     * Re-checks readiness instead of trusting the button state, so a call while a condition is
     * unmet sends nothing.
     */
    @OnClick(R.id.save_btn)
    public void toSaveData(View v){
        if (updateSaveButton()){
            submitSaveData();
        }
    }

    /**
     * The current phone image list goes to the upload screen; its result returns under
     * REQUEST_CODE_PHONE.
     */
    @OnClick(R.id.phone_auth_button)
    public void toGetPhoneNumberPic(View view){
        EduUploadPhoneAuthActivity.start(this,REQUEST_CODE_PHONE,phoneAuthImages);
    }

    /**
     * Starts the liveness flow through a scheme URI; success is reported to this fragment by a
     * LivenessCheckedEvent rather than by the value returned here.
     */
    @OnClick(R.id.liveness_button)
    public void toLiveNessCheck(View view){
        Uri schemeUri = Uri.parse("formaxcredit://check_liveness?forward_scheme=formaxcredit://edulivenesschecked");
        LivenessSchemeHandler.requestCameraAndStart(getActivity(),schemeUri,REQUEST_CODE_PHONE);
    }

    /**
     * Its result comes back under REQUEST_CODE_FAMILY and is applied by updateFamilyImages.
     */
    @OnClick(R.id.family_auth_button)
    public void toFamilyAuthUpload(View view){
        EduUploadFamilyAuthActivity.start(this,REQUEST_CODE_FAMILY,familyAuthImages);
    }

    /**
     * Needs both camera and storage access, because the photo is written to a public pictures
     * folder before it is read back.
     */
    @OnClick(R.id.take_photo_again)
    public void toTakePhoto(View v){
        PermissionRequester permissionRequester = new PermissionRequester(getActivity());
        // The request emits one Boolean that is true only when both permissions are granted; on
        // denial a short toast is shown and the camera is not opened.
        permissionRequester.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        onPermissionResult((Boolean) object);
                    }

                    public void onPermissionResult(Boolean granted) throws Exception {
                        if (granted) {
                            openCamera();
                        } else {
                            Toast.makeText(getContext(), "请开启相机和存储空间权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Asks the camera app to write the full-size picture to a file of our choosing instead of
     * returning a thumbnail.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Photos go in a credit subfolder of the public DCIM directory, which is created on first
        // use.
        File file = new File(parent.getAbsolutePath() + File.separator + "credit");
        if (!file.exists()) {
            file.mkdirs();
        }
        // A millisecond timestamp name, e.g. 1700000000000.jpg, gives each capture its own file.
        photoPath = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // The path is wrapped in a content URI so the camera app can write to it without direct
        // file access.
        Uri pictureUri = FileProviderUtils.getUriForFile(getActivity(), photoPath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        startActivityForResult(intent, REQUEST_CODE_TAKEPHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through every branch, leaving the previous state and
        // the save button as they were.
        if (requestCode == REQUEST_CODE_TAKEPHOTO && resultCode == Activity.RESULT_OK) {
            handlePhotoResult();
            updateSaveButton();
        }else if (requestCode == REQUEST_CODE_PHONE && resultCode == Activity.RESULT_OK){
            updatePhoneImages(data);
            updateSaveButton();
        }else if (requestCode == REQUEST_CODE_FAMILY && resultCode == Activity.RESULT_OK){
            updateFamilyImages(data);
            updateSaveButton();
        }
    }

    /**
     * Replaces the stored family images with the returned list; a null or empty list unchecks the
     * item and blocks saving unless family auth is skipped.
     */
    private void updateFamilyImages(Intent data){
        // The upload screens return their images under the imageDatas key; a null Intent here
        // would throw.
        ArrayList<UploadImageEntity> imageEntities = data.getParcelableArrayListExtra("imageDatas");
        familyAuthImages.clear();
        if (imageEntities != null && !imageEntities.isEmpty()){
            familyAuthImages.addAll(imageEntities);
            mFamilyArrow.setVisibility(View.GONE);
            mFamilyChecked.setVisibility(View.VISIBLE);
            familyAuthUploaded = true;
        }else {
            mFamilyArrow.setVisibility(View.VISIBLE);
            mFamilyChecked.setVisibility(View.GONE);
            familyAuthUploaded = false;
        }
    }

    /**
     * Same replacement as for family images, but phone images do not take part in
     * updateSaveButton, so an empty list does not block saving.
     */
    private void updatePhoneImages(Intent data){
        ArrayList<UploadImageEntity> imageEntities = data.getParcelableArrayListExtra("imageDatas");
        phoneAuthImages.clear();
        if (imageEntities != null && !imageEntities.isEmpty()){
            phoneAuthImages.addAll(imageEntities);
            mPhoneArrow.setVisibility(View.GONE);
            mPhoneChecked.setVisibility(View.VISIBLE);
        }else {
            mPhoneArrow.setVisibility(View.VISIBLE);
            mPhoneChecked.setVisibility(View.GONE);
        }
    }

    /**
     * The image type detected from the file is passed to the encoder along with the path.
     */
    private void handlePhotoResult() {
        String imageType = ImageCodec.detectImageType(photoPath);
        try {
            // The encoded string is what gets uploaded; the preview and the success text are shown
            // only if encoding did not throw.
            imageBase64 = ImageCodec.encodeBitmapToBase64(photoPath, imageType);
            ImageViewLoader.showImage(mPhotoView, photoPath);
            mTakePhotoTips.setText("上传成功!");
            mTakePhotoAgain.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.error("devuser", "onActivityResult: " + e.getMessage());
            imageBase64 = "";
            mTakePhotoTips.setText("失败");
            mTakePhotoAgain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the button's enabled state and returns the same value. Checks run in order (photo,
     * liveness, family) and the first failure returns false; e.g. with a photo, liveness done and
     * skipFamilyAuth true, it returns true even with no family images.
     */
    private boolean updateSaveButton(){
        if (TextUtils.isEmpty(imageBase64)) {
            mSaveBtn.setEnabled(false);
            return false;
        }
        if (!liveNessChecked) {
            mSaveBtn.setEnabled(false);
            return false;
        }
        if (!skipFamilyAuth && !familyAuthUploaded) {
            mSaveBtn.setEnabled(false);
            return false;
        }
        mSaveBtn.setEnabled(true);
        return true;
    }

    /**
     * Family image data comes first, then phone image data, each in list order; both lists may be
     * empty.
     */
    private void submitSaveData() {
        mLoadingView.show();
        List<FormaxCreditProto.CRImageUrlData> imageUrlDataList = new ArrayList<>();
        int size = familyAuthImages.size();
        for (int i = 0; i<size; i++) {
            imageUrlDataList.add(familyAuthImages.get(i).getUrlData());
        }
        int size1 = phoneAuthImages.size();
        for (int i = 0;i<size1;i++) {
            imageUrlDataList.add(phoneAuthImages.get(i).getUrlData());
        }
        // The request carries the image URL data and the Base64 photo; its reply is handled by the
        // SaveConsumeAuthRequest event method below.
        SaveConsumeAuthRequest message = new SaveConsumeAuthRequest(imageUrlDataList, imageBase64);
        RpcDispatcher.getInstance().send(message);
    }


    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread (LivenessCheckedEvent event){
        mLiveNessArrow.setVisibility(View.GONE);
        mLiveNessChecked.setVisibility(View.VISIBLE);
        liveNessChecked = true;
        updateSaveButton();
    }

    /**
     * Receives the sent request object back with its response attached; a null event is ignored
     * and leaves the loading view showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SaveConsumeAuthRequest authMessage) {
        if (authMessage != null) {
            mLoadingView.hideLoading();
            FormaxCreditProto.CRSaveEduConsumeAuthReturn response =
                    (FormaxCreditProto.CRSaveEduConsumeAuthReturn) authMessage.getResponse();
            // Only a non-null response with an OK status opens the returned jump URL; otherwise
            // the server's message is shown, or a generic error text when there is no status.
            if (response != null && StatusInfoUtils.isOk(response.statusInfo)) {
                SchemeRouter.open(getContext(),response.getJumpUrl());
            } else {
                if (response != null && response.statusInfo != null) {
                    ToastUtils.showShort(response.statusInfo.getMessage());
                } else {
                    ToastUtils.showShort(R.string.credit_consume_error);
                }
            }
        }
    }


    /**
     * Dismisses the example dialog if it is still showing, so it does not outlive the fragment's
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (exampleDialog != null && exampleDialog.isShowing())
            exampleDialog.dismiss();
    }


    /**
     * Preferred way to create the fragment, since readArguments relies on these two keys.
     */
    public static EduApplyStepTwoFragment newInstance(boolean liveNessChecked,boolean skipFamilyAuth) {

        Bundle args = new Bundle();
        args.putBoolean("liveNessChecked",liveNessChecked);
        args.putBoolean("skipFamilyAuth",skipFamilyAuth);

        EduApplyStepTwoFragment fragment = new EduApplyStepTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Time when the page became visible, used by onStop to report how long it was shown.
     */
    private long startTime;

    @Override
    public void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    /**
     * Each start–stop span is reported as one exposure event, along with whether the app is in the
     * background at that moment.
     */
    @Override
    public void onStop() {
        super.onStop();
        long endTime = System.currentTimeMillis();
        ReportManager.getInstance().report("05", "pageConfirmConsumeYxfq",
                new CreditExposureEvent(startTime, endTime, AppContext.isInBackground()));
    }


}
