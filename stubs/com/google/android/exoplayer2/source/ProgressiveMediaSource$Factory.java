// Stand-in for ExoPlayer's progressive media source factory, built on an upstream data source factory.
package com.google.android.exoplayer2.source;

import datasource.UpstreamProvider;
import mediasource.SourceFactory;

public final class ProgressiveMediaSource$Factory implements SourceFactory {
    public ProgressiveMediaSource$Factory(UpstreamProvider upstream) {
    }
}
