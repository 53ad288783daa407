/*
 * Automatic story reactions, opened from the other tools.
 */
package com.example.myapplication.story;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;

/**
 * Only sets the layout, toolbar and title; nothing else runs in this screen.
 */
public class StoryAutoReactActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_react_story_auto);
        // The toolbar has to be the action bar before setTitle for the title to show on it.
        setSupportActionBar(findViewById(R.id.settBar));
        setTitle("Auto Story React");
    }
}
