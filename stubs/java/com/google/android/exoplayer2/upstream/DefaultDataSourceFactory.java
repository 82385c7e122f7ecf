/* Stand-in for ExoPlayer 2.9-era API (com.google.android.exoplayer2), of which Maven Central serves only 2.14+ with a different API: the default data source factory. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Makes data sources for the app's own media (raw resources).
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public DataSource createDataSource() {
        return new RawResourceDataSource(context);
    }
}
