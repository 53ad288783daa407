// Stand-in for ExoPlayer's RTSP media source factory (it opens its own connections).
package com.google.android.exoplayer2.source.rtsp;

import mediasource.SourceFactory;

public final class RtspMediaSource$Factory implements SourceFactory {
}
