/* Stand-in for the Umeng share SDK (com.umeng.socialize), which is served only by Umeng's own repository: an image to share. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image given as a drawable resource, a bitmap or the address of a picture.
 */
public class UMImage {
    private final int resId;
    private final Bitmap bitmap;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.bitmap = null;
        this.url = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.bitmap = null;
        this.url = url;
    }
}
