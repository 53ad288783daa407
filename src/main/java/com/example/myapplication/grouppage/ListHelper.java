/*
 * Fetches the liked pages or joined groups of a profile from the social network's GraphQL
 * endpoint, a page of edges at a time, and reports them to its screen through
 * ListGeneratorProgress on the UI thread. getAllDetails serves the info screens (GroupActivity)
 * for any profile; startListGenerator serves LeaveList for the signed-in account and caches the
 * whole list under c_user + "leave_list_data" + type, which loadSavedList reads back.
 */
package com.example.myapplication.grouppage;

import android.app.Activity;

import com.example.myapplication.Functions;
import com.example.myapplication.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListHelper {
    static final int PAGE_SIZE = 10;
    final Activity activity;
    final ListGeneratorProgress progress;
    /** 0: liked pages, 1: joined groups (LeaveList); 5: the info screens. */
    final int type;
    final Functions functions;

    public <T extends Activity & ListGeneratorProgress> ListHelper(T owner, int type) {
        this.activity = owner;
        this.progress = owner;
        this.type = type;
        this.functions = new Functions(owner);
    }

    /** Runs on a worker: lists the pages (isPage) or groups of the profile typed or picked. */
    public void getAllDetails(String userId, String profileText, boolean isPage) {
        try {
            fetchAll(isPage, profileId(userId, profileText), batch -> activity.runOnUiThread(() -> progress.addItems(batch)));
            activity.runOnUiThread(progress::onInfoDone);
        } catch (Exception e) {
            activity.runOnUiThread(() -> progress.onError(e.getMessage()));
        }
    }

    public Thread startListGenerator() {
        Thread thread = new Thread(() -> {
            try {
                User user = functions.getCurrentUser();
                if (user == null) throw new IOException("Please login first");
                progress.onStatusUpdate("Loading...");
                ArrayList<ListModel> all = new ArrayList<>();
                fetchAll(type == 0, user.c_user, batch -> {
                    all.addAll(batch);
                    activity.runOnUiThread(() -> progress.onItemsLoaded(batch));
                    progress.onStatusUpdate("Loaded " + all.size());
                });
                functions.putPreference(user.c_user + "leave_list_data" + type, new Gson().toJson(all));
            } catch (Exception e) {
                activity.runOnUiThread(() -> progress.showToast(e.getMessage()));
            }
            activity.runOnUiThread(progress::onLoadFinished);
        });
        thread.start();
        return thread;
    }

    /** Called on the UI thread when the cache for this account and type holds a list. */
    public void loadSavedList() {
        String saved = functions.getPreference(functions.getCurrentUser().c_user + "leave_list_data" + type);
        ArrayList<ListModel> list = new Gson().fromJson(saved, new TypeToken<ArrayList<ListModel>>() { }.getType());
        progress.onItemsLoaded(list);
        progress.onLoadFinished();
    }

    /** An id in the text wins; a picked friend's name stands for userId; else the last path part. */
    static String profileId(String userId, String profileText) {
        Matcher matcher = Pattern.compile("id=(\\d+)").matcher(profileText);
        if (matcher.find()) return matcher.group(1);
        if (profileText.matches("\\d+")) return profileText;
        if (userId != null && !profileText.contains("/")) return userId;
        String[] parts = profileText.split("/");
        return parts[parts.length - 1];
    }

    interface Batch {
        void accept(ArrayList<ListModel> batch);
    }

    void fetchAll(boolean pages, String profileId, Batch onBatch) throws Exception {
        User user = functions.getCurrentUser();
        String token = user == null ? null : functions.fetchDtsgToken();
        if (token == null) throw new IOException("Please login first");
        String after = "";
        while (after != null && !Thread.currentThread().isInterrupted()) {
            Map<String, String> data = new HashMap<>();
            data.put("av", user.c_user);
            data.put("fb_dtsg", token);
            data.put("fb_api_req_friendly_name", pages ? "ProfileLikedPagesPaginationQuery" : "ProfileJoinedGroupsPaginationQuery");
            data.put("variables", new JSONObject().put("id", profileId).put("cursor", after).put("count", PAGE_SIZE).toString());
            String body = Jsoup.connect("https://www.facebook.com/api/graphql/").userAgent(functions.ua)
                    .header("cookie", Functions.getFacebookCookie()).data(data).method(Connection.Method.POST)
                    .ignoreContentType(true).execute().body();
            JSONObject answer = new JSONObject(body);
            if (answer.has("errors")) throw new IOException(answer.getJSONArray("errors").getJSONObject(0).getString("message"));
            JSONObject connection = answer.getJSONObject("data").getJSONObject("node").getJSONObject(pages ? "liked_pages" : "joined_groups");
            JSONArray edges = connection.getJSONArray("edges");
            ArrayList<ListModel> batch = new ArrayList<>();
            for (int i = 0; i < edges.length(); i++) {
                JSONObject node = edges.getJSONObject(i).getJSONObject("node");
                batch.add(new ListModel(node.getString("id"), node.getString("name"), node.getString("url"),
                        node.getString("photo"), node.getString("subtitle"), node.getLong("time")));
            }
            JSONObject pageInfo = connection.getJSONObject("page_info");
            after = pageInfo.getBoolean("has_next_page") ? pageInfo.getString("end_cursor") : null;
            onBatch.accept(batch);
        }
    }
}
