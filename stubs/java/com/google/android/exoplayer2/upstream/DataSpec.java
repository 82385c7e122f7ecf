/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: the region of data to read. */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/**
 * Which data to read: here a whole resource by URI.
 */
public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
