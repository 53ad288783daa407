// Stand-in for ExoPlayer's RtspMediaSource: its playback exception type and its Factory (which opens its own connections).
package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;

import mediasource.SourceFactory;

public class RtspMediaSource {
    /** An RTSP failure during playback. */
    public static final class RtspPlaybackException extends IOException {
        public RtspPlaybackException(Throwable cause) {
            super(cause);
        }
    }

    public static final class Factory implements SourceFactory {
    }
}
