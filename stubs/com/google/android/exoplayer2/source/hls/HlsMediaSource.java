// Stand-in for ExoPlayer's HlsMediaSource: its Factory, built on an upstream data source factory.
package com.google.android.exoplayer2.source.hls;

import datasource.UpstreamProvider;
import mediasource.SourceFactory;

public final class HlsMediaSource {
    public static final class Factory implements SourceFactory {
        public Factory(UpstreamProvider upstream) {
        }
    }
}
