/*
 * Post search, opened from the friend tools.
 */
package com.example.myapplication.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;

/**
 * Only sets the layout, toolbar and title; no other work runs here.
 */
public class SearchAllActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        // The toolbar becomes the action bar first so the title set next appears on it.
        setSupportActionBar(findViewById(R.id.settBar));
        setTitle("Search Posts");
    }
}
