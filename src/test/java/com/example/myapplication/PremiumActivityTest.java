/*
 * Tests PremiumActivity's product list, a failed purchase, a paid purchase and an unknown product
 * id. open() sets listProds before setup so the screen queries those products when it connects. It
 * then advances the looper until the adapter exists, which marks the fetched list as shown. The
 * activity field keeps the last opened screen so tests can reach its prefs and billing connector.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumActivityTest {
    private PremiumActivity activity;

    /** Opens the screen and waits until the fetched products are listed. */
    private RecyclerView open() {
        return open(Arrays.asList(PremiumActivity.PRODUCT_ID));
    }

    /** Opens the screen asking for these in-app products. */
    private RecyclerView open(List<String> products) {
        ActivityController<PremiumActivity> screen = Robolectric.buildActivity(PremiumActivity.class);
        // The activity is taken before setup so listProds is already set when onCreate starts the
        // product query.
        activity = screen.get();
        activity.listProds = products;
        screen.setup();
        // At most 100 steps of 50 ms looper time; if the adapter never appears the list stays
        // empty and the row checks below fail.
        for (int i = 0; i < 100 && activity.adapter == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity.recyclerView;
    }

    private String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private void tap(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheProductFirstThenSubscriptionsByPrice() {
        RecyclerView list = open();
        assertEquals("Premium Screen", activity.getActionBar().getTitle());
        assertEquals(android.app.ActionBar.DISPLAY_HOME_AS_UP, activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP);
        // One in-app product followed by three subscriptions, listed from the highest price down.
        assertEquals(4, list.getChildCount());
        assertEquals("Remove ads forever", row(list, 0, R.id.name));
        assertEquals("$19.99", row(list, 1, R.id.price));
        assertEquals("$2.99", row(list, 2, R.id.price));
        assertEquals("$0.99", row(list, 3, R.id.price));
    }

    @Test
    public void unpaidPurchaseShowsTheErrorAndKeepsAds() {
        // Row 1 is a subscription; an unpaid purchase shows a billing error toast and leaves
        // removeAd false.
        tap(open(), 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error type: BILLING_UNAVAILABLE"));
        assertFalse(new Prefs(activity).isRemoveAd());
        // Without the in-app product, the first row is a subscription and that is what it buys.
        tap(open(Collections.emptyList()), 0);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Billing is unavailable: del.msg.free.yearly was not paid"));
    }

    @Test
    public void paidPurchaseRemovesAds() {
        tap(open(), 0);
        // The store's answer for a paid purchase, which the billing stand-in never gives.
        PremiumActivity.getBillingConnector(activity).d.a(new ta.b_2(PremiumActivity.PRODUCT_ID));
        // The purchase result is handled on the main looper, so it is idled before the toast and
        // the flag are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You have purchased  " + PremiumActivity.PRODUCT_ID + " successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(new Prefs(activity).isRemoveAd());
    }

    @Test
    public void unknownProductIsReportedMissing() {
        open();
        // An id that is not among the fetched products gives the PRODUCT_NOT_EXIST toast naming
        // that id.
        activity.onItemClick("no.such.product", 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error type: PRODUCT_NOT_EXIST Response code: 99 Message: The product id: no.such.product"
                + " doesn't seem to exist on Play Console", ShadowToast.getTextOfLatestToast());
    }
}
