/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: playback speed and pitch handed to listeners. */
package com.google.android.exoplayer2;

/**
 * Playback speed and pitch (always normal here).
 */
public class PlaybackParameters {
}
