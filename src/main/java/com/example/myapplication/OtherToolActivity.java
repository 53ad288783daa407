/*
 * Screen of tool buttons. Some handlers open another installed app by package name and call
 * MainListAdapter.openPlayStore when launchInstalledApp returns false; others start an activity
 * inside this app. onCreate builds the layout and reads the ad-free flag from Prefs. Only when
 * consent allows and the user is not ad-free does it request the banner and an interstitial, whose
 * callback fills mInterstitialAd. It also keeps the "historyList" extra from the starting intent.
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

import com.example.myapplication.mygrouppage.LeaveList;
import com.example.myapplication.story.StoryAutoReactActivity;
import com.example.myapplication.story.StoryExplorerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class OtherToolActivity extends AppCompatActivity{

    /**
     * Taken from the "historyList" intent extra in onCreate, so it is null when the starting
     * intent carried no such extra.
     */
    ArrayList<Parcelable> lstHistoryViewT;


    /**
     * Every external-tool handler follows the same rule: a false result from launchInstalledApp
     * leads to openPlayStore with the same package name.
     */
    @OnClick
    public void btnAutoPostGroup(){
        String packageName = "autoposter.social.free";
        if (!MainListAdapter.launchInstalledApp(OtherToolActivity.this, packageName)) {
            MainListAdapter.openPlayStore(OtherToolActivity.this, packageName);
        }
    }

    /**
     * Stays null until the load callback in onCreate stores an ad, and goes back to null when
     * loading fails; setInterstitialAd can also overwrite it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * False by default, so ads are requested unless Prefs holds a saved true.
     */
    private boolean userPrefersAdFree = false;

    @OnClick
    public void btnFriendRequest(){
        String packageName = "vn.friend.request.manager.free";
        if(!MainListAdapter.launchInstalledApp(this, packageName)){
            MainListAdapter.openPlayStore(this, packageName);
        }
    }

    public static void setInterstitialAd(OtherToolActivity activity, InterstitialAd ad) {
        activity.mInterstitialAd = ad;
    }

    @OnClick
    public void btnDelMessage(){
        String packageName = "vn.del.msg.free";
        if(!MainListAdapter.launchInstalledApp(this, packageName)){
            MainListAdapter.openPlayStore(this, packageName);
        }
    }

    @OnClick
    public void btnBulkMediaDownload(){
        String packageName = "fb.album.photo.downloader";
        if(!MainListAdapter.launchInstalledApp(this, packageName)){
            MainListAdapter.openPlayStore(this, packageName);
        }
    }

    @OnClick
    public void btnAvatarGuard(){
        String packageName = "profile.picture.guard.avatar";
        if(!MainListAdapter.launchInstalledApp(this, packageName)){
            MainListAdapter.openPlayStore(this, packageName);
        }
    }
    @OnClick
    public void btnStoryExplorer(){
        startActivity(new Intent(this, StoryExplorerActivity.class));
    }

    @OnClick
    public void btnAutoStoryReact(){
        startActivity(new Intent(this, StoryAutoReactActivity.class));
    }

    /**
     * LeaveList serves both this button and btnLeaveGroup; only the "type" extra differs, 0 here
     * and 1 there.
     */
    @OnClick
    public void btnUnlikePage(){
        Intent intent = new Intent(this, LeaveList.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @OnClick
    public void btnLeaveGroup(){
        Intent intent = new Intent(this, LeaveList.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick
    public void btnRankFriend(){
        String packageName = "vn.unfriend.ranking.free";
        if(!MainListAdapter.launchInstalledApp(this, packageName)){
            MainListAdapter.openPlayStore(this, packageName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_tool);
        // Runs after setContentView, so the views of activity_other_tool are already inflated.
        ButterKnife.bind(this);
        Toolbar mToolbar = findViewById(R.id.settBar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Other Fb Tool");

        Prefs prefs = new Prefs(this);
        userPrefersAdFree = prefs.isRemoveAd();
        AdView adView = findViewById(R.id.adView);


        // Both conditions must hold. When consent is refused but the user is not ad-free, no
        // request is made and the adView still stays visible, because it is hidden only for
        // ad-free users below.
        if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds() && !userPrefersAdFree) {
            AdRequest bannerRequest = new AdRequest.Builder().build();
            adView.loadAd(bannerRequest);

            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = interstitialRequestBuilder.build();

            InterstitialAd.load(this, getString(R.string.inter), adRequest, new InterstitialAdLoadCallback() {

                        // A failed load clears the field, so no earlier ad is kept.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            mInterstitialAd = null;
                        }

                        // The loaded ad is stored.
                        @Override
                        public void onAdLoaded(InterstitialAd previous) {
                            InterstitialAd ad = previous;
                            mInterstitialAd = ad;
                        }
                    });
        }

        // Hiding depends only on the ad-free flag and is independent of the consent check.
        if (userPrefersAdFree) {
            adView.setVisibility(View.GONE);
        }
        lstHistoryViewT = getIntent().getParcelableArrayListExtra("historyList");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // Home returns true after finish, so the item counts as handled; every other item goes
            // to the superclass.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
