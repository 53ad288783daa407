/*
 * Backs a RecyclerView of menu cards. The owner fills list, context and activity; then k inflates
 * a button_item card and j fills it from the MainActivityButtonModel at that position. Row styling
 * depends on the position, while the tap action depends on the model's id, so reordering the list
 * changes colors and badges but not what a card does. A tap either starts an activity directly or
 * tries to launch another installed app, falling back to its store page through the two static
 * helpers.
 */
package com.example.myapplication;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<MainActivityButtonModel> list;
    Context context;
    Activity activity;
    Intent intent;

    /**
     * Builds an ACTION_VIEW intent for the store details page of packageName; startActivity throws
     * ActivityNotFoundException if nothing on the device handles it.
     */
    public static void openPlayStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        context.startActivity(intent);
    }

    /**
     * Returns true only when the package has a launch intent and it starts. A null launch intent,
     * as for a package that is not installed, or an ActivityNotFoundException returns false so the
     * caller can fall back.
     */
    public static boolean launchInstalledApp(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        try {
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return false;
            }
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ctx.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        CardView card;
        View adSquare, viewHolder;

        public ViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.card);
            textView = view.findViewById(R.id.text);
            adSquare = view.findViewById(R.id.adSquare);
            viewHolder = view.findViewById(R.id.viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout params come from it.
        View v = li.inflate(R.layout.button_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        MainActivityButtonModel model = list.get(position);
        vh.textView.setText(model.text);

        // Position 1 and positions past 4 get no explicit color here and keep whatever background
        // the view already has.
        if (position == 0) {
            vh.viewHolder.setBackgroundColor(Color.parseColor("#05BDFE"));
        } else if (position == 2) {
            vh.viewHolder.setBackgroundColor(Color.parseColor("#FF018786"));
        } else if (position == 3) {
            vh.viewHolder.setBackgroundColor(Color.parseColor("#F0721B"));
        } else if (position == 4) {
            vh.viewHolder.setBackgroundColor(Color.parseColor("#66389D"));
        }

        // Example: with the five-item menu, cards 0 and 1 hide adSquare while 2, 3 and 4 keep it;
        // INVISIBLE still reserves the view's space.
        if (position == 0 || position == 1 || position == 5) {
            vh.adSquare.setVisibility(View.INVISIBLE);
        }
        vh.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch uses model.id captured when the row was bound. Id 1 opens the market
                // URI for this app's own package, or its web store page when no store app handles
                // it, and ids 2 to 4 try launchInstalledApp first, opening the store page only
                // when it returns false.
                if (model.id == 0) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                } else if (model.id == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        openPlayStore(context, context.getPackageName());
                    }
                } else if (model.id == 2) {
                    boolean launchOK = launchInstalledApp(context, "profile.picture.guard.avatar");
                    if (!launchOK) {
                        openPlayStore(context, "profile.picture.guard.avatar");
                    }
                } else if (model.id == 3) {
                    boolean launchOK = launchInstalledApp(context, "vn.del.msg.free");
                    if (!launchOK) {
                        openPlayStore(context, "vn.del.msg.free");
                    }
                } else if (model.id == 4) {
                    boolean launchOK = launchInstalledApp(context, "vn.unfriend.ranking.free");
                    if (!launchOK) {
                        openPlayStore(context, "vn.unfriend.ranking.free");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
