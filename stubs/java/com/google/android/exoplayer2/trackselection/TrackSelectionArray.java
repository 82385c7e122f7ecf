/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: the selected tracks, handed to listeners. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
