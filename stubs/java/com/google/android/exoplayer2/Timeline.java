/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: the media timeline handed to listeners. */
package com.google.android.exoplayer2;

/**
 * Structure of the prepared media (opaque here).
 */
public class Timeline {
}
