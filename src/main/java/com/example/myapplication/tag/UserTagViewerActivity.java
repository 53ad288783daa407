/*
 * Tag viewer for a profile typed or picked from the saved friends.
 */
package com.example.myapplication.tag;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.Functions;
import com.example.myapplication.R;
import com.example.myapplication.SwitchClickListener;
import com.example.myapplication.database.Friend;
import com.example.myapplication.friendpicker.PersonDialog;
import com.example.myapplication.ui.ProfileInputView;

import app.transport.ActionHandler;

/**
 * Same picker wiring as the insight screens, with its own handler type.
 */
public class UserTagViewerActivity extends AppCompatActivity {
    ProfileInputView profileInputView;
    String uId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the insight layout, so it relies on the profileInputView and settBar ids that
        // layout holds.
        setContentView(R.layout.activity_post_insight);
        setSupportActionBar(findViewById(R.id.settBar));
        setTitle("Tag Viewer");
        profileInputView = findViewById(R.id.profileInputView);
        // Type 0 ties picks to this class's onFriendSelected, apart from types 3 and 4 used by the
        // other profile screens.
        PersonDialog personDialog = new PersonDialog(this, new Functions(this).loadSavedFriends(), new ActionHandler(0, this));
        profileInputView.getProfileButton().setOnClickListener(new SwitchClickListener(0, personDialog));
    }

    /** The friend picked in the dialog (through ActionHandler type 0) fills the profile field. */
    public static void onFriendSelected(UserTagViewerActivity activity, Friend friend) {
        activity.profileInputView.setProfileText(friend.getName());
        // Inside this class uId changes only here, so typed text leaves it at the last picked id,
        // or null before any pick.
        activity.uId = friend.getId();
    }
}
