/*
 * Turns a raw audio resource id into an ExoPlayer media source for the voice-announcement classes,
 * which extend this class and call getRawUri once per clip. getRawUri opens a temporary
 * raw-resource data source to resolve the resource URI. It then wraps that URI in an extractor
 * source backed by buildDataSourceFactory, and closes the temporary source.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.pelvano.wangpay.R;

public abstract class BaseVoiceContrast implements VoiceContrast {
    Context mContext;

    public BaseVoiceContrast(Context context) {
        this.mContext = context;
    }

    /**
     * The URI is read from dataSource before close is called; the returned media source holds only
     * that URI, not the opened reader.
     */
    public MediaSource getRawUri(int name) {
        RawResourceDataSource dataSource = null;
        try {
            DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(name));
            dataSource = new RawResourceDataSource(mContext);
            dataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
        MediaSource mediaSources = new ExtractorMediaSource.Factory(buildDataSourceFactory(mContext, null)).createMediaSource(dataSource.getUri());
        try {
            dataSource.close();
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }

        return mediaSources;
    }

    /**
     * The null meter is passed straight through as the factory's transfer listener, and the user
     * agent string is built from the app_name string resource.
     */
    private DataSource.Factory buildDataSourceFactory(Context context, DefaultBandwidthMeter defaultBandwidthMeter) {
        return new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)), defaultBandwidthMeter);
    }
}
