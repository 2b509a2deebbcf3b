/*
 * Shows a full-screen, swipeable preview of pictures whose URLs, starting index and optional
 * height-to-width ratio arrive as intent extras. onCreate reads the extras, builds one
 * PhotoDraweeView per URL in photoViews, then gives the pager an adapter that hands out those same
 * views by position. An image is fetched only for a page that is shown: the adapter loads the
 * starting page, and the page change listener loads each page as it is selected and refreshes the
 * "current/total" counter. Tapping the root view or a photo closes the screen.
 */
package com.sylabex.credit.app.picture;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import base.formax.utils.DensityUtils;
import base.formax.utils.DeviceUtils;
import base.formax.utils.ToastUtils;
import base.formax.widget.TextView;
import base.formax.widget.ImageLoadListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.sylabex.credit.R;
import com.sylabex.credit.app.base.LifeBaseActivity;

import java.util.ArrayList;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class PreviewActivity extends LifeBaseActivity {
    static public String TAG = "PreviewActivity";


    @BindView(R.id.tv_page_num)
    TextView mTvPageNum;
    @BindView(R.id.iv_viewpager)
    ViewPager mIvViewpager;
    @BindView(R.id.preview_root_view)
    RelativeLayout mPreviewRootView;

    protected ArrayList<String> pictureUrls;
    protected int currentPage = 0;
    private final ArrayList<PhotoDraweeView> photoViews = new ArrayList<>();

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        public void onPageScrollStateChanged(int state) {

        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // position indexes photoViews and pictureUrls alike, since both lists are built in the
        // same order with one entry per URL.
        public void onPageSelected(int position) {
            currentPage = position;
            loadPhoto(photoViews.get(position), position);
            updatePageNumber();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_picture_activity);
        // Views must be bound before addHeadView, because setPhotoHeightRatio reads the pager's
        // layout parameters.
        ButterKnife.bind(this);

        addHeadView();

        // Runs after addHeadView because it needs pictureUrls filled; it creates the photo views
        // that the adapter will hand out.
        requestLocationPermission();
        mPreviewRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no URLs the pager is never set up and only a toast is shown.
        if (pictureUrls.size() > 0) {
            setupViewPager();
        } else {
            ToastUtils.showShort("图片预览失败");
        }
    }

    protected void addHeadView() {

        currentPage = getIntent().getIntExtra("page_index",0);
        pictureUrls = getIntent().getStringArrayListExtra("picture_url");
        // A ratio of 0, the default when the extra is missing, leaves the pager's layout size
        // unchanged.
        float heightRatio =  getIntent().getFloatExtra("height_width_ration",0.0f);

        if(heightRatio > 0) {
            setPhotoHeightRatio(getIntent().getFloatExtra("height_width_ration", 0.0f));
        }

    }

    private void requestLocationPermission(){
        if (pictureUrls.size() > 0) {
            photoViews.clear();
            // Adds one view per URL at the matching index; clearing first keeps the list size
            // equal to the URL count.
            for (int i = 0; i < pictureUrls.size(); ++i) {
                final PhotoDraweeView photoView = new PhotoDraweeView(this);
                photoViews.add(i, photoView);
            }
        }
    }

    private void setupViewPager() {
        final PreviewPagerAdapter adapter = new PreviewPagerAdapter(pictureUrls);
        mIvViewpager.setAdapter(adapter);
        mIvViewpager.addOnPageChangeListener(pageChangeListener);
        // Jumps to the starting page without a scroll animation, then draws the counter for it.
        mIvViewpager.setCurrentItem(currentPage,false);
        updatePageNumber();
    }

    @Override
    public LifeHeadViewCallback getHeadCallback() {
        return null;
    }

    /*
    * 页数更新
     */
    private void updatePageNumber() {
        // Builds a counter such as "3/5" when currentPage is 2 with five URLs; the span draws the
        // current number bold and white with no underline, and the "/total" part keeps the view's
        // own style.
        Editable text = new SpannableStringBuilder();
        text.clear();
        String count = (currentPage + 1) + "";
        SpannableString span = new SpannableString(count);
        ClickableSpan blueSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
                ds.setTextSize(DensityUtils.dp2px(PreviewActivity.this, 16.0F));
                ds.setColor(getResources().getColor(R.color.base_ffffff));

            }
        };
        span.setSpan(blueSpan, 0, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(span);
        String normal = "/" + pictureUrls.size();
        text.append(normal);
        mTvPageNum.setText(text);
    }

    private void loadPhoto(final PhotoDraweeView photoView, int position) {
        // A view that already has a controller has been loaded before, so coming back to a page
        // does not fetch its image again.
        if (photoView != null && photoView.getController() == null) {
            final PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            final Uri uri = Uri.parse(pictureUrls.get(position));

            controllerBuilder.setImageRequest(ImageRequest.fromUri(uri));
            controllerBuilder.setOldController(photoView.getController());
            controllerBuilder.setControllerListener(new ImageLoadListener<ImageInfo>(uri) {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);

                    if (imageInfo != null) {
                        // Passes the decoded width and height to the photo view once the final
                        // image is set; a null imageInfo leaves it unchanged.
                        photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            });
            photoView.setController(controllerBuilder.build());
        }
    }

    class PreviewPagerAdapter extends PagerAdapter {
        private final int count;

        public PreviewPagerAdapter(final ArrayList<String> photoViews) {
            // The page count is taken once from the list passed in, and null gives zero pages.
            this.count = photoViews == null ? 0 : photoViews.size();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // Reuses the prebuilt view for this position rather than creating a new one;
            // destroyItem removes it from the container, so it can be added again later.
            final PhotoDraweeView photoView = photoViews.get(position);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();

                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {


                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes long presses so that they do nothing.
                    return true;
                }
            });

            // Only the page being shown loads here; neighbouring pages the pager creates in
            // advance wait until onPageSelected.
            if (currentPage == position) {
                loadPhoto(photoView, position);
            }
            return photoView;
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }
    }

    public void setPhotoHeightRatio(float ratio){

        ViewGroup.LayoutParams maxLayoutParam = mIvViewpager.getLayoutParams();

        if(maxLayoutParam != null) {
            maxLayoutParam.width = DeviceUtils.getScreenWidth();
            // Height follows width: for example, a 1080-pixel-wide screen with ratio 0.75 gives a
            // pager 810 pixels tall.
            maxLayoutParam.height = (int) (DeviceUtils.getScreenWidth() * ratio);
        }
    }
}
