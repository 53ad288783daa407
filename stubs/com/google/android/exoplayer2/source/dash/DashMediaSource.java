// Stand-in for ExoPlayer's DashMediaSource: its Factory, built on an upstream data source factory.
package com.google.android.exoplayer2.source.dash;

import datasource.UpstreamProvider;
import mediasource.SourceFactory;

public final class DashMediaSource {
    public static final class Factory implements SourceFactory {
        public final UpstreamProvider upstream;

        public Factory(UpstreamProvider upstream) {
            this.upstream = upstream;
        }
    }
}
