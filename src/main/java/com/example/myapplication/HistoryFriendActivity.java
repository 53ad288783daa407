/*
 * Shows a history list passed in through the intent and uses row taps as the moment to show an
 * interstitial ad. The list arrives as a serializable extra and is drawn by HistoryDetailsAdapter.
 * Taps come back through IOnClickListener to onItemClick. Ads follow the same consent and
 * remove-ad rules as the other screens, and the interstitial is requested once, in onCreate.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.myapplication.adapter.HistoryDetailsAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class HistoryFriendActivity extends AppCompatActivity implements IOnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private InterstitialAd mInterstitialAd;
    private boolean userPrefersAdFree = false;

    /**
     * Static setter the anonymous load callback uses; null after a failed load makes onItemClick
     * show nothing.
     */
    public static void setInterstitialAd(HistoryFriendActivity activity, InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        Toolbar myToolbar = findViewById(R.id.settBar);
        setSupportActionBar(myToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true); // enable the back button in the app bar
        // Must run after setContentView, because it looks recyclerView up in the inflated layout;
        // the field is null until then.
        ButterKnife.bind(this);
        setTitle("History");
        Prefs prefs = new Prefs(this);
        userPrefersAdFree = prefs.isRemoveAd();

        // The "data" extra is cast without a check, so an extra of another type throws
        // ClassCastException here.
        ArrayList detailsArrayList = (ArrayList) getIntent().getSerializableExtra("data");
        // Passing this as the listener links row taps to onItemClick.
        HistoryDetailsAdapter historyDetailsAdapter = new HistoryDetailsAdapter(this, detailsArrayList, this, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(historyDetailsAdapter);

        AdView adView = findViewById(R.id.adView);
        if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds() && !userPrefersAdFree) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(
                    this,
                    getString(R.string.inter),
                    adRequest2,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            setInterstitialAd(HistoryFriendActivity.this, null);
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            setInterstitialAd(HistoryFriendActivity.this, interstitialAd);

                        }
                    });
        }

        // Ad-free users get the banner removed from the layout, so it takes no space.
        if (userPrefersAdFree) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick() {
        // Shows the ad requested in onCreate; no replacement is requested here.
        if (mInterstitialAd != null && !userPrefersAdFree) {
            mInterstitialAd.show(this);

        }
    }
}
