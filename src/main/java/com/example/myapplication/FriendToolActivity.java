/*
 * Acts as a menu screen. Each @OnClick method is wired by FriendToolActivity_ViewBinding after
 * ButterKnife.bind in onCreate, and starts another activity with an int extra that selects its
 * mode. onCreate sets up the toolbar and title. It then requests a banner and an interstitial
 * under the same consent and ad-free checks as FriendDataViewer, storing the interstitial in
 * mInterstitialAd.
 */
package com.example.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.insight.ReactBoomActivity;
import com.example.myapplication.insight.UserPostInsightActivity;
import com.example.myapplication.search.SearchAllActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class FriendToolActivity extends AppCompatActivity {
    /**
     * Read from the "historyList" extra in onCreate. It is null when the starting intent carries
     * no such extra.
     */
    ArrayList<Parcelable> lstHistoryViewT;
    /**
     * Set by the load callbacks in onCreate: the loaded ad on onAdLoaded, null on onAdFailedToLoad.
     */
    private InterstitialAd mInterstitialAd;
    private boolean userPrefersAdFree = false;

    @OnClick(R.id.profileInsight)
    public void profileInsight() {
        startActivity(new Intent(FriendToolActivity.this, UserPostInsightActivity.class));
    }

    @OnClick(R.id.btnDeactivate)
    public void btnDeactivate() {
        Intent friendS = new Intent(FriendToolActivity.this, com.example.myapplication.FriendDataViewer.class);
        // Type 1 opens FriendDataViewer as "Deactivated Friends", which filters cached "friend"
        // entries whose uri is "null".
        friendS.putExtra("type", 1);
        startActivity(friendS);

    }

    @OnClick(R.id.btnSearchPosts)
    public void btnSearchPosts() {
        Intent intent = new Intent(FriendToolActivity.this, SearchAllActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnStranger)
    public void btnStranger() {
        Intent friendS = new Intent(FriendToolActivity.this, com.example.myapplication.FriendDataViewer.class);
        // Type 2 gives the "Strangers" list of non-friend entries.
        friendS.putExtra("type", 2);
        startActivity(friendS);
    }

    @OnClick(R.id.btnYouDelThem)
    public void btnYouDelThem() {
        Intent friendS = new Intent(FriendToolActivity.this, com.example.myapplication.FriendDataViewer.class);
        // Type 3 is the only value that makes FriendDataViewer start its background loader.
        friendS.putExtra("type", 3);
        startActivity(friendS);
    }

    @OnClick(R.id.btnScanPages)
    public void btnScanPages() {
        Intent friendS = new Intent(FriendToolActivity.this, com.example.myapplication.GroupActivity.class);
        // GroupActivity gets "group" 0 here and 1 from btnScanGroups. The two methods differ only
        // in that value.
        friendS.putExtra("group", 0);
        startActivity(friendS);
    }

    @OnClick(R.id.btnScanGroups)
    public void btnScanGroups() {
        Intent friendS = new Intent(FriendToolActivity.this, com.example.myapplication.GroupActivity.class);
        friendS.putExtra("group", 1);
        startActivity(friendS);
    }


    @OnClick(R.id.btnViewTagInfo)
    public void btnViewTagInfo() {
        Intent friendS = new Intent(FriendToolActivity.this, com.example.myapplication.tag.UserTagViewerActivity.class);
        startActivity(friendS);
    }

    @OnClick(R.id.btnCommentBoom)
    public void btnCommentBoom() {
        Intent friendS = new Intent(FriendToolActivity.this, ReactBoomActivity.class);
        // ReactBoomActivity reads "comment": 1 here, and 0 from btnReactionBoom.
        friendS.putExtra("comment", 1);
        startActivity(friendS);
    }

    @OnClick(R.id.btnReactionBoom)
    public void btnReactionBoom() {
        Intent friendS = new Intent(FriendToolActivity.this, ReactBoomActivity.class);
        friendS.putExtra("comment", 0);
        startActivity(friendS);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_tool);
        // Must follow setContentView, because the binding looks the buttons up in the inflated
        // layout.
        ButterKnife.bind(this);
        Toolbar settingsToolbar = findViewById(R.id.settBar);
        setSupportActionBar(settingsToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("FriendTool");
       Prefs prefs = new Prefs(this);
        userPrefersAdFree = prefs.isRemoveAd();

        AdView mAdView = findViewById(R.id.adView);
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this);
        // Ads load only when consent allows it and the ad-free preference is off. The banner is
        // hidden only by the preference.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            if(!userPrefersAdFree){

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                AdRequest adRequestTwo = new AdRequest.Builder().build();
                InterstitialAd.load(this, getString(R.string.inter), adRequestTwo, new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        InterstitialAd interstitialAd = ad;
                        mInterstitialAd = interstitialAd;
                    }

                });
            }
        }
        if(userPrefersAdFree)
            mAdView.setVisibility(View.GONE);
        lstHistoryViewT = getIntent().getParcelableArrayListExtra("historyList");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home item closes the screen. Other items fall through to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
