/* Stand-in for XBanner (com.app.abby.xbanner), which Maven Central does not serve: fills a banner page. */
package com.app.abby.xbanner;

import android.content.Context;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Supplied by the caller to load an ad into the page's view.
 */
public interface ImageLoader {
    void loadImages(Context context, Ads ads, ImageView image);

    void loadVideoViews(Context context, Ads ads, VideoView videoView);
}
