// Stand-in for ExoPlayer's SsMediaSource: its Factory, built on an upstream data source factory.
package com.google.android.exoplayer2.source.smoothstreaming;

import datasource.UpstreamProvider;
import mediasource.SourceFactory;

public final class SsMediaSource {
    public static final class Factory implements SourceFactory {
        public Factory(UpstreamProvider upstream) {
        }
    }
}
