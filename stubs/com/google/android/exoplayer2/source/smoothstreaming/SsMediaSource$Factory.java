// Stand-in for ExoPlayer's SmoothStreaming media source factory, built on an upstream data source factory.
package com.google.android.exoplayer2.source.smoothstreaming;

import datasource.UpstreamProvider;
import mediasource.SourceFactory;

public final class SsMediaSource$Factory implements SourceFactory {
    public SsMediaSource$Factory(UpstreamProvider upstream) {
    }
}
