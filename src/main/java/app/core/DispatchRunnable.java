/*
 * Holds a target object and an int code, and on run() hands the code to one handler chosen by
 * kind. Kind 0 calls D on a u4_2 target. Kinds 1 and 2 pass the code to static helpers of the two
 * activities. Kind 3 treats the code as an AudioManager focus change for the listener's
 * controller. Any other kind passes the code and the side sheet's view to SideSheetBehavior.z.
 */
package app.core;

import android.media.AudioManager;
import android.view.View;

import audio.FocusController;
import audio.FocusListener;

import com.example.myapplication.MainActivity;
import com.example.myapplication.dashboard.DashBoardActivity;
import com.google.android.gms.internal.ads.v81;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import playback.PlaybackAttributes;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;

    public DispatchRunnable(Object target, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        // Each branch casts target to the type its kind expects, so a target of the wrong type
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ((u4_2) this.target).D(this.code);
                return;
            case 1:
                MainActivity.updateProfileAndFriends((MainActivity) this.target, this.code);
                return;
            case 2:
                DashBoardActivity.handleCode((DashBoardActivity) this.target, this.code);
                return;
            case 3:
                FocusListener listener = (FocusListener) this.target;
                FocusController controller = listener.controller;
                // Throws NullPointerException here if the listener has no controller, before any
                // focus handling starts.
                controller.getClass();
                int focusChange = this.code;
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        controller.setFocusState(1);
                        controller.executeCommand(1);
                        return;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        controller.executeCommand(-1);
                        controller.abandonFocus();
                        return;
                    // Both transient-loss cases break out of the switch into the shared logic
                    // below; only the duck case can end up in state 3.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        break;
                    // An unrecognised focus value is logged, and the controller's state and
                    // commands are left as they were.
                    default:
                        v81.r("Unknown focus change type: ", focusChange, "AudioFocusManager");
                        return;
                }
                // Ducking with no attributes, or with a contentType other than 1, sets state 3 and
                // issues no command. A transient loss, or ducking with contentType 1, falls
                // through to command 0 and state 2.
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    PlaybackAttributes attributes = controller.attributes;
                    if (!(attributes != null && attributes.contentType == 1)) {
                        controller.setFocusState(3);
                        return;
                    }
                }
                controller.executeCommand(0);
                controller.setFocusState(2);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = sideSheetBehavior.T.get();
                // If get() returns no view, the code is dropped and z is not called.
                if (view != null) {
                    sideSheetBehavior.z(this.code, view, false);
                    return;
                }
                return;
        }
    }
}
