/*
 * Static helpers that load a URL into an ImageView with Glide, center-cropped with a cross-fade
 * and a shared loading drawable on error. Plain, circular and rounded variants exist, and the
 * sized variants first rewrite the URL to request a different server rendition. Every method does
 * nothing when the context is null; only the sized ones also skip a null or empty URL.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvano.wangpay.R;

public class GlideUtils {

    /**
     * Sets only the error drawable and no placeholder, unlike the other loaders.
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        if (context != null)
            Glide.with(context).load(path).centerCrop().crossFade().error(R.drawable.ic_image_loading).into(imageView);
    }

    public static void loadImage240(Context context, String url, ImageView imageView) {
        loadImageBySize(context, url, imageView, ImageSize.X_240);
    }

    public static void loadImage430(Context context, String url, ImageView imageView) {
        loadImageBySize(context, url, imageView, ImageSize.X_430);
    }

    public static void loadImage285(Context context, String url, ImageView imageView) {
        loadImageBySize(context, url, imageView, ImageSize.X_285);
    }

    /**
     * Swaps every occurrence of the text NOMAL in the URL for the size's enum name; for example,
     * .../NOMAL/a.jpg with X_240 becomes .../X_240/a.jpg, and a URL without NOMAL loads unchanged.
     */
    public static void loadImageBySize(Context context, String url, ImageView imageView, ImageSize size) {
        if (context != null && !TextUtils.isEmpty(url) && !url.equals("")) {
            Glide.with(context).load(url.replace(ImageSize.NOMAL.name(), size.name())).centerCrop().crossFade().placeholder(R.drawable.ic_image_loading).error(R.drawable.ic_image_loading).into(imageView);
        }
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (context != null)
            Glide.with(context).load(url).centerCrop().bitmapTransform(new GlideCircleTransform(context)).crossFade().placeholder(R.drawable.ic_image_loading).error(R.drawable.ic_image_loading).into(imageView);
    }

    public static void loadCircleImageWithSize(Context context, String url, ImageView imageView, ImageSize size) {
        if (context != null && !TextUtils.isEmpty(url) && !url.equals(""))
            Glide.with(context).load(url.replace(ImageSize.NOMAL.name(), size.name())).placeholder(R.drawable.ic_image_loading).centerCrop().bitmapTransform(new GlideCircleTransform(context)).crossFade().error(R.drawable.ic_image_loading).into(imageView);
    }

    /**
     * The size argument is passed to the rounding transform as its corner setting, while
     * loadRoundImageWithSize names the same value dp.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int size) {
        if (context != null)
            Glide.with(context).load(url).centerCrop().bitmapTransform(new GlideRoundTransform(context, size)).crossFade().placeholder(R.drawable.ic_image_loading).error(R.drawable.ic_image_loading).into(imageView);

    }

    public static void loadRoundImageWithSize(Context context, String url, ImageView imageView, int dp, ImageSize size) {
        if (context != null && !TextUtils.isEmpty(url) && !url.equals(""))
            Glide.with(context).load(url.replace(ImageSize.NOMAL.name(), size.name())).centerCrop().bitmapTransform(new GlideRoundTransform(context, dp)).crossFade().placeholder(R.drawable.ic_image_loading).error(R.drawable.ic_image_loading).into(imageView);
    }
}
