/* Stand-in for TakePhoto 4.0.x (com.jph.takephoto), which Maven Central does not serve: Luban compression limits (used only by the legacy popwindow/TakePhotoPopWindow). */
package com.jph.takephoto.model;

/**
 * Largest width / height in px and size in bytes a compressed image may have.
 */
public class LubanOptions {
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    private LubanOptions() {
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
