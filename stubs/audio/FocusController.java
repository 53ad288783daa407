// Stand-in for ExoPlayer's AudioFocusManager: the focus state, the last player command and focus abandonment.
package audio;

import playback.PlaybackAttributes;

public class FocusController {
    public PlaybackAttributes attributes;
    public int focusState;
    public int lastCommand;

    public void setFocusState(int state) {
        focusState = state;
    }

    public void executeCommand(int command) {
        lastCommand = command;
    }

    public void abandonFocus() {
        focusState = 0;
    }
}
