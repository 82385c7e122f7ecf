/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: sources played back to back. */
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Plays its sources one after the other, in the order added.
 */
public class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> mediaSources = new ArrayList<>();

    public ConcatenatingMediaSource() {
    }

    public synchronized void addMediaSources(Collection<MediaSource> sources) {
        mediaSources.addAll(sources);
    }

    public synchronized int getSize() {
        return mediaSources.size();
    }

    public synchronized List<MediaSource> getMediaSources() {
        return Collections.unmodifiableList(new ArrayList<>(mediaSources));
    }
}
