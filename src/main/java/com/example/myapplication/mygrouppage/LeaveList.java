/*
 * Screen that lists the current account's liked pages (type 0) or joined groups (any other type)
 * so the user can pick entries to leave. On create it reads a per-account cached list from
 * preferences and either starts ListHelper's generator thread or has ListHelper load the saved
 * list. ListHelper gets this activity as its ListGeneratorProgress, so results come back through
 * onItemsLoaded, onStatusUpdate and onLoadFinished into modelList, which the adapter, the sort
 * spinner and the update button share. Selected entries are handed to LeaveMain.
 */
package com.example.myapplication.mygrouppage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.Functions;
import com.example.myapplication.GoogleMobileAdsConsentManager;
import com.example.myapplication.Prefs;
import com.example.myapplication.R;
import com.example.myapplication.adapter.WebviewDialog;
import com.example.myapplication.grouppage.Adapter;
import com.example.myapplication.grouppage.ListGeneratorProgress;
import com.example.myapplication.grouppage.ListHelper;
import com.example.myapplication.grouppage.ListModel;
import com.example.myapplication.grouppage.Sort;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaveList  extends AppCompatActivity implements ListGeneratorProgress {
    TextView friendsCountTv,nameTv;
    Functions functions;
    RecyclerView recyclerView;
    Adapter adapter;
    /**
     * Shared by reference with the adapter built in onCreate and with Sort, which reorders it in
     * place; loads append to it and the update button clears it.
     */
    List<ListModel> modelList = new ArrayList<>();
    LinearLayout profileLayout;
    ProgressBar progressBar;
    Context context;
    /**
     * The generator thread last started, from onCreate or the update button, is kept here so
     * that onDestroy can interrupt it.
     */
    Thread runningThread;
    Handler handler;
    WebviewDialog webviewDialog;
    Loader loader;
    Dialog animation;
    private InterstitialAd mInterstitialAd;
    Button unfriendBtn;
    Spinner spinner;
    /**
     * The spinner position (0 for "Time ↓", 1 for "Time ↑") is what SortSelectedListener passes to
     * Sort.sortList.
     */
    String[] items = new String[]{"Time ↓","Time ↑"};
    Boolean isOnActivity = true;
    private boolean userPrefersAdFree = false;
    LinearLayout updateListBtn;
    int selectCount = 0;

    ListHelper listHelper;
    /**
     * 0 selects the liked-pages wording and hides the sort spinner; any other value, including the
     * default 1, uses the groups wording.
     */
    int type;
    CheckBox checkBox;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * Called by the InterstitialLoadListener load callback with the loaded ad, or with null after a failed
     * load.
     */
    public static void setInterstitialAd(LeaveList leaveList, InterstitialAd interstitialAd) {
        leaveList.mInterstitialAd = interstitialAd;
    }
    // Shows the loaded interstitial, drops it and starts loading the next one
    public static void loadInterstitialAd(LeaveList leaveList) {
        // With no ad held, or with ads removed, the call does nothing, so callers can invoke it on
        // every click.
        if (leaveList.mInterstitialAd != null && !leaveList.userPrefersAdFree) {
            leaveList.mInterstitialAd.show(leaveList);
            leaveList.mInterstitialAd = null;
            AdRequest.Builder adRequest = new AdRequest.Builder();
            AdRequest param = adRequest.build();
            InterstitialAd.load(leaveList, leaveList.getString(R.string.inter), param, new InterstitialLoadListener(leaveList));
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leave1);
        progressBar = findViewById(R.id.progressBar);

        Prefs prefs = new Prefs(this);

        userPrefersAdFree = prefs.isRemoveAd();

        AdView mAdView = findViewById(R.id.adView);

        // When consent blocks requests but ads are not removed, the banner stays visible without a
        // request; only the ad-free preference hides it below.
        if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds() && !userPrefersAdFree) {

            AdRequest.Builder adRequest = new AdRequest.Builder();
            mAdView.loadAd(adRequest.build());

            AdRequest.Builder interstitialRequest = new AdRequest.Builder();
            AdRequest param = interstitialRequest.build();
            InterstitialAd.load(this, getString(R.string.inter), param, new InterstitialLoadListener(this));

        }
        if(userPrefersAdFree) {
            mAdView.setVisibility(View.GONE);

        }
        Intent i = getIntent();
        type = i.getIntExtra("type",1);
        updateListBtn = findViewById(R.id.update_btn);
        updateListBtn.setVisibility(View.GONE);
        webviewDialog = new WebviewDialog();
        webviewDialog.context = this;
        spinner = findViewById(R.id.spinner);
        functions = new Functions(this);
        recyclerView = findViewById(R.id.recyclerView);
        profileLayout = findViewById(R.id.profile_layout);
        friendsCountTv = findViewById(R.id.friendsCountTv);
        nameTv = findViewById(R.id.nameTv);
        checkBox = findViewById(R.id.checkbox);
        unfriendBtn = findViewById(R.id.unfriend_btn);
        context = this;
        // Bound to the main looper so that status text reaches the loader on the UI thread,
        // whatever thread calls onStatusUpdate.
        handler = new Handler(this.getMainLooper());
        loader = new Loader(this);
        listHelper = new ListHelper(this,type);
        adapter = new Adapter(   null,  this, type, new DetailsClickListener(this));
        animation = new Dialog(this);
        animation.setContentView(R.layout.loadingview);

        if(type == 0) {
            nameTv.setText("Leave from liked pages");
            unfriendBtn.setText("UNLIKE");
            spinner.setVisibility(View.INVISIBLE);

        }
        else {
            nameTv.setText("Leave from joined groups");
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, items);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new SortSelectedListener(this));
        // This adapter, built on modelList, replaces the one above and is the one the checkbox,
        // sort and unlike or unfriend button act on.
        adapter = new Adapter(modelList, context, 0, new DetailsClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The key joins the account's c_user, "leave_list_data" and type: c_user "123" with type 0
        // gives "123leave_list_data0", so each account and mode has its own cache.
        String data = functions.getPreference(functions.getCurrentUser().c_user + "leave_list_data"+type);
        // The stored text "null" or an empty JSON array both count as no cache and trigger a fresh
        // generation.
        if (data.equals("null") || data.equals("[]")) {

            progressBar.setVisibility(View.VISIBLE);
            runningThread =listHelper.startListGenerator();



        }
        else {

            listHelper.loadSavedList();
        }

        checkBox.setOnClickListener(new SelectAllClickListener(this));

        updateListBtn.setOnClickListener(new UpdateClickListener(this));
        unfriendBtn.setOnClickListener(new LeaveClickListener(this));

        profileLayout.setOnClickListener(new ProfileClickListener(this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(runningThread!=null) {
            // interrupt only raises the thread's flag, so the generator stops only where it checks
            // the flag or is blocked.
            runningThread.interrupt();

            runningThread = null;
        }


    }

    @Override
    public final void onPause() {
        super.onPause();
        isOnActivity = false;
    }

    @Override
    public final void showToast(String msg) {

        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();

    }

    @Override
    public final void onLoadFinished() {

        loader.dismiss();
        progressBar.setVisibility(View.GONE);

    }


    @Override
    public final void onItemsLoaded(ArrayList<ListModel> list) {
        // Batches are appended, not replaced: batches of 3 and 2 items show "Count : 5". The
        // update button clears the list first so that entries are not counted twice.
        modelList.addAll(list);
        adapter.notifyDataSetChanged();
        friendsCountTv.setText("Count : "+modelList.size());

        progressBar.setVisibility(View.GONE);


    }

    @Override
    public final void onStatusUpdate(String status) {
        handler.post(new ShowStatusRunnable(this, status));

    }

    public interface IOnClickDetails {}

    /**
     * Spinner listener that counts selections, sorts the shared modelList in place by the chosen
     * position, and offers an interstitial on every selection.
     */
    static class SortSelectedListener implements AdapterView.OnItemSelectedListener {
        final LeaveList leaveList;

        public SortSelectedListener(LeaveList leaveList) {
            this.leaveList = leaveList;
        }

        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            this.leaveList.selectCount = this.leaveList.selectCount + 1;
            // The first selection happens when the spinner is set up, so sorting starts with the second one
            if (this.leaveList.selectCount > 1) {
                (new Sort(this.leaveList.context, this.leaveList.modelList)).sortList(position);
                this.leaveList.adapter.notifyDataSetChanged();
            }

            // This also runs for the initial setup selection, which does not sort.
            LeaveList.loadInterstitialAd(this.leaveList);
        }

        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Details-click callback for both adapters built in onCreate; every click only offers an
     * interstitial through loadInterstitialAd.
     */
    static class DetailsClickListener implements com.example.myapplication.grouppage.IOnClickDetails {
        final LeaveList leaveList;

        public DetailsClickListener(LeaveList leaveList) {
            this.leaveList = leaveList;
        }

        public final void onDetailsClick() {
            LeaveList.loadInterstitialAd(this.leaveList);
        }
    }

    /**
     * Select-all checkbox: when checked, the adapter selects everything; when unchecked, its
     * selectedList is emptied and then its notifyDataSetChanged() is called.
     */
    static class SelectAllClickListener implements View.OnClickListener {
        final LeaveList leaveList;

        public SelectAllClickListener(LeaveList leaveList) {
            this.leaveList = leaveList;
        }

        public final void onClick(View view) {
            if (this.leaveList.checkBox.isChecked()) {
                this.leaveList.adapter.selectAll();
            } else {
                this.leaveList.adapter.selectedList.clear();
                this.leaveList.adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Update button: it empties modelList and the rows shown, shows the progress bar and starts a new
     * generation, whose batches then refill the list; its thread is kept for onDestroy.
     */
    static class UpdateClickListener implements View.OnClickListener {
        final LeaveList leaveList;

        public UpdateClickListener(LeaveList leaveList) {
            this.leaveList = leaveList;
        }

        public final void onClick(View view) {
            // Clearing first keeps onItemsLoaded from appending the new results after the old ones.
            this.leaveList.modelList.clear();
            this.leaveList.adapter.notifyDataSetChanged();
            LeaveList.loadInterstitialAd(this.leaveList);
            this.leaveList.progressBar.setVisibility(View.VISIBLE);
            this.leaveList.runningThread = this.leaveList.listHelper.startListGenerator();
        }
    }

    /**
     * Unlike or unfriend button: with nothing selected it shows a toast; otherwise it sends the
     * selected entries and the type to LeaveMain and closes this screen.
     */
    static class LeaveClickListener implements View.OnClickListener {
        final LeaveList leaveList;

        public LeaveClickListener(LeaveList leaveList) {
            this.leaveList = leaveList;
        }

        public final void onClick(View view) {
            this.leaveList.animation.show();
            if (this.leaveList.adapter.selectedList.size() == 0) {
                Toast.makeText(this.leaveList.context, "No item is selected", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this.leaveList, LeaveMain.class);
                // The cast throws ClassCastException at runtime if the adapter's list object is not
                // Serializable.
                intent.putExtra("sList", (Serializable)this.leaveList.adapter.selectedList);
                intent.putExtra("type", this.leaveList.type);
                this.leaveList.startActivity(intent);
                // The flag is cleared before finish, just as onPause does.
                this.leaveList.isOnActivity = false;
                this.leaveList.finish();
            }

            this.leaveList.animation.dismiss();
        }
    }

    /**
     * On each click it opens the profile page in a new full-screen dialog of the shared
     * WebviewDialog, with its profileId reset to empty.
     */
    static class ProfileClickListener implements View.OnClickListener {
        final LeaveList leaveList;

        public ProfileClickListener(LeaveList leaveList) {
            this.leaveList = leaveList;
        }

        public final void onClick(View view) {
            this.leaveList.webviewDialog.showProfileDialog("https://m.facebook.com/profile.php", "");
        }
    }

    /**
     * Ad load callback: onAdFailedToLoad clears mInterstitialAd after a failure, so
     * loadInterstitialAd skips it, and onAdLoaded stores the received ad.
     */
    static class InterstitialLoadListener extends InterstitialAdLoadCallback {
        final LeaveList leaveList;

        public InterstitialLoadListener(LeaveList leaveList) {
            this.leaveList = leaveList;
        }

        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            LeaveList.setInterstitialAd(this.leaveList, null);
        }

        public final void onAdLoaded(InterstitialAd interstitialAd) {
            LeaveList.setInterstitialAd(this.leaveList, interstitialAd);
        }
    }

    /**
     * Runnable posted by onStatusUpdate; on the UI thread it shows the loader with the latest status
     * text until onLoadFinished dismisses it.
     */
    static class ShowStatusRunnable implements Runnable {
        final String status;
        final LeaveList leaveList;

        public ShowStatusRunnable(LeaveList leaveList, String status) {
            this.leaveList = leaveList;
            this.status = status;
        }

        public final void run() {
            this.leaveList.loader.show();
            this.leaveList.loader.setText(this.status);
        }
    }
}
