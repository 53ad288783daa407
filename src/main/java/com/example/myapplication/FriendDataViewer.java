/*
 * Shows a list of people taken either from a cached JSON response or from a background loader,
 * chosen by the int "type" extra. Types 1 and 2 filter the cached payload right away, while 3
 * starts a BackgroundLoader thread whose callback appends rows later. Both paths fill one list,
 * lst, which is handed to a HistoryDetailsAdapter on the RecyclerView at the end of onCreate.
 * Banner and interstitial ads are requested only when the consent manager allows it and the
 * ad-free preference is off. A list click passes the loaded interstitial to its b method and then
 * requests the next one.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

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
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class FriendDataViewer extends AppCompatActivity implements IOnClickListener {

    /**
     * Built at the end of onCreate over lst. The type 3 loader callback also reaches it, through a
     * task posted to the UI thread.
     */
    HistoryDetailsAdapter adapter;
    /**
     * Filled by FriendDataViewer_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Mode taken from the "type" extra. It defaults to 1 when the extra is absent.
     */
    int type;
    /**
     * Token from Functions.fetchDtsgToken, passed on to the type 3 loader.
     */
    String dtsg;
    /**
     * Holds the last ad delivered to the load callback's onAdLoaded, or null after onAdFailedToLoad
     * reports a failure or once the ad is shown. It stays null until the first load succeeds.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Read from Prefs.isRemoveAd in onCreate. When true, no ad request is made and the banner is
     * hidden.
     */
    private boolean userPrefersAdFree = false;



    /**
     * Set only on the type 3 path, so onDestroy has a thread to interrupt.
     */
    Thread runningThread;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null for types 1 and 2, which never start a thread.
        if (runningThread != null) {
            runningThread.interrupt();
            runningThread = null;
        }
    }

    @Override
    public final void onItemClick() {
        // Does nothing until an interstitial has loaded, or when the ad-free preference is on.
        // Otherwise it hands the current ad this activity, drops it and at once requests a
        // replacement, which onAdLoaded stores.
        if (mInterstitialAd != null) {
                if(!userPrefersAdFree){
                    mInterstitialAd.show(FriendDataViewer.this);
                    mInterstitialAd = null;
                // This reload does not consult GoogleMobileAdsConsentManager. It can only run
                // after an ad has loaded, and the first load happens only after onCreate passed
                // that check.
                AdRequest adRequest = new AdRequest.Builder().build();
                // onAdFailedToLoad clears the field so later clicks skip the ad. onAdLoaded
                // stores the loaded ad.
                InterstitialAd.load(this, getString(R.string.inter), adRequest, new InterstitialAdLoadCallback() {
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
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_data);
        ButterKnife.bind(this);
        Toolbar settingsToolbar = findViewById(R.id.settBar);
        setSupportActionBar(settingsToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.pgrBar);
        Prefs prefs = new Prefs(this);
        userPrefersAdFree = prefs.isRemoveAd();

        AdView mAdView = findViewById(R.id.adView);
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this);
        // Both ads need consent and no ad-free preference. If consent is missing but the
        // preference is off, the banner stays visible with no request made.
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

        // Only exactly 3 takes the loader branch below. For example, type 4 gets the third title
        // and a visible progress bar, yet goes through the parse loop, where no entry matches.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            setTitle("Deactivated Friends");
        } else if (type == 2) {
            setTitle("Strangers");
        } else {
            setTitle("Friends you unfriended");
            progressBar.setVisibility(View.VISIBLE);
        }

        Functions functions = new Functions(this);
        dtsg = functions.fetchDtsgToken();
        User user = functions.getCurrentUser();
        PreferencesManager pref = PreferencesManager.getInstance(this);
        // Cached response text. Types 1 and 2 expect a JSON object holding a "payload" object
        // whose values are keyed by id.
        String responseData = pref.getFrData();
        // Keys already turned into rows. A repeated key is skipped before its filters run.
        HashSet<String> seenIDs = new HashSet<>();
        // Shared by both branches and the adapter. The type 3 callback appends to it after the
        // adapter has been built.
        ArrayList<FriendView> lst = new ArrayList<>();

        if (type == 3) {



           // Runs on the loader thread. The work is posted to the UI thread because it touches
           // views and lst. A null result shows a toast instead of adding rows.
           IOnGetCloseFriendDone onGetCloseFriendDone = new IOnGetCloseFriendDone() {
                @Override
                public void onCloseFriendsLoaded(final ArrayList loaded) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            if (loaded != null) {
                                lst.addAll(loaded);
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(FriendDataViewer.this, "There is an error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            };

            // Started before the adapter exists. The callback's UI work is posted from this
            // thread, so it runs only after onCreate returns.
            Thread thread = new Thread(new BackgroundLoader(functions, dtsg, onGetCloseFriendDone, 1));
            thread.start();
            runningThread = thread;
        } else {
            try {

                // Any JSON error, such as a missing "thumbSrc", ends the loop in the empty catch
                // and keeps the rows added before it. An empty or unparsable cache gives an empty
                // list.
                JSONObject responseJSON = new JSONObject(responseData);
                JSONObject payload = responseJSON.getJSONObject("payload");
                Iterator<String> keys = payload.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject friend = payload.getJSONObject(key);
                    if (seenIDs.contains(key)) {
                        continue;
                    }
                    seenIDs.add(key);
                    // Type 1 keeps "friend" entries whose "uri" is the literal text "null". An
                    // entry with type "friend" and uri "null" becomes a row, while one with a real
                    // uri is skipped.
                    if (type == 1 && friend.getString("type").equals("friend")) {
                        String userid = friend.getString("id");
                        String profileImage = friend.getString("thumbSrc");
                        String userName = friend.getString("name");
                        String uri = friend.getString("uri");
                        if (uri.equals("null")) {
                            FriendView shareObj = new FriendView("", userName, profileImage, userid);
                            lst.add(shareObj);
                        }
                    } else if (type == 2 && !friend.getString("type").equals("friend")) {
                        String userid = friend.getString("id");
                        String profileImage = friend.getString("thumbSrc");
                        String userName = friend.getString("name");
                        if (!userName.contains("Facebook")) {
                            FriendView shareObj = new FriendView("", userName, profileImage, userid);
                            lst.add(shareObj);
                        }
                    }

                }
            } catch (Exception e) {

            }
        }

        // Built after both branches, so it sees the rows added synchronously. For type 3 the list
        // starts empty.
        adapter = new HistoryDetailsAdapter(this, lst, this, false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The value is already in pixels, since getDimensionPixelSize converts the dimension
        // resource.
        int verticalSpacingInDp = getResources().getDimensionPixelSize(R.dimen.item_spacing); // Adjust the value here
        recyclerView.addItemDecoration(new SpacingItemDecoration(verticalSpacingInDp));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen. Other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
