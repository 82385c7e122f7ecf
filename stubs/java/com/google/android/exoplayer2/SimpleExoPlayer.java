/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: the player, which "plays" by reading each clip and reporting the states. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Player without audio output (the sound device is outside this host). {@link #prepare} takes a
 * media source (a ConcatenatingMediaSource plays its clips in order) and, on the player's thread
 * (the creating thread's Looper, else the main Looper), reports STATE_BUFFERING, then opens every
 * clip through its data source: a clip that cannot be opened ends in onPlayerError and
 * STATE_IDLE; otherwise STATE_READY follows and, while play-when-ready is on (now or when it is
 * switched on later), STATE_ENDED. A new prepare replaces the source not yet played.
 * <p>
 * The raw resources of every prepared source are recorded: {@link #getPreparedSources()}.
 */
public class SimpleExoPlayer implements Player {

    private static final List<List<Integer>> PREPARED = new ArrayList<>();

    private final Context context;
    private final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean playWhenReady;
    private volatile int playbackState = STATE_IDLE;
    private volatile int generation;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
    }

    /** Raw resource ids of each prepared source, oldest first (one list per prepare). */
    public static List<List<Integer>> getPreparedSources() {
        synchronized (PREPARED) {
            List<List<Integer>> copy = new ArrayList<>();
            for (List<Integer> ids : PREPARED) {
                copy.add(Collections.unmodifiableList(ids));
            }
            return copy;
        }
    }

    public static void clearPreparedSources() {
        synchronized (PREPARED) {
            PREPARED.clear();
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(final boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playWhenReady && playbackState == STATE_READY) {
                    changeState(STATE_ENDED);
                }
            }
        });
    }

    public void prepare(MediaSource mediaSource) {
        final List<ExtractorMediaSource> clips = new ArrayList<>();
        collect(mediaSource, clips);
        List<Integer> ids = new ArrayList<>();
        for (ExtractorMediaSource clip : clips) {
            Integer id = clip.getRawResourceId();
            if (id != null) {
                ids.add(id);
            }
        }
        synchronized (PREPARED) {
            PREPARED.add(ids);
        }
        final int run;
        synchronized (this) {
            run = ++generation;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (run != generation) {
                    return;
                }
                changeState(STATE_BUFFERING);
                for (ExtractorMediaSource clip : clips) {
                    try {
                        clip.load();
                    } catch (IOException e) {
                        ExoPlaybackException error = ExoPlaybackException.createForSource(e);
                        for (EventListener listener : listeners) {
                            listener.onPlayerError(error);
                        }
                        changeState(STATE_IDLE);
                        return;
                    }
                }
                changeState(STATE_READY);
                if (playWhenReady) {
                    changeState(STATE_ENDED);
                }
            }
        });
    }

    private static void collect(MediaSource source, List<ExtractorMediaSource> out) {
        if (source instanceof ConcatenatingMediaSource) {
            for (MediaSource child : ((ConcatenatingMediaSource) source).getMediaSources()) {
                collect(child, out);
            }
        } else if (source instanceof ExtractorMediaSource) {
            out.add((ExtractorMediaSource) source);
        }
    }

    private void changeState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
