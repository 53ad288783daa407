/*
 * Profile insight: the friends' reactions and comments on a profile's posts (FriendPostDataAdapter
 * rows), for a profile typed or picked from the saved friends.
 */
package com.example.myapplication.insight;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.Functions;
import com.example.myapplication.R;
import com.example.myapplication.SwitchClickListener;
import com.example.myapplication.database.Friend;
import com.example.myapplication.friendpicker.PersonDialog;
import com.example.myapplication.ui.ProfileInputView;

import app.transport.ActionHandler;

import java.util.ArrayList;

public class UserPostInsightActivity extends AppCompatActivity {
    ProfileInputView profileInputView;
    String uId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_post_insight, whose views supply settBar, profileInputView and
        // recyclerView.
        setContentView(R.layout.activity_post_insight);
        setSupportActionBar(findViewById(R.id.settBar));
        setTitle("Profile Insight");
        profileInputView = findViewById(R.id.profileInputView);
        // Type 4 marks this activity's picker, as type 3 does for ReactBoomActivity and type 0 for
        // UserTagViewerActivity.
        PersonDialog personDialog = new PersonDialog(this, new Functions(this).loadSavedFriends(), new ActionHandler(4, this));
        profileInputView.getProfileButton().setOnClickListener(new SwitchClickListener(0, personDialog));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the first item sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts on a new empty list and is kept in no field, so nothing in this class
        // adds rows after creation.
        recyclerView.setAdapter(new FriendPostDataAdapter(this, new ArrayList<>()));
    }

    /** The friend picked in the dialog (through ActionHandler type 4) fills the profile field. */
    public static void onFriendSelected(UserPostInsightActivity activity, Friend friend) {
        activity.profileInputView.setProfileText(friend.getName());
        // Inside this class uId is set only here; text typed into the field does not change it.
        activity.uId = friend.getId();
    }
}
