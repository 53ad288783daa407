/*
 * Session and network helpers shared by the screens and the sync. The session is the pair of
 * cookies c_user and xs that the sign-in web view leaves in CookieManager; pages are fetched with
 * those cookies through OkHttp, off the calling thread.
 */
package com.example.myapplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.CookieManager;

import com.example.myapplication.database.AppDatabase;
import com.example.myapplication.database.Friend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the session from the web view's cookies and uses it as the gate: fetchDtsgToken and
 * loadSavedFriends both call getCurrentUser first. Pages are fetched by GetSourceCodeV2 with the
 * user agent that the constructor reads once, so a changed agent only takes effect in a new
 * Functions. Values are stored as strings in one private preference file, and a missing key reads
 * back as the text "null", which callers compare against instead of Java null.
 */
public class Functions {
    /**
     * The group captures the value attribute of the hidden fb_dtsg input, and only the first match
     * on the page is used.
     */
    private static final Pattern DTSG = Pattern.compile("name=\"fb_dtsg\" value=\"([^\"]+)\"");
    public String ua;
    public Context context;
    public PreferencesManager preferencesManager;

    public Functions(Context context) {
        this.context = context;
        this.preferencesManager = PreferencesManager.getInstance(context);
        this.ua = preferencesManager.getUserAgent();
    }

    /**
     * CookieManager returns every cookie for the site in one text, entries separated by ";", or
     * null when there are none.
     */
    public static String getFacebookCookie() {
        return CookieManager.getInstance().getCookie("https://www.facebook.com");
    }

    public User getCurrentUser() {
        String cookies = getFacebookCookie();
        String cUser = null;
        String xs = null;
        // Each entry is trimmed and split at its first "=" only, so "c_user=123; xs=ab=cd" gives
        // c_user "123" and xs "ab=cd". A name that appears twice keeps its last value, and a
        // missing cookie of either name gives null.
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("c_user")) cUser = pair[1];
            if (pair.length == 2 && pair[0].equals("xs")) xs = pair[1];
        }
        return cUser == null || xs == null ? null : new User(cUser, xs);
    }

    /** The page's fb_dtsg token, the page itself when it says the account is locked, or null without a session. */
    public String fetchDtsgToken() {
        if (getCurrentUser() == null) return null;
        // A new executor is made for each call, and get() blocks the caller until the page
        // arrives. Shutting it down in finally lets its thread end on every path.
        ExecutorService service = Executors.newSingleThreadExecutor();
        try {
            String page = service.submit(new GetSourceCodeV2("https://mbasic.facebook.com/")).get();
            // The whole page is returned so callers can tell the lockout page apart from a token.
            if (page.contains("Account locked")) return page;
            Matcher matcher = DTSG.matcher(page);
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            // Network errors, interruption and a null page all end here, with the same null as a
            // page without a token.
            return null;
        } finally {
            service.shutdown();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which counts as offline.
        return info != null && info.isConnected();
    }

    public void loadFriendsAsync(IOnGetFriendDone callback) {
        AppDatabase db = AppDatabase.getInstance(context);
        // The sync runs on a plain new thread and gets this Functions, the callback, an empty list
        // to fill and the two DAOs.
        new Thread(new FriendSyncTask(this, callback, new ArrayList(), db.friendDAO(), db.historyDAO())).start();
    }

    /** The friends that the last sync stored for the signed-in user. */
    public ArrayList loadSavedFriends() {
        ArrayList<Friend> friends = new ArrayList<>();
        User user = getCurrentUser();
        try {
            // Without a session, "[]" gives an empty list. A key that was never stored reads as
            // "null", which JSONArray rejects, so the exception is swallowed and the list stays
            // empty. A malformed entry ends the loop but keeps the friends already added.
            JSONArray array = new JSONArray(user == null ? "[]" : getPreference(user.c_user + "list_data"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject friend = array.getJSONObject(i);
                friends.add(new Friend(friend.getString("id"), friend.getString("name"), friend.getString("photo")));
            }
        } catch (Exception ignored) {
        }
        return friends;
    }

    private SharedPreferences preferences() {
        // Every key lives in one private file named by the app_name string.
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public void putPreference(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getPreference(String key) {
        return preferences().getString(key, "null");
    }

    public class GetSourceCodeV2 implements Callable<String> {
        private final String url;

        public GetSourceCodeV2(String url) {
            this.url = url;
        }

        @Override
        public String call() throws Exception {
            // A new client is built for each fetch, and WebviewCookieHandler supplies the cookies
            // so the request carries the web view's session.
            OkHttpClient client = new OkHttpClient.Builder().cookieJar(new WebviewCookieHandler()).build();
            Request request = new Request.Builder().url(url).header("User-Agent", ua).build();
            // The response is closed by try-with-resources. The status is not checked, so an error
            // page comes back as text like any other page.
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            }
        }
    }
}
