/*
 * Static helpers that load an image URL or string into an ImageView with Glide, each using one of
 * three shared RequestOptions presets or a variant of one. Every request starts from the
 * application instance returned by App.getInstance(), so the loads are not tied to the lifecycle
 * of the screen that asked for them. The Activity, Context or Fragment argument is used only for
 * the early-return check, and for rounded images also to convert dp to pixels.
 */
package com.melviria.plateset.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.util.DensityUtil;

public class ImageLoader {
    /**
     * Shared by every plain load. RESOURCE keeps only the decoded and transformed result on disk,
     * not the downloaded source.
     */
    private static RequestOptions defaultOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    /**
     * Used for avatars: the default header icon shows while loading and on failure, and the bitmap
     * is cropped to a circle.
     */
    private static RequestOptions circleOptions = new RequestOptions()
            .placeholder(R.mipmap.icon_default_header)
            .error(R.mipmap.icon_default_header)
            .circleCrop().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE));

    /**
     * Base for banner-style images: there is no crossfade, and a banner placeholder shows both
     * while loading and on error.
     */
    private static RequestOptions bannerOptions = new RequestOptions()
            .dontAnimate()
            .placeholder(R.mipmap.img_def_banner)
            .error(R.mipmap.img_def_banner).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE));

    public static void loadImage(Activity activity, String img, ImageView imageView) {
        // The activity must be non-null, since it is dereferenced here; if it is already
        // finishing, the load is skipped.
        if (activity.isFinishing()) {
            return;
        }

        Glide.with(App.getInstance())
                .load(img)
                .apply(defaultOptions)
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadImageWithContext(Context context, String img, ImageView imageView) {
        if (context == null) {
            return;
        }

        Glide.with(App.getInstance())
                .load(img)
                .apply(defaultOptions)
                .into(imageView);
    }

    /**
     * 带占位
     */
    public static void loadImageWithPlaceholder(Context context, String img, ImageView imageView, @DrawableRes int id) {
        if (context == null) {
            return;
        }

        // clone() is needed because these options are static and mutable. Setting placeholder and
        // error on defaultOptions itself would change every later load that uses it.
        Glide.with(App.getInstance())
                .load(img)
                .apply(defaultOptions.clone().placeholder(id)
                        .error(id))
                .into(imageView);
    }

    /**
     * 带缓存
     */
    public static void loadCacheImage(Context context, String img, ImageView imageView) {
        if (context == null) {
            return;
        }

        Glide.with(App.getInstance())
                .load(img)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedImage(Context context, String imgUrl, ImageView imageView) {
        if (context == null) {
            return;
        }

        // CenterCrop runs before RoundedCorners so the corners are cut on the already cropped
        // bitmap. The 5 dp radius is converted to pixels using this context.
        Glide.with(App.getInstance())
                .load(imgUrl)
                .apply(bannerOptions.clone()
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(context, 5)))))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, String img, ImageView imageView) {
        if (context == null) {
            return;
        }

        Glide.with(App.getInstance())
                .load(img)
                .apply(circleOptions)
                .into(imageView);
    }

    /**
     * 带监听 的加載图片
     */
    public static void loadImageWithListener(Context context, String img, ImageView imageView, RequestListener<Drawable> listener) {
        if (context == null) {
            return;
        }

        // The listener is called on success and on failure. If its callback returns true, Glide
        // leaves the ImageView untouched.
        Glide.with(App.getInstance())
                .load(img)
                .listener(listener)
                .apply(defaultOptions)
                .into(imageView);
    }

    /**
     * 在Fragment中加载圆形图片
     */
    public static void loadFragmentCircleImage(Fragment fragment, String img, ImageView imageView) {
        // Only a detached fragment is skipped; a null fragment throws here.
        if (fragment.isDetached()) {
            return;
        }

        Glide.with(App.getInstance())
                .load(img)
                .apply(circleOptions)
                .into(imageView);
    }
}
