/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven Central does not serve: a loaded SVGA animation. */
package com.opensource.svgaplayer;

/**
 * An SVGA animation as loaded by {@link SVGAParser}: its asset name and file bytes (frames are not
 * decoded here).
 */
public class SVGAVideoEntity {
    private final String name;
    private final byte[] data;

    public SVGAVideoEntity(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public byte[] getData() {
        return data;
    }
}
