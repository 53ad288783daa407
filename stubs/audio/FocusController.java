// Stand-in for ExoPlayer's AudioFocusManager: the attributes; focus calls change nothing off-device.
package audio;

import playback.PlaybackAttributes;

public class FocusController {
    public PlaybackAttributes attributes;

    public void setFocusState(int state) {
    }

    public void executeCommand(int command) {
    }

    public void abandonFocus() {
    }
}
