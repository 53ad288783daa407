/*
 * Lets the user look up a group or a page from a typed profile value and shows the results in a
 * list. Tapping the loading button clears the list and runs ListHelper.getAllDetails on a new
 * worker thread. Results come back through the ListGeneratorProgress callbacks: addItems appends
 * to the list the Adapter draws, and onInfoDone or onError ends the run. Banner and interstitial
 * ads load only when consent allows and the stored remove-ad preference is off.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.myapplication.friendpicker.PersonDialog;
import com.example.myapplication.grouppage.Adapter;
import com.example.myapplication.grouppage.ListGeneratorProgress;
import com.example.myapplication.grouppage.ListHelper;
import com.example.myapplication.grouppage.ListModel;
import com.example.myapplication.ui.LoadingButton;
import com.example.myapplication.ui.ProfileInputView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class GroupActivity extends AppCompatActivity implements ListGeneratorProgress {

    ProfileInputView profileInputView;
    RecyclerView recyclerView;
    LoadingButton loadingButton;

    /**
     * Backing list passed by reference to the Adapter, so every change to it must be followed by a
     * notify call.
     */
    List<ListModel> list = new ArrayList<>();
    Adapter adapter;
    public static final int DEFAULT_VALUE = 0;
    boolean isGroup;
    String uId;
    private InterstitialAd mInterstitialAd;
    /**
     * Worker of the running lookup, kept so onDestroy can interrupt it.
     */
    Thread runningThread;
    private boolean userPrefersAdFree = false;

    /**
     * Static setter InterstitialLoadCallback uses to store a loaded ad, or null after a failed
     * load.
     */
    public static void setInterstitialAd(GroupActivity activity, InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
    }

    @Override
    public void onInfoDone() {
        loadingButton.stopLoading();
        profileInputView.enableInput();
        Toast.makeText(this, isGroup ? "Get group info done" : "Get page info done", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addItems(ArrayList list) {
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String msg) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);
        Toolbar myToolbar = findViewById(R.id.settBar);
        setSupportActionBar(myToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // A missing "group" extra defaults to 1, so group mode is the default; an extra of 0 gives
        // the "Page Info" title and passes isPage as true to the worker.
        isGroup = getIntent().getIntExtra("group", 1) == 1;
        if (isGroup) {
            setTitle("Group Info");
        } else {
            setTitle("Page Info");
        }
        Prefs prefs = new Prefs(this);
        userPrefersAdFree = prefs.isRemoveAd();

        AdView adView = findViewById(R.id.adView);
        // The interstitial ends up in mInterstitialAd through InterstitialLoadCallback, not
        // through a return value.
        if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds() && !userPrefersAdFree) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.inter), adRequest2, new InterstitialLoadCallback(this));
        }

        if (userPrefersAdFree) {
            adView.setVisibility(View.GONE);
        }


        ArrayList savedList = new Functions(this).loadSavedFriends();
        // The dialog opens from the profile button, lists saved friends and reports a choice to
        // PersonSelectionHandler.
        PersonDialog personDialog = new PersonDialog(this, savedList, new PersonSelectionHandler(this));

        profileInputView = findViewById(R.id.profileInputView);
        loadingButton = findViewById(R.id.loadingButton);
        profileInputView.getProfileButton().setOnClickListener(new SwitchClickListener(DEFAULT_VALUE, personDialog));
        ListHelper listHelper = new ListHelper(this, 5);
        loadingButton.setOnClickListener(view -> {
            // Empty input returns before any loading state changes, so the button and input stay
            // usable.
            if (profileInputView.getProfileText().isEmpty()) {
                android.widget.Toast.makeText(this, "Please input profileURL", android.widget.Toast.LENGTH_SHORT).show();
                return;

            }
            // A second tap during a run does nothing, so the running worker's rows are not mixed
            // with another worker's.
            if (!loadingButton.isStart) {
                loadingButton.startLoading();
                profileInputView.disableInput();
            } else {
                return;
            }
            // Clearing before the worker starts drops the previous run's rows so results don't
            // mix.
            list.clear();
            adapter.notifyDataSetChanged();
            // values are taken on the UI thread before the worker starts
            String profileText = profileInputView.getProfileText();
            String userId = uId;
            boolean isPage = !isGroup;
            Thread thread = new Thread(() -> listHelper.getAllDetails(userId, profileText, isPage));
            thread.start();
            runningThread = thread;
        });
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new Adapter(list, this, 5, () -> {
            showInterstitialAd(GroupActivity.this);
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // interrupt only sets the flag; the worker stops early only if getAllDetails checks it or
        // blocks in an interruptible call.
        if (runningThread != null) {
            runningThread.interrupt();
            runningThread = null;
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

    /**
     * Shows the current ad, drops it and at once requests the next, whose callback stores it in
     * mInterstitialAd; does nothing when no ad is loaded or ad-free is on.
     */
    public static void showInterstitialAd(GroupActivity groupActivity) {
        if (groupActivity.mInterstitialAd != null && !groupActivity.userPrefersAdFree) {
            groupActivity.mInterstitialAd.show(groupActivity);
            groupActivity.mInterstitialAd = null;
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(groupActivity, groupActivity.getString(R.string.inter), adRequest2, new InterstitialLoadCallback(groupActivity));
        }
    }

    @Override
    public void onError(String err) {
        // Resets the button and input the same way as onInfoDone, so a failed run leaves the
        // screen usable, then shows the error text.
        loadingButton.stopLoading();
        profileInputView.enableInput();
        android.widget.Toast.makeText(this, err, android.widget.Toast.LENGTH_SHORT).show();
    }
}
