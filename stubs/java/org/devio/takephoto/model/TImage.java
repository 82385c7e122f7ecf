/* Stand-in for TakePhoto (org.devio.takephoto), which Maven Central does not serve: one picked image. */
package org.devio.takephoto.model;

/**
 * An image delivered by a pick: the path of the image file.
 */
public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
