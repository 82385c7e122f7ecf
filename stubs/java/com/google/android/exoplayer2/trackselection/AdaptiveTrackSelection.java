/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: bandwidth-adaptive track selection. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Track selection that adapts to the measured bandwidth.
 */
public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        private final BandwidthMeter bandwidthMeter;

        /** bandwidthMeter may be null (the player's own meter is used). */
        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
