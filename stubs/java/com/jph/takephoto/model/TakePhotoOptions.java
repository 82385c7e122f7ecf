/* Stand-in for TakePhoto 4.0.x (com.jph.takephoto), which Maven Central does not serve: pick options (used only by the legacy popwindow/TakePhotoPopWindow). */
package com.jph.takephoto.model;

/**
 * Whether the library's own gallery screen is used for picking.
 */
public class TakePhotoOptions {
    private boolean withOwnGallery;

    private TakePhotoOptions() {
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
