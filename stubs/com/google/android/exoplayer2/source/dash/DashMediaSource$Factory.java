// Stand-in for ExoPlayer's DASH media source factory, built on an upstream data source factory.
package com.google.android.exoplayer2.source.dash;

import datasource.UpstreamProvider;
import mediasource.SourceFactory;

public final class DashMediaSource$Factory implements SourceFactory {
    public final UpstreamProvider upstream;

    public DashMediaSource$Factory(UpstreamProvider upstream) {
        this.upstream = upstream;
    }
}
