/*
 * Runnable with two jobs chosen by kind. Kind 0 sets a name in MainActivity's name view and loads
 * a photo URL into its picture view with Glide, so it must run on the main thread. Any other kind
 * pages through the signed-in user's activity-log stories in the removed-friends category using
 * Facebook's GraphQL endpoint and turns each story into a FriendView. When no pages remain, it
 * hands the whole list to an IOnGetCloseFriendDone callback. For that kind, owner is Functions,
 * text is the fb_dtsg token and payload is the callback.
 */
package com.example.myapplication;

import android.util.Log;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

public final class BackgroundLoader implements Runnable {
        public final int kind;
        public final Object owner;
        public final String text;
        public final Object payload;

        /**
         * kind = 0: show the user's name and photo
         * any other kind: load removed friends page by page
         * */
        public BackgroundLoader(Object owner, String text, Object payload, int kind) {
            this.kind = kind;
            this.owner = owner;
            this.text = text;
            this.payload = payload;
        }

        @Override
        public void run() {
            switch (kind) {
                case 0:
                    MainActivity.NameAndPhotoLoader loader = (MainActivity.NameAndPhotoLoader) owner;
                    String dp = (String) payload;
                    loader.mainActivity.nameTv.setText(text);
                    Glide.getRetriever(loader.mainActivity).get(loader.mainActivity).load(dp).h().into(loader.mainActivity.dpView);
                    break;

                default:

                    Functions functions = (Functions) owner;
                    IOnGetCloseFriendDone callback = (IOnGetCloseFriendDone) payload;

                    ArrayList<FriendView> mArrayList = new ArrayList<>();
                    // Paging cursor: an empty string requests the first page, a page's end_cursor
                    // requests the next page, and null ends the loop.
                    String after = "";
                    while (after != null) {
                        // Headers and form data are rebuilt for every page; between requests, only
                        // the cursor inside variables changes.
                        Map<String, String> header1 = new HashMap<>();
                        header1.put("accept", "*/*");
                        header1.put("accept-language", "en-US,en;q=0.9");
                        header1.put("content-type", "application/x-www-form-urlencoded");
                        header1.put("origin", "https://www.facebook.com");
                        header1.put("referer", "https://www.facebook.com/friends/list");
                        header1.put("sec-fetch-dest", "empty");
                        header1.put("sec-fetch-mode", "cors");
                        header1.put("sec-fetch-site", "same-origin");
                        header1.put("viewport-width", "1496");
                        header1.put("fb_api_req_friendly_name", "ProfileCometLegacyAlbumGridViewPaginationQuery");
                        header1.put("user-agent", functions.ua);

                        // The cookie header, together with the av and fb_dtsg form fields,
                        // identifies the session that the query runs as.
                        String cookieStr = Functions.getFacebookCookie();
                        header1.put("cookie", cookieStr);

                        Map<String, String> data = new HashMap<>();
                        data.put("av", functions.getCurrentUser().c_user);
                        data.put("fb_dtsg", text);

                        // The cursor is placed into the JSON by plain concatenation, so end_cursor
                        // is inserted as received; each page asks for 25 stories.
                        String variables = "{\"audience\":null,\"category\":\"REMOVEDFRIENDS\",\"category_key\":\"REMOVEDFRIENDS\",\"count\":25,\"cursor\":\"" + after + "\",\"feedLocation\":null,\"media_content_filters\":[],\"month\":null,\"person_id\":null,\"privacy\":\"NONE\",\"scale\":2,\"timeline_visibility\":\"ALL\",\"year\":null,\"id\":\"" + functions.getCurrentUser().c_user + "\"}";
                        data.put("variables", variables);
                        data.put("dpr", "1");
                        data.put("__a", "1");
                        data.put("__aaid", "0");
                        data.put("__ccg", "GOOD");
                        data.put("doc_id", "27684299287850969");
                        data.put("server_timestamps", "true");
                        data.put("fb_api_req_friendly_name", "CometActivityLogStoriesListPaginationQuery");

                        try {
                            Connection target2 = Jsoup.connect("https://www.facebook.com/api/graphql/");
                            target2.userAgent(functions.ua);
                            target2.data(data);
                            target2.headers(header1);
                            target2.method(Connection.Method.POST);
                            String s = target2.ignoreContentType(true).execute().body();

                            JSONObject jsonObject1 = new JSONObject(s);

                            JSONObject data1 = jsonObject1.getJSONObject("data");
                            JSONObject node = data1.getJSONObject("node");
                            JSONObject activity_log_stories = node.getJSONObject("activity_log_stories");

                            JSONObject page_info = activity_log_stories.getJSONObject("page_info");
                            // When has_next_page is false, after becomes null, and the loop ends
                            // once this page's edges have been added.
                            boolean hasNextPage = page_info.getBoolean("has_next_page");
                            if (hasNextPage) {
                                after = page_info.getString("end_cursor");
                            } else {
                                after = null;
                            }


                            JSONArray jsonArray = activity_log_stories.getJSONArray("edges");

                            // Each edge becomes a FriendView with an empty first field, the
                            // summary text, a picture URL built from post_id, and the post id.
                            for (int z = 0; z < jsonArray.length(); z++) {
                                JSONObject node2 = jsonArray.getJSONObject(z);

                                String summary = node2.getJSONObject("node").getJSONObject("summary").getString("text");
                                String post_id = node2.getJSONObject("node").getString("post_id");
                                String imgUrl = "https://graph.facebook.com/" + post_id + "/picture?height=500&access_token=APP_ID%7CAPP_SECRET";
                                mArrayList.add(new FriendView("", summary, imgUrl, post_id));
                            }
                            // Waits 300 ms between page requests.
                            Thread.sleep(300);

                        } catch (Exception e) {
                            // A failure, such as a network error, an error answer or a body that
                            // is not JSON, ends the paging and hands null to the callback.
                            Log.d("appdev1234", " e " + e.getMessage());
                            mArrayList = null;
                            break;
                        }
                    }

                    // Runs on this runnable's thread with whatever was collected, which may be an
                    // empty list, or null after a failure.
                    callback.onCloseFriendsLoaded(mArrayList);
                    break;
            }
        }
    }
