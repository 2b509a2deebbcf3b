/*
 * Wraps Glide image loading in a fluent builder. create returns a RequestBuilder, and the with*,
 * size and enableCenterCrop calls only record settings; into or intoWithCallback stores the
 * destination and runs load. load turns the recorded fields into one Glide request, and gives up
 * early when the context is a finishing or destroyed Activity. The result reaches either an
 * ImageView or an ImageCallback, and a listener set with withListener is told of success or
 * failure as well. A builder keeps its fields after loading, so reusing it carries earlier
 * settings into the next request.
 */
package base.formax.imageloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import base.formax.utils.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import formax.utils.AppContext;

public class ImageLoaderEx {

    /**
     * Each call returns a fresh builder tied to the given context, which load later passes to
     * Glide.with.
     */
    public static RequestBuilder create(Context context) {
        return new RequestBuilder(context);
    }

    public static class RequestBuilder {
        private boolean noAnimate = false;
        /**
         * Requested pixel size, applied only when both width and height are above zero; load may
         * rewrite height from width using aspectRatio.
         */
        private int width;
        private int height;
        private boolean centerCrop = false;
        /**
         * A value above zero makes load use this drawable resource instead of url.
         */
        private int resourceId;
        /**
         * The view to fill. Both callbacks receive this field, so they get null when loading goes
         * through intoWithCallback alone.
         */
        private ImageView target;
        private Context context;
        /**
         * When set, its resourceId is loaded as a Glide thumbnail request alongside the main
         * image.
         */
        private RequestBuilder thumbnail;
        private String url;
        /**
         * Width divided by height. When above zero, load recomputes height from width: width 300
         * and ratio 1.5 give height 200.
         */
        private float aspectRatio;
        /**
         * Attached as a Glide RequestListener, so it observes the load in addition to whichever
         * target receives the image.
         */
        private ImageCallback callback;
        private Drawable placeholder;
        private int errorId;
        private int placeholderId;
        /**
         * Receives the drawable when no ImageView target was given.
         */
        private ImageCallback  drawableCallback;

        private boolean skipMemoryCache = false;

        public RequestBuilder(Context context) {
            this.context = context;
        }

        public RequestBuilder withUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder enableCenterCrop() {
            centerCrop = true;
            return this;
        }

        public RequestBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Loads without a view. callback gets the drawable, and its target argument is the view
         * field, which is null unless into was used earlier on this builder.
         */
        public void intoWithCallback(ImageCallback callback) {
            this.drawableCallback = callback;
            load();
        }

        public void into(ImageView target) {
            this.target = target;
            load();
        }

        @SuppressLint("NewApi")
        private void load() {
            // Glide rejects loads for a destroyed Activity, so requests from a closing Activity
            // are dropped silently. isDestroyed exists only from API 17, hence the version check
            // and the NewApi suppression.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                    return;
                }
            }

            DrawableRequestBuilder request;
            // A resource id above zero takes precedence over url.
            if (resourceId > 0) {
                request = Glide.with(context).load(resourceId);
            } else {
                if (!TextUtils.isEmpty(url)) {
                    request = Glide.with(context).load(url);
                } else {
                    request = Glide.with(context).load("");
                }

            }

            if (request == null) {
                Logger.log("ImageLoaderEx", (Object) "target empty");
                return;
            }

            if (centerCrop) {
                request.centerCrop();
            }

            if (noAnimate) {
                request.dontAnimate();
            }

            // Example: size(300, 0) skips override entirely, while size(300, 400) with aspectRatio
            // 1.5 overrides to 300 by 200 and stores 200 back into height.
            if (width > 0 && height > 0) {
                if (aspectRatio > 0) {
                    height = (int)(width / aspectRatio);
                }
                request.override(width, height);
            }

            if (thumbnail != null) {
                request.thumbnail(thumbnailRequest(thumbnail));
            }

            if (callback != null) {
                // Both methods return false, so Glide still goes on with its own handling of the
                // result on the target.
                request.listener(new RequestListener<Object, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            // Reports the builder's ImageView field, not Glide's Target argument.
                            callback.onLoadFailed(ImageLoaderEx.RequestBuilder.this.target);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Object model,
                            Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onLoadSuccess(ImageLoaderEx.RequestBuilder.this.target, resource);
                        }
                        return false;
                    }
                });
            }

            if (errorId > 0) {
                request.error(errorId);
            }

            if (placeholder != null) {
                request.placeholder(placeholder);
            }

            if (placeholderId > 0) {
                request.placeholder(placeholderId);
            }

            // An ImageView target wins over drawableCallback. With neither one, the request is
            // configured but into is never called, so nothing loads.
            if (target != null) {
                request.into(target);
            } else {
                if (drawableCallback != null) {
                    // A SimpleTarget built with no size asks for the original image size, unless
                    // override was applied above.
                    request.into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            drawableCallback.onLoadFailed(ImageLoaderEx.RequestBuilder.this.target);
                        }

                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> arg1) {
                            drawableCallback.onLoadSuccess(ImageLoaderEx.RequestBuilder.this.target, resource);
                        }
                    });
                }
            }

            request.skipMemoryCache(skipMemoryCache);
        }

        /**
         * Builds the thumbnail from the other builder's resourceId using the application context,
         * so it does not depend on the caller's Activity. This builder's noAnimate flag chooses
         * between no animation and center crop.
         */
        private DrawableRequestBuilder<?> thumbnailRequest(RequestBuilder thumbnail) {
            DrawableRequestBuilder<Integer> request;
            if (noAnimate) {
                request = Glide.with(AppContext.getContext().getApplicationContext()).load(thumbnail.resourceId).dontAnimate();
            } else {
                request = Glide.with(AppContext.getContext().getApplicationContext()).load(thumbnail.resourceId).centerCrop();
            }

            if (width > 0 && height > 0) {
                if (aspectRatio > 0) {
                    height = (int)(width / aspectRatio);
                }
                thumbnail.size(width, height);
            }

            return request;
        }

        public RequestBuilder withListener(ImageCallback callback) {
            this.callback = callback;
            return this;
        }

        public RequestBuilder withResourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public RequestBuilder withPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }
    }

    public enum Size {
        DEFAULT, SMALL, MIDDLE, BIG
    }

    public interface ImageCallback {
        void onLoadSuccess(ImageView target, Drawable drawable);

        void onLoadFailed(ImageView target);
    }
}
