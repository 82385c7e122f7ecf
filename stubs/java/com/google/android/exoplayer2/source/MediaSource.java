/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: a playable source. */
package com.google.android.exoplayer2.source;

/**
 * Something the player can play.
 */
public interface MediaSource {
}
