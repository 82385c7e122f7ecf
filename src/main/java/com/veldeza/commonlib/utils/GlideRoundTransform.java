/*
 * Glide bitmap transformation that centre-crops to the requested size and then rounds the corners.
 * The radius is turned from dp into pixels once, in the constructor, from the system display
 * density. equals, hashCode and the disk cache key all depend only on the class id and that pixel
 * radius, so Glide's caches treat two instances with the same radius as the same transformation.
 */
package com.veldeza.commonlib.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crop to the target size, then round the corners by the given
 * radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.veldeza.commonlib.utils.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radiusPx;

    public GlideRoundTransform(int radiusDp) {
        // 8dp at density 3 gives 24 px; a negative dp value is clamped to 0, which means no
        // rounding.
        this.radiusPx = Math.max(0, (int) (radiusDp * Resources.getSystem().getDisplayMetrics().density + 0.5f));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A zero radius skips the corner pass and returns the cropped bitmap as it is.
        if (radiusPx == 0) {
            return cropped;
        }
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is added as 4 big-endian bytes after the id; changing the id or this encoding
        // changes every disk cache key, so earlier cached results are not reused.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
