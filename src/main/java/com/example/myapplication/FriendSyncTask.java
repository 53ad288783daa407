/*
 * Fetches the signed-in user's friend list from a Facebook chat endpoint, saves the raw JSON, and
 * keeps the local friend table in step with it. run() builds the request from the current user and
 * a token, downloads it on a one-thread executor, and keeps only entries marked as friends. On the
 * first run every friend is inserted; on later runs the fetched ids are compared with the stored
 * ids, additions are inserted, removals are deleted, and the difference is written as a History
 * row. The caller's newFriends list is filled along the way and is also saved as JSON in
 * preferences. The callback gets onFriendsLoaded when the run stops early and onProgress when it
 * succeeds.
 */
package com.example.myapplication;

import android.util.Log;

import com.example.myapplication.database.Friend;
import com.example.myapplication.database.FriendDAO;
import com.example.myapplication.database.FullHistoryList;
import com.example.myapplication.database.History;
import com.example.myapplication.database.HistoryDAO;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.WriteToLogRunnable;
import com.google.gson.Gson;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FriendSyncTask implements Runnable {
        public final Functions functions;
        public final IOnGetFriendDone callback;
        /**
         * Owned by the caller: run() appends every parsed friend, not only the new ones, and never
         * clears the list, so reusing one list across runs accumulates entries.
         */
        public final ArrayList newFriends;
        public final FriendDAO friendDao;
        public final HistoryDAO historyDao;

        public FriendSyncTask(Functions functions, IOnGetFriendDone callback, ArrayList newFriends, FriendDAO friendDao, HistoryDAO historyDao) {
            this.functions = functions;
            this.callback = callback;
            this.newFriends = newFriends;
            this.friendDao = friendDao;
            this.historyDao = historyDao;
        }

        @Override
        public void run() {
            long start = new Date().getTime();

            User user = functions.getCurrentUser();
            // With no signed-in user, the task reports completion without touching the database or
            // preferences.
            if (user == null) {
                if (callback != null) {
                    callback.onFriendsLoaded();
                }
                return;
            }

            // The user id goes into both __user and viewer, and the token is fetched on every run
            // rather than kept in this class.
            String url = "https://www.facebook.com/chat/user_info_all?__a=1&__req=2&__rev=1017711615&__user=" + user.c_user + "&fb_dtsg="
                    + functions.fetchDtsgToken()
                    + "&viewer=" + user.c_user;
            Log.i("appdev1", "url page requested");

            String source;
            if (functions.isNetworkAvailable()) {

                // fs.get() blocks until the download finishes, so run() has to be called off the
                // main thread; an interrupt or a failed download is rethrown as RuntimeException.
                ExecutorService service = Executors.newSingleThreadExecutor();
                try {
                    Future<String> fs = service.submit(functions.new GetSourceCodeV2(url));
                    source = fs.get();
                } catch (ExecutionException | InterruptedException e) {
                    throw new RuntimeException(e);
                } finally {
                    service.shutdown();
                }
            } else {
                source = null;
                if (callback != null) {
                    callback.onFriendsLoaded();
                }
                return;
            }
            // The failure checks look for the answer's "redirect" and "error" keys and a null
            // payload, so a friend's name or other field holding those words passes.
            if (source == null || source.contains("\"redirect\":") || source.contains("\"payload\":null") || source.contains("\"error\":")) {
                if (callback != null) {
                    callback.onFriendsLoaded();
                }
            } else {
                // Removes the "for (;;);" prefix so the rest parses as JSON; the cleaned text is
                // saved before parsing, even if parsing later fails.
                String json = source.replace("for (;;);", "");
                functions.preferencesManager.setFrData(json);

                // The first-run flag is read and cleared before parsing, so if parsing throws, the
                // next run takes the comparison branch against whatever rows were inserted before
                // the failure.
                boolean isFirstRun = functions.preferencesManager.isFirstRun();
                functions.preferencesManager.markFirstRunDone();

                ArrayList<String> stringArrayList = new ArrayList<>();
                HashMap<String, Friend> map = new HashMap<>();
                Set<String> dupeList = new HashSet<>();

                try {
                    JSONObject jsonObject = new JSONObject(json).getJSONObject("payload");
                    Iterator<String> keys = jsonObject.keys();
                    String currentUserC_user = user.c_user;
                    while (keys.hasNext()) {
                        String uid = keys.next();
                        JSONObject object = jsonObject.getJSONObject(uid);
                        if (dupeList.contains(uid)) continue;
                        dupeList.add(uid);
                        // getString and getBoolean throw when a field is missing, and the catch
                        // below then aborts the whole sync rather than skipping that one entry.
                        if (object.getString("type").equals("friend") && object.getBoolean("is_friend")) {
                            String usrC_user = object.getString("id");
                            String usrDp = object.getString("thumbSrc");
                            String usrName = object.getString("name");
                            // The user's own entry is used only to cache their photo and name in
                            // preferences, under keys that start with their id, and is never
                            // stored as a friend.
                            if (currentUserC_user.equals(usrC_user)) {
                                functions.putPreference(currentUserC_user + "dp", usrDp);
                                functions.putPreference(currentUserC_user + "name", usrName);
                                continue;
                            }
                            Friend currentFriend = new Friend(usrC_user, usrName, usrDp);

                            newFriends.add(currentFriend);
                            // On the first run each friend is inserted directly, and the
                            // comparison start time is reset to now for each one; no History row
                            // is written on this run.
                            if (isFirstRun) {
                                Log.i("dataappdev", "first run, add all friend");
                                //add all data to db
                                PreferencesManager.getInstance(functions.context).setTime(System.currentTimeMillis());
                                friendDao.insert(currentFriend);
                            } else {
                                Log.i("dataappdev", "seconds run");
                                //keep for comparison with the stored friends
                                stringArrayList.add(usrC_user);
                                map.put(usrC_user, currentFriend);
                            }
                        }
                    }

                } catch (Exception e) {
                    // log the raw response to Crashlytics, then fail
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    firebaseApp.checkNotDeleted();
                    FirebaseCrashlytics crashlytics = firebaseApp.componentRuntime.get(FirebaseCrashlytics.class);
                    if (crashlytics == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    CrashlyticsCore core = crashlytics.core;
                    long timestamp = System.currentTimeMillis() - core.startTime;
                    CrashlyticsController controller = core.controller;
                    controller.backgroundWorker.submit(new WriteToLogRunnable(controller, timestamp, source));
                    // After the raw response is queued for the crash report, the parse error is
                    // rethrown, so the callback is never called when the data is malformed.
                    throw new RuntimeException(e);
                }
                // The ids are read after any first-run inserts, so on a first run that inserted 40
                // friends, oldCount is 40.
                final List<String> oldList = friendDao.getAllIds();
                int oldCount = oldList.size();
                // A copy is kept because the removeAll below reduces stringArrayList in place.
                final List<String> newList = new ArrayList<>(stringArrayList);
                final ArrayList<Friend> adderList = new ArrayList<>();
                final ArrayList<Friend> removerList = new ArrayList<>();

                //only track friend changes after the first run
                if (!isFirstRun) {
                    //check if having new friend
                    stringArrayList.removeAll(oldList);
                    // Example: with stored ids {a,b,c} and fetched ids {b,c,d}, the list now holds
                    // {d} as an addition; the step below takes oldList minus newList and gets {a}
                    // as a removal.
                    for (String key : stringArrayList) {
                        Friend friend = map.get(key);
                        Log.i("appdev1", "friend add " + friend.getName());
                        adderList.add(friend);
                        friendDao.insert(friend);
                    }

                    //check if having remove friend
                    oldList.removeAll(newList);
                    // Each removed friend is read back before it is deleted, so the History entry
                    // can hold its name and photo.
                    for (String s : oldList) {
                        Friend friend = friendDao.getById(s);
                        Log.i("appdev1", "friend remove  " + friend.getName());
                        removerList.add(friend);
                        friendDao.deleteById(s);
                    }

                    // Both lists are serialized by Gson into one JSON string, and a History row is
                    // written on every run after the first, even when both lists are empty.
                    FullHistoryList fullHistoryList = new FullHistoryList(adderList, removerList);
                    Gson gson = new Gson();
                    StringWriter sw = new StringWriter();
                    gson.toJson(fullHistoryList, FullHistoryList.class, sw);

                    String changes = sw.toString();
                    long time = System.currentTimeMillis();
                    // The entry spans from the last compare time (set on the first run or by the
                    // previous sync) to now, and now becomes the start time of the next entry.
                    History history = new History(PreferencesManager.getInstance(functions.context).getTime(), time, changes);
                    historyDao.insert(history);
                    PreferencesManager.getInstance(functions.context).setTime(time); //set the last time compare
                }


                // Entries that are not Friend objects or that fail to serialize are skipped
                // without notice; the array is stored under the user id followed by "list_data".
                JSONArray jsonArray = new JSONArray();
                for (Object obj : newFriends) {
                    try {
                        Friend friend = (Friend) obj;
                        JSONObject my = new JSONObject();
                        my.put("id", friend.getId());
                        my.put("name", friend.getName());
                        my.put("photo", friend.getPhoto());
                        jsonArray.put(my);
                    } catch (Exception ignored) {
                    }
                }
                functions.putPreference(functions.getCurrentUser().c_user + "list_data", jsonArray.toString());


                if (callback != null) {
                    // Receives the stored count from before the comparison and the numbers added
                    // and removed, which are both zero on a first run.
                    callback.onProgress(oldCount, adderList.size(), removerList.size());
                }

            }

        }
}
