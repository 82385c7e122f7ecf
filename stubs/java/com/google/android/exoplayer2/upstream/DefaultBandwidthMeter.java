/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: the default bandwidth meter. */
package com.google.android.exoplayer2.upstream;

/**
 * Estimates bandwidth from the transfers it observes.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
