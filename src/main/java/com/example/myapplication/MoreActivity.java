/*
 * Runs a screen whose three buttons open FilterActivity, FriendToolActivity and DashBoardActivity,
 * with clicks routed through MoreActivity_ViewBinding after ButterKnife.bind. It passes the
 * history list it was started with on to FilterActivity. Ads are requested only when the consent
 * manager allows it and the remove-ad preference is off.
 */
package com.example.myapplication;


import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.dashboard.DashBoardActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class MoreActivity extends AppCompatActivity {
    private boolean userPrefersAdFree = false;
    private InterstitialAd mInterstitialAd;
    /**
     * Set at the end of onCreate from the launching intent. It is null when that intent carried no
     * historyList, and btnHistory then puts that null into its own intent.
     */
    ArrayList<Parcelable> lstHistoryViewT;

    @OnClick
    public void btnHistory() {
        Intent intent = new Intent(this, FilterActivity.class);
        intent.putParcelableArrayListExtra("historyList", lstHistoryViewT);
        startActivity(intent);
    }

    @OnClick
    public void btnFriendTool() {
        Intent intent = new Intent(this, FriendToolActivity.class);
        startActivity(intent);
    }

    @OnClick
    public void btnOtherTool() {
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // bind must come after setContentView, because the binding looks up the button ids in the
        // content view.
        ButterKnife.bind(this);
        Toolbar settingsBar = findViewById(R.id.settBar);
        setSupportActionBar(settingsBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("More");
        userPrefersAdFree = new Prefs(this).isRemoveAd();
        AdView mAdView = findViewById(R.id.adView);

        if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds()) {
            if (!userPrefersAdFree) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                AdRequest adRequest2 = new AdRequest.Builder().build();
                // mInterstitialAd is filled only from these callbacks: C stores the object it
                // receives and B resets the field to null.
                InterstitialAd.load(this, getString(R.string.inter), adRequest2, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });
            }
        }

        // Checked apart from consent, so an ad-free user never sees the banner whatever the
        // consent state.
        if (userPrefersAdFree) {
            mAdView.setVisibility(View.GONE);
        }

        lstHistoryViewT = getIntent().getParcelableArrayListExtra("historyList");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
