/*
 * Story explorer, opened from the other tools.
 */
package com.example.myapplication.story;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;

/**
 * Only sets the layout, toolbar and title; the screen itself starts no other work.
 */
public class StoryExplorerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_explorer);
        // Setting the toolbar as action bar first lets the following title appear on it.
        setSupportActionBar(findViewById(R.id.settBar));
        setTitle("Story Explorer");
    }
}
