// Stand-in for ExoPlayer's HLS media source factory, built on an upstream data source factory.
package com.google.android.exoplayer2.source.hls;

import datasource.UpstreamProvider;
import mediasource.SourceFactory;

public final class HlsMediaSource$Factory implements SourceFactory {
    public HlsMediaSource$Factory(UpstreamProvider upstream) {
    }
}
