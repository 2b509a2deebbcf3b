/*
 * Shows the bitmap in PhotoPicker.selectedBitmap for cropping. clickClip saves the crop to
 * PhotoPicker's clip path, posts that path as an AvatarUrlEvent and finishes with RESULT_OK, while
 * back finishes with RESULT_CANCELED. The static selectedBitmap must be set before this activity
 * starts, and clickClip replaces it with the cropped bitmap.
 */
package com.sylabex.credit.unit.profile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import base.formax.utils.FileProviderUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.LifeBaseActivity;
import com.sylabex.credit.app.utils.PhotoPicker;
import com.sylabex.credit.app.widget.ClipImageView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.mine.sso.AvatarUrlEvent;

import org.greenrobot.eventbus.EventBus;

public class PhotoClipActivity extends LifeBaseActivity {
    private ClipImageView clipImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_crop);
        ((HeadView)findViewById(R.id.headView)).setOnListener(new HeadViewBase.BackClickListener() {
            @Override
            public void onBackClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        clipImageView = (ClipImageView) findViewById(R.id.src_pic);
        if (PhotoPicker.selectedBitmap != null){
            clipImageView.setImageBitmap(PhotoPicker.selectedBitmap);
        }
    }

    @Override
    public LifeHeadViewCallback getHeadCallback(){
        return new LifeHeadViewCallback() {
            @Override
            public boolean isTitleBarEnabled(){
                return false;
            }

            @Override
            public void onHeadViewCreated(HeadView headView) {
            }
        };
    }

    /**
     * Posts the clip path on EventBus as an AvatarUrlEvent. clickClip calls it only after the file
     * is written, so receivers find the final image.
     */
    private void addHeadView() {
        String imgPath = PhotoPicker.getClipPath();
        AvatarUrlEvent event = new AvatarUrlEvent();
        event.setUrl(imgPath);
        EventBus.getDefault().post(event);
    }

    public void clickClip(View view) {
        PhotoPicker.selectedBitmap = clipImageView.clip();
        // The full crop is written first, then read back with the 180 by 180 arguments and written
        // over the same path, so the file ends up holding the second result.
        FileProviderUtils.saveBitmap(PhotoPicker.selectedBitmap,
                PhotoPicker.getClipPath(), 90);
        //压缩图片
        Bitmap scalePhoto = FileProviderUtils.decodeBitmap(PhotoPicker.getClipPath(), 180, 180);
        FileProviderUtils.saveBitmap(scalePhoto, PhotoPicker.getClipPath(), 90);

        addHeadView();

        setResult(RESULT_OK);
        finish();
    }

}
