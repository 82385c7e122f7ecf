/* Stand-in for TakePhoto (org.devio.takephoto), which Maven Central does not serve: the images of one pick. */
package org.devio.takephoto.model;

import java.util.ArrayList;

/**
 * The images of one pick; {@link #getImage()} is the first of them.
 */
public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
