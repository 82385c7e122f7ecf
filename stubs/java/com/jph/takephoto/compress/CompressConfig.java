/* Stand-in for TakePhoto 4.0.x (com.jph.takephoto), which Maven Central does not serve: compression settings (used only by the legacy popwindow/TakePhotoPopWindow). */
package com.jph.takephoto.compress;

import com.jph.takephoto.model.LubanOptions;

/**
 * Compression of picked images with Luban; enableReserveRaw keeps the original file too.
 */
public class CompressConfig {
    private final LubanOptions lubanOptions;
    private boolean reserveRaw;

    private CompressConfig(LubanOptions lubanOptions) {
        this.lubanOptions = lubanOptions;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    public CompressConfig enableReserveRaw(boolean reserveRaw) {
        this.reserveRaw = reserveRaw;
        return this;
    }
}
