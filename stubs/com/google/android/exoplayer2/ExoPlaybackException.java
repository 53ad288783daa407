// Stand-in for ExoPlayer's ExoPlaybackException: a checked playback failure.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
