// Stand-in for ExoPlayer's RtspMediaSource, holding its playback exception type.
package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;

public class RtspMediaSource {
    /** An RTSP failure during playback. */
    public static final class RtspPlaybackException extends IOException {
        public RtspPlaybackException(Throwable cause) {
            super(cause);
        }
    }
}
