// Stand-in for the Play Billing connector: lists requested products from stubs/billing-catalogue.tsv and answers purchases unpaid.
package ra;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.TaskRunnable;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ta.a_2;
import ta.b_2;
import ta.c_2;
import ta.d_2;

public class l_2 {
    public List<String> e = new ArrayList<>();
    public List<String> f = new ArrayList<>();
    public boolean j;
    public boolean k;
    public boolean l;
    public volatile m_2 d;
    private final Handler ui = new Handler(Looper.getMainLooper());
    private boolean released;

    public l_2(Context context, String licenseKey) {
    }

    /** Connects and fetches the requested in-app products and subscriptions on the main thread. */
    public void e() {
        ui.post(this::fetch);
    }

    private void fetch() {
        if (released) {
            return;
        }
        if (d == null) {
            // The caller attaches its listener after connecting: wait for it like a slow connection.
            ui.postDelayed(this::fetch, 50);
            return;
        }
        List<a_2> found = new ArrayList<>();
        for (a_2 product : catalogue().values()) {
            if (product.d.equals("inapp") ? e.contains(product.c) : f.contains(product.c)) {
                found.add(product);
            }
        }
        d.d(found);
        d.b(new ArrayList<b_2>());
    }

    /** Purchase: unknown ids report product-not-found; known ones are answered unpaid. */
    public void j(Activity activity, String productId) {
        a_2 product = catalogue().get(productId);
        if (product == null) {
            ui.post(new TaskRunnable(this, 15, productId));
        } else {
            ui.post(() -> d.c(new d0.d_2(sa.a_2.BILLING_UNAVAILABLE,
                    "Billing is unavailable: " + productId + " was not paid", 3, 16)));
        }
    }

    /** Releases the connection: nothing more is delivered. */
    public void k() {
        released = true;
        ui.removeCallbacksAndMessages(null);
    }

    /** Lines of id, type, title, price, price in micros, separated by tabs; # starts a comment. */
    private static Map<String, a_2> catalogue() {
        Map<String, a_2> products = new LinkedHashMap<>();
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/billing-catalogue.tsv"))) {
                String[] p = line.split("\t");
                if (line.startsWith("#") || p.length < 5) {
                    continue;
                }
                List<d_2> offers = new ArrayList<>();
                if (!p[1].equals("inapp")) {
                    offers.add(new d_2(Collections.singletonList(new c_2(p[3], Long.parseLong(p[4])))));
                }
                products.put(p[0], new a_2(p[0], p[1], p[2], p[3], offers));
            }
        } catch (IOException ex) {
            throw new IllegalStateException("billing catalogue unreadable", ex);
        }
        return products;
    }
}
