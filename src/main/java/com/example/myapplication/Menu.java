/*
 * Shows the main menu screen. It loads a banner ad into adView, hides the premium card and builds
 * five MainActivityButtonModel entries for a MainListAdapter shown in recyclerView. It then starts
 * MobileAds initialization with an AdsInitTask.
 */
package com.example.myapplication;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Menu extends AppCompatActivity {

    Context context;
    Functions functions;
    MainListAdapter mainListAdapter;
    boolean isPremium = false;
    Prefs prefs;
    String tag = "Menu_";
    boolean isInitad = false;
    int counter = 0;
    CardView premiumLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        premiumLayout = findViewById(R.id.gp);
        functions = new Functions(this);
        context = this;
        prefs = new Prefs(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        premiumLayout.setVisibility(View.GONE);
        isPremium = true;

        // load menu
        List<MainActivityButtonModel> list = new ArrayList<>();
        // The second argument is the id MainListAdapter switches on when a card is tapped, so ids
        // 0 to 4 must stay matched to those branches.
        list.add(new MainActivityButtonModel("Who Unfriended Me", 0));
        list.add(new MainActivityButtonModel("Rate Us", 1));
        list.add(new MainActivityButtonModel("Profile Picture Guard", 2));
        list.add(new MainActivityButtonModel("Delete Messenger Messages", 3));
        list.add(new MainActivityButtonModel("Ranking Friends", 4));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mainListAdapter = new MainListAdapter();
        // The adapter takes no constructor arguments, so list, context and activity must be
        // assigned before setAdapter. Binding or counting rows with list unset would throw
        // NullPointerException.
        mainListAdapter.list = list;
        mainListAdapter.context = this;
        mainListAdapter.activity = this;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mainListAdapter);
        premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        MobileAds.initialize(this, new AdsInitTask(1));
    }
}
