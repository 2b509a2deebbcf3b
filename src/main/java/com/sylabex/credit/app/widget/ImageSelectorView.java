/*
 * Image slot that inflates an image, a delete button and a select button, and keeps a numeric
 * state with the chosen path. Callers switch state through resetState, showSelectButton and
 * setImageState. Button clicks only notify the listeners, apart from the local reset that the
 * delete click performs, so the next state is chosen by the caller.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.ImageViewLoader;

public class ImageSelectorView extends FrameLayout{

    private ImageView imageView;
    private ImageView deleteButton;
    private ImageView selectButton;

    private OnDeleteClickedListener deleteListener;
    private OnSelectorClickedListener selectorListener;
    private String imagePath;

    /**
     * Placeholder drawable id; the delete click and setImageDefaultRes apply it only when it is
     * above 0.
     */
    private int defaultRes;
    // 1: 已重置, 2: 显示选择按钮, 3: 已选择图片
    private int state;

    public ImageSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public ImageSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.credit_image_selector_content, this, true);
        imageView = (ImageView) findViewById(R.id.image);
        deleteButton = (ImageView) findViewById(R.id.delete);
        selectButton = (ImageView) findViewById(R.id.select_image);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the placeholder and hides delete, but does not change state or
                // imagePath.
                if (defaultRes > 0) {
                    imageView.setImageResource(defaultRes);
                }
                deleteButton.setVisibility(GONE);
                if (deleteListener != null) {
                    deleteListener.onDeleteClicked(ImageSelectorView.this);
                }
            }
        });

        selectButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectorListener != null) {
                    selectorListener.onSelectorClicked(ImageSelectorView.this);
                }
            }
        });
    }

    public void setImageDefaultRes(int imageRes) {
        this.defaultRes = imageRes;
        if (this.defaultRes > 0) {
            imageView.setImageResource(imageRes);
        }
    }

    public void setDeleteListener(OnDeleteClickedListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setSelectorListener(OnSelectorClickedListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void resetState() {
        state = 1;
        selectButton.setVisibility(GONE);
        deleteButton.setVisibility(GONE);
        imageView.setImageResource(defaultRes);
        // After a reset the path is the empty string; it is null only before any state call.
        imagePath = "";
    }

    /**
     * Shows the delete button and hides the select button; the image is shown by ImageViewLoader
     * from the given path.
     */
    public void setImageState(String imagePath) {
        state = 3;
        selectButton.setVisibility(GONE);
        deleteButton.setVisibility(VISIBLE);
        ImageViewLoader.showImage(imageView, imagePath);
        this.imagePath = imagePath;
    }

    public void showSelectButton() {
        state = 2;
        selectButton.setVisibility(VISIBLE);
        deleteButton.setVisibility(GONE);
        imageView.setImageResource(defaultRes);
        imagePath = "";
    }

    public int getState() {
        return state;
    }

    public interface OnDeleteClickedListener {
        void onDeleteClicked(ImageSelectorView view);
    }

    public interface OnSelectorClickedListener {
        void onSelectorClicked(ImageSelectorView view);
    }
}
