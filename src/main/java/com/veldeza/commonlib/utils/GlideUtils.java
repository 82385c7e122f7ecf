/*
 * Static wrappers that start Glide 4 requests into an ImageView. Every public method first passes
 * canLoad, which rejects a null context and a destroyed or finishing Activity, because Glide.with
 * throws for a destroyed activity. All requests cross-fade in. The sized loaders only rewrite the
 * URL's size segment and then call the plain centre-crop loadImage, while the circle and round
 * loaders build their own request options, optionally with one drawable used both as placeholder
 * and error image.
 */
package com.veldeza.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Image loading with Glide 4: plain centre-cropped images, server images in a fixed size, circles
 * and rounded corners. Server image URLs carry the size segment "YM0000" (original); the sized
 * loaders swap it for "240X240" or "430X430". Nothing is loaded without a context or into a
 * destroyed screen.
 */
public class GlideUtils {
    /** Size segment of an original-size image URL. */
    private static final String SIZE_ORIGINAL = "YM0000";
    private static final String SIZE_240 = "240X240";
    private static final String SIZE_430 = "430X430";

    private GlideUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Contexts that are not an Activity, such as the application context, are always accepted.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing activity is refused as well, so a load started while the screen is
            // closing is simply dropped.
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static void loadImage(Context context, String path, ImageView imageView) {
        if (canLoad(context)) {
            // centerCrop fills the whole view and cuts off whatever overflows.
            Glide.with(context).load(path)
                    .apply(new RequestOptions().centerCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * 加载本地图片文件
     */
    public static void loadImage(Context context, File file, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(file)
                    .apply(new RequestOptions().centerCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * 使用调用方给定的 RequestOptions（尺寸、占位图等）
     */
    public static void loadImage(Context context, String path, RequestOptions options, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(path)
                    .apply(options == null ? new RequestOptions() : options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    public static void loadImage240(Context context, String url, ImageView imageView) {
        loadImageBySize(context, url, imageView, SIZE_240);
    }

    public static void loadImage430(Context context, String url, ImageView imageView) {
        loadImageBySize(context, url, imageView, SIZE_430);
    }

    /**
     * An empty URL leaves the view untouched.
     */
    private static void loadImageBySize(Context context, String url, ImageView imageView, String size) {
        if (canLoad(context) && !TextUtils.isEmpty(url)) {
            // replace swaps every occurrence: "img/YM0000/a.jpg" becomes "img/240X240/a.jpg"; a
            // URL without the segment loads unchanged.
            loadImage(context, url.replace(SIZE_ORIGINAL, size), imageView);
        }
    }

    /**
     * 圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            // circleCropTransform crops the image to a circle fitted in the target size.
            Glide.with(context).load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * 圆形图片，加载中和失败时显示 placeholder
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        if (canLoad(context)) {
            Glide.with(context).load(url)
                    .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        if (canLoad(context)) {
            Glide.with(context).load(url)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(radius)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * 圆角图片，radius 单位 dp，加载中和失败时显示 placeholder
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius, int placeholder) {
        if (canLoad(context)) {
            Glide.with(context).load(url)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(radius))
                            .placeholder(placeholder).error(placeholder))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }
}
