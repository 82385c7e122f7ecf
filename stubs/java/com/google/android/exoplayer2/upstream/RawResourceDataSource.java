/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: reads res/raw resources. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a raw resource addressed as {@code rawresource:///<id>}. open() checks that the resource
 * exists and gives its length.
 */
public final class RawResourceDataSource implements DataSource {

    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    /** Failure to read a raw resource. */
    public static class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) {
            super(message);
        }

        public RawResourceDataSourceException(IOException cause) {
            super(cause);
        }
    }

    private final Resources resources;
    private Uri uri;

    public RawResourceDataSource(Context context) {
        this.resources = context.getResources();
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    @Override
    public long open(DataSpec dataSpec) throws RawResourceDataSourceException {
        Uri target = dataSpec.uri;
        if (target == null || !RAW_RESOURCE_SCHEME.equals(target.getScheme())) {
            throw new RawResourceDataSourceException("URI must use scheme " + RAW_RESOURCE_SCHEME);
        }
        int id;
        try {
            id = Integer.parseInt(target.getLastPathSegment());
        } catch (NumberFormatException | NullPointerException e) {
            throw new RawResourceDataSourceException("Resource identifier must be an integer.");
        }
        long length;
        try {
            // Unlike ExoPlayer, which opens the resource's file descriptor and rejects compressed
            // resources, this stub opens a plain stream, takes the length from available(), and
            // closes the stream at once, so compressed resources pass.
            InputStream in = resources.openRawResource(id);
            try {
                length = in.available();
            } finally {
                in.close();
            }
        } catch (Resources.NotFoundException e) {
            throw new RawResourceDataSourceException("Resource is compressed or missing: " + id);
        } catch (IOException e) {
            throw new RawResourceDataSourceException(e);
        }
        uri = target;
        return length;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws RawResourceDataSourceException {
        uri = null;
    }
}
