/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: a media file read through a data source. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.io.IOException;

/**
 * One media file at a URI, read with a data source of the factory when played.
 */
public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    private ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    /** The raw resource id for a rawresource: URI, else null. */
    public Integer getRawResourceId() {
        if (uri == null || !RawResourceDataSource.RAW_RESOURCE_SCHEME.equals(uri.getScheme())
                || uri.getLastPathSegment() == null) {
            return null;
        }
        try {
            return Integer.parseInt(uri.getLastPathSegment());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Opens the file (what playing it starts with); fails when it cannot be read. */
    public void load() throws IOException {
        if (uri == null) {
            throw new IOException("no media URI");
        }
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            dataSource.open(new DataSpec(uri));
        } finally {
            dataSource.close();
        }
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }
}
