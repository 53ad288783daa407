/*
 * Reaction boom ("comment" 0) or comment boom ("comment" 1) for a profile typed or picked from the saved friends.
 */
package com.example.myapplication.insight;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.Functions;
import com.example.myapplication.R;
import com.example.myapplication.SwitchClickListener;
import com.example.myapplication.database.Friend;
import com.example.myapplication.friendpicker.PersonDialog;
import com.example.myapplication.ui.ProfileInputView;

import app.transport.ActionHandler;

public class ReactBoomActivity extends AppCompatActivity {
    ProfileInputView profileInputView;
    String uId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, and any value other than 1 also gives the reaction variant;
        // the same flag picks both the layout and the title below.
        boolean comment = getIntent().getIntExtra("comment", 0) == 1;
        setContentView(comment ? R.layout.activity_comment_boom : R.layout.activity_react_boom);
        setSupportActionBar(findViewById(R.id.settBar));
        setTitle(comment ? "Comment Boom" : "Reaction Boom");
        profileInputView = findViewById(R.id.profileInputView);
        // The picker gets the friends saved at the time of creation and an ActionHandler of type 3
        // bound to this activity, which is how a pick comes back to onFriendSelected.
        PersonDialog personDialog = new PersonDialog(this, new Functions(this).loadSavedFriends(), new ActionHandler(3, this));
        // The profile button runs SwitchClickListener kind 0 with the picker dialog.
        profileInputView.getProfileButton().setOnClickListener(new SwitchClickListener(0, personDialog));
    }

    /** The friend picked in the dialog (through ActionHandler type 3) fills the profile field. */
    public static void onFriendSelected(ReactBoomActivity activity, Friend friend) {
        activity.profileInputView.setProfileText(friend.getName());
        // Inside this class uId is set only here, so typing in the field changes the shown text
        // but not the kept id.
        activity.uId = friend.getId();
    }
}
