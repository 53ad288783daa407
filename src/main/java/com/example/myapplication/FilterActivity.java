/*
 * Lists HistoryView items passed in through the "historyList" intent extra and filters them by
 * today, this week, this month or all, using the device's time zone. Each filter button highlights
 * itself and greys out the other three. It then builds a start and end time for
 * HistoryFilter.filterByTimeRange, stores the result in historyViewListDsp, and calls
 * refreshFilteredList. That method sorts the list, hands it to the adapter and shows an
 * interstitial ad if one is loaded. The Today filter is applied on start. The banner and
 * interstitial load only when consent allows requests and the user has not chosen ad-free.
 */
package com.example.myapplication;


import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.adapter.HistoryAdapter;
import com.example.myapplication.utils.HistoryFilter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;

public class FilterActivity extends AppCompatActivity {

    /**
     * The full list rebuilt from the intent extra; every filter method starts from it.
     */
    ArrayList<HistoryView> historyViewList;
    /**
     * The subset being displayed. refreshFilteredList sorts it in place and gives the same object
     * to the adapter.
     */
    ArrayList<HistoryView> historyViewListDsp;
    @BindView
    RecyclerView recyclerView;
    HistoryAdapter adapter;
    @BindView
    View filter;
    @BindView
    TextView tvHistory;

    int mode = 0;

    @BindView
    TextView btnFilterToday;
    @BindView
    TextView btnFilterWeek;
    @BindView
    TextView btnFilterMonth;
    @BindView
    TextView btnFilterAll;

    /**
     * Set by the load callbacks and cleared once shown, so it is null until a load succeeds, after
     * a load fails and after the ad is shown.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Must come after setContentView so the ids exist. It assigns the @BindView fields and
        // click handlers that btnFilterTodayCl uses a few lines later.
        ButterKnife.bind(this);
        Toolbar settBar = findViewById(R.id.settBar);
        setSupportActionBar(settBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("History Filter");

        // Read once here, so a later change to the preference is not seen until the activity is
        // created again.
        userPrefersAdFree = new Prefs(this).isRemoveAd();

        Intent intent = getIntent();

        // Kiểm tra xem List<HistoryView> có trong Intent hay không
        if (intent.hasExtra("historyList")) {
            ArrayList<Parcelable> parcelableList = intent.getParcelableArrayListExtra("historyList");

            // Chuyển đổi từ ArrayList<Parcelable> sang ArrayList<HistoryView>
            historyViewList = new ArrayList<>();
            // Items that are not HistoryView are dropped without notice.
            for (Parcelable parcelable : parcelableList) {
                if (parcelable instanceof HistoryView) {
                    historyViewList.add((HistoryView) parcelable);
                }
            }

            adapter = new HistoryAdapter(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // Runs only after the adapter is set, because refreshFilteredList writes adapter.list;
            // this gives the Today view on start.
            btnFilterTodayCl();
        }else{
            // Without the extra, the lists and adapter stay null and the filter row is hidden, so
            // its buttons cannot be tapped.
            tvHistory.setVisibility(View.VISIBLE);
            filter.setVisibility(View.GONE);
        }

        AdView mAdView = findViewById(R.id.adView);

        // The banner request and the interstitial load share this one gate.
        if(GoogleMobileAdsConsentManager.getInstance(this).canRequestAds() && !userPrefersAdFree) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.inter), adRequest2, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd resulte) {
                    mInterstitialAd = resulte;
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError p0) {
                    mInterstitialAd = null;
                }
            });
        }

        // Hidden only for ad-free users; when consent is missing the banner stays visible but no
        // request is made.
        if(userPrefersAdFree) mAdView.setVisibility(View.GONE);

    }

    /**
     * This initializer runs at construction, before onCreate overwrites the value.
     */
    private boolean userPrefersAdFree = false;

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick
    public void btnFilterWeekCl(){
        btnFilterWeek.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        btnFilterWeek.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_stroke));
        btnFilterToday.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterMonth.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterAll.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterToday.setBackground(null);
        btnFilterMonth.setBackground(null);
        btnFilterAll.setBackground(null);

        ArrayList<HistoryView> _historyViewList = historyViewList;
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime currentDateTime = ZonedDateTime.now(zoneId);
        // DayOfWeek.MONDAY adjusts within the same Monday-to-Sunday week, so a Sunday goes back
        // six days. Example: Wednesday the 10th at 15:30 gives Monday the 8th at 00:00, with the
        // end at Monday the 15th at 00:00.
        ZonedDateTime mondayOfCurrentWeek = currentDateTime.with(DayOfWeek.MONDAY).truncatedTo(ChronoUnit.DAYS);
        ZonedDateTime mondayOfNextWeek = mondayOfCurrentWeek.plusWeeks(1);
        historyViewListDsp = HistoryFilter.filterByTimeRange(_historyViewList, mondayOfCurrentWeek, mondayOfNextWeek);
        refreshFilteredList();
    }

    @OnClick
    public void btnFilterTodayCl(){
        btnFilterToday.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        btnFilterToday.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_stroke));
        btnFilterWeek.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterMonth.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterAll.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterWeek.setBackground(null);
        btnFilterMonth.setBackground(null);
        btnFilterAll.setBackground(null);

        ArrayList<HistoryView> _historyViewList = historyViewList;
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime currentDateTime = ZonedDateTime.now(zoneId);
        // Truncating gives local midnight. Example: the 10th at 15:30 becomes the 10th at 00:00,
        // and the range ends at the 11th at 00:00.
        ZonedDateTime currentDay = currentDateTime.truncatedTo(ChronoUnit.DAYS);
        ZonedDateTime nextDay = currentDay.plusDays(1);
        historyViewListDsp = HistoryFilter.filterByTimeRange(_historyViewList, currentDay, nextDay);
        refreshFilteredList();
    }

    @OnClick
    public void btnFilterMonthCl(){

        btnFilterMonth.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        btnFilterMonth.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_stroke));
        btnFilterWeek.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterToday.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterAll.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterWeek.setBackground(null);
        btnFilterToday.setBackground(null);
        btnFilterAll.setBackground(null);


        ArrayList<HistoryView> _historyViewList = historyViewList;
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime currentDateTime = ZonedDateTime.now(zoneId);
        // Example: the 10th at 15:30 becomes the 1st at 00:00. plusMonths carries December into
        // January of the next year.
        ZonedDateTime firstDayOfMonth = currentDateTime.withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS);
        ZonedDateTime firstDayOfNextMonth = firstDayOfMonth.plusMonths(1);
        historyViewListDsp = HistoryFilter.filterByTimeRange(_historyViewList, firstDayOfMonth, firstDayOfNextMonth);
        refreshFilteredList();

    }

    @OnClick
    public void btnFilterAllCl(){

        btnFilterAll.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        btnFilterAll.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_stroke));
        btnFilterWeek.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterMonth.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterToday.setTextColor(ContextCompat.getColor(this, R.color.text_second));
        btnFilterWeek.setBackground(null);
        btnFilterMonth.setBackground(null);
        btnFilterToday.setBackground(null);

        ArrayList<HistoryView> _historyViewList = historyViewList;
        // No copy is made. The displayed list is the same object as historyViewList, so the sort
        // in refreshFilteredList reorders the full list as well.
        historyViewListDsp = _historyViewList;
        refreshFilteredList();

    }

    public final void refreshFilteredList(){
        // SẮP XẾP THEO DANH SÁCH
        Collections.sort(historyViewListDsp, new MainActivity.MySort());

        // The adapter receives this list object itself, and g() is then called on the adapter.
        adapter.list = historyViewListDsp;
        adapter.notifyDataSetChanged();

        // Every filter tap, including the initial Today filter, reaches this point. The ad just
        // shown is dropped; the new load's callback sets the next one or leaves null.
        if(mInterstitialAd != null && !userPrefersAdFree) {
            mInterstitialAd.show(this);
            mInterstitialAd = null;

            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.inter), adRequest2, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd resulte) {
                    mInterstitialAd = resulte;
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError p0) {
                    mInterstitialAd = null;
                }
            });
        }
    }
}
