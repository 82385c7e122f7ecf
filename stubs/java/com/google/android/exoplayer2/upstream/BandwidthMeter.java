/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: bandwidth estimate. */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
