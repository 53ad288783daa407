// Stand-in for ExoPlayer's ProgressiveMediaSource: its Factory, built on an upstream data source factory.
package com.google.android.exoplayer2.source;

import datasource.UpstreamProvider;
import mediasource.SourceFactory;

public final class ProgressiveMediaSource {
    public static final class Factory implements SourceFactory {
        public Factory(UpstreamProvider upstream) {
        }
    }
}
