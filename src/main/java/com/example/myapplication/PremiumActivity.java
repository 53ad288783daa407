/*
 * Premium purchase screen. onCreate builds a billing handler l_2 from one product id and three
 * subscription ids, then a background thread installs an m_2 listener on it. Fetched entries are
 * split into "inapp" items and the rest. Once exactly three non-inapp entries have arrived, they
 * are sorted, appended after the in-app ones in finalList and shown through SubscriptionAdapter. A
 * completed or restored purchase sets the Prefs ad-removal flag, tapping a row passes a product id
 * to billingConnector.j, and onDestroy calls k on the handler.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.myapplication.adapter.SubscriptionAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import ra.l_2;
import ra.m_2;
import ta.a_2;
import ta.b_2;
import ta.c_2;
import ta.d_2;

public class PremiumActivity extends AppCompatActivity implements RecycleViewInterface{


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * These three ids make up subscriptionIds, which onCreate assigns to the handler's f field.
     */
    public static final String DEL_MSG_FREE_MONTHLY = "del.msg.free.monthly";
    public static final String DEL_MSG_FREE_WEEKLY = "del.msg.free.weekly";
    public static final String DEL_MSG_FREE_YEARLY = "del.msg.free.yearly";
    public static String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static String PRODUCT_ID = "com.still.friends.premium";
    private l_2 billingConnector;
    List<String> listProds = Arrays.asList(PRODUCT_ID);
    SubscriptionAdapter adapter;
    /**
     * Non-"inapp" entries from every fetch callback accumulate here, so the size check in d counts
     * across calls.
     */
    private final List<a_2> fetchedProductInfoList = new ArrayList<>();
    /**
     * Rows shown in the list: in-app entries first, then the sorted subscriptions; onItemClick
     * relies on this order.
     */
    private final List<a_2> finalList = new ArrayList<>();
    List<String> subscriptionIds = new ArrayList<>();
    Prefs prefs;

    /**
     * Static accessors let the listener built on the background thread reach the activity's
     * handler and lists.
     */
    public static l_2 getBillingConnector(PremiumActivity activity) {
        return activity.billingConnector;
    }

    public static List getFetchedProductInfoList(PremiumActivity activity) {
        return activity.fetchedProductInfoList;
    }

    public static List getFinalList(PremiumActivity activity) {
        return activity.finalList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Premium Screen");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        ButterKnife.bind(this);
        prefs = new Prefs(this);
        subscriptionIds.add(DEL_MSG_FREE_MONTHLY);
        subscriptionIds.add(DEL_MSG_FREE_WEEKLY);
        subscriptionIds.add(DEL_MSG_FREE_YEARLY);

        // All handler fields are set before e() is called. billingConnector is assigned only
        // afterwards, and the thread started next reads it, so the thread starts after that
        // assignment.
        l_2 productHandler = new l_2(this, LICENSE_KEY);
        productHandler.e = listProds;
        productHandler.f = subscriptionIds;
        productHandler.j = true;
        productHandler.k = true;
        productHandler.l = true;
        productHandler.e();
        billingConnector = productHandler;
        // The listener is attached on a separate thread, so its callbacks reach views through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getBillingConnector(PremiumActivity.this).d = new m_2() {
                    @Override
                    public void a(b_2 result) {
                        String productId = result.c;
                        // The toast shows only while the flag is still false; the flag is set
                        // right after, so later notices are skipped.
                        if (prefs.isRemoveAd() != true) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PremiumActivity.this, "You have purchased  " + productId + " successfully", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                        prefs.setRemoveAd(true);
                    }

                    @Override
                    public void b(List history) {
                        // With two restored purchases and the flag false, the first item shows a
                        // toast and sets the flag, and the second is saved silently.
                        Iterator iterator = history.iterator();
                        while (iterator.hasNext()) {
                            b_2 item = (b_2) iterator.next();
                            String s = item.c;
                            if (prefs.isRemoveAd() != true) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(PremiumActivity.this, "RESTORED previous purchase " + s, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            prefs.setRemoveAd(true);
                        }
                    }

                    @Override
                    public void c(d0.d_2 array) {
                        Log.d("BillingConnector", "Error type: " + (sa.a_2) array.i + " Response code: " + array.f + " Message: " + (String) array.t);
                        Toast.makeText(PremiumActivity.this, "Error type: " + (sa.a_2) array.i + " Response code: " + array.f + " Message: " + (String) array.t, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void d(List list) {
                        for (a_2 productInfo : (List<a_2>) list) {
                            Log.d("BillingConnector", "Product fetched: " + productInfo.c + " price " + productInfo.f);
                            // Entries whose d is not "inapp" wait here to be sorted; "inapp"
                            // entries go straight into finalList.
                            if (!productInfo.d.equals("inapp")) {
                                getFetchedProductInfoList(PremiumActivity.this).add(productInfo);
                            } else {
                                getFinalList(PremiumActivity.this).add(productInfo);
                            }
                        }

                        // Requires exactly three collected entries, matching the three
                        // subscription ids. With fewer the list stays hidden, and with more this
                        // branch never runs.
                        if (getFetchedProductInfoList(PremiumActivity.this).size() == 3) {
                            Collections.sort(getFetchedProductInfoList(PremiumActivity.this), new Comparator() {
                                @Override
                                public int compare(Object obj, Object obj2) {
                                    a_2 first = (a_2) obj;
                                    a_2 second = (a_2) obj2;
                                    // Orders by the b value of the first a entry of the first g
                                    // entry, largest first: b values 1, 3, 2 come out as 3, 2, 1.
                                    if (((c_2) ((d_2) first.g.get(0)).a.get(0)).b < ((c_2) ((d_2) second.g.get(0)).a.get(0)).b) {
                                        return 1;
                                    }
                                    return -1;
                                }
                            });
                            getFinalList(PremiumActivity.this).addAll(getFetchedProductInfoList(PremiumActivity.this));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // The adapter receives finalList itself and this activity as
                                    // its click interface.
                                    adapter = new SubscriptionAdapter(getApplicationContext(), getFinalList(PremiumActivity.this), PremiumActivity.this);
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(PremiumActivity.this, RecyclerView.VERTICAL, false));
                                    recyclerView.setAdapter(adapter);
                                }
                            });
                        }
                    }

                    @Override
                    public void e() {

                    }

                    @Override
                    public void f() {

                    }
                };
            }
        }).start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingConnector != null) {
            // Guarded because the handler is assigned only during onCreate.
            billingConnector.k();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(String result, int position) {
        // Position 0 buys PRODUCT_ID when it holds the in-app entry, which sits first in finalList
        // when fetched first; every other row uses the id the adapter passed.
        if (position == 0 && finalList.get(0).d.equals("inapp")) {
            billingConnector.j(this, PRODUCT_ID);
            return;
        }
        billingConnector.j(this, result);
    }
}
