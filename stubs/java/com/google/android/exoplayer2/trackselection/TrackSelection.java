/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: a track selection. */
package com.google.android.exoplayer2.trackselection;

/**
 * Which tracks of a group play (a single audio track here).
 */
public interface TrackSelection {

    /** Makes track selections. */
    interface Factory {
    }
}
