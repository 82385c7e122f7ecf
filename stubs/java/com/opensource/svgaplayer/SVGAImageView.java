/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven Central does not serve: the view that plays an SVGA animation. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that plays the {@link SVGADrawable} set on it; {@link #startAnimation()} starts
 * playing (frames are not decoded here, so only the playing state changes).
 */
public class SVGAImageView extends ImageView {

    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Plays the current SVGADrawable; nothing without one. */
    public void startAnimation() {
        animating = getDrawable() instanceof SVGADrawable;
    }

    public boolean isAnimating() {
        return animating;
    }
}
