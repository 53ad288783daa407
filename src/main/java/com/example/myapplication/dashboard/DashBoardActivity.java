/*
 * The "other tools" dashboard: a list of the app's tool screens under group titles
 * (item_group_title, item_dashboard). A tap shows the loading dialog (TaskRunnable kind 6), then
 * DispatchRunnable kind 2 hands the item's position to handleCode, which hides the dialog and
 * opens that screen.
 */
package com.example.myapplication.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.FriendToolActivity;
import com.example.myapplication.IOnDashboardClick;
import com.example.myapplication.LoadingDialog;
import com.example.myapplication.OtherToolActivity;
import com.example.myapplication.R;
import com.example.myapplication.mygrouppage.LeaveList;
import com.example.myapplication.story.StoryAutoReactActivity;
import com.example.myapplication.story.StoryExplorerActivity;

import java.util.Arrays;
import java.util.List;

import app.core.DispatchRunnable;
import app.dispatch.TaskRunnable;

public class DashBoardActivity extends AppCompatActivity implements IOnDashboardClick {
    /**
     * Group titles take positions too, so each tool's index here is its adapter position; for
     * example "Leave groups" is at index 8. The last constructor argument is the "type" extra: -1
     * adds none, and LeaveList gets 0 or 1.
     */
    final List<DashboardItem> items = Arrays.asList(
            new DashboardItem("Tools"),
            new DashboardItem("Other Fb Tool", "External tools, stories, pages and groups", R.drawable.people_search, OtherToolActivity.class, -1),
            new DashboardItem("Friend tool", "Deactivated friends, strangers, insights", R.drawable.stranger, FriendToolActivity.class, -1),
            new DashboardItem("Stories"),
            new DashboardItem("Story explorer", "Browse your friends' stories", R.drawable.story, StoryExplorerActivity.class, -1),
            new DashboardItem("Auto story react", "React to stories automatically", R.drawable.story_react, StoryAutoReactActivity.class, -1),
            new DashboardItem("Pages and groups"),
            new DashboardItem("Unlike pages", "Leave the pages you like", R.drawable.page, LeaveList.class, 0),
            new DashboardItem("Leave groups", "Leave the groups you joined", R.drawable.group, LeaveList.class, 1));
    /**
     * Stays null until showLoadingDialog first sets it, which is why handleCode checks for null.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The settBar toolbar must be set as the action bar before setTitle, or the title does not
        // show on it.
        setSupportActionBar(findViewById(R.id.settBar));
        setTitle("Other tools");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ItemAdapter());
    }

    @Override
    public void onDashboardClick(DashboardItem item) {
        // Each tap makes a new LoadingDialog. Click listeners run on the UI thread, where
        // runOnUiThread runs its action at once, so this step always runs before the dispatch
        // below.
        runOnUiThread(new TaskRunnable(this, 6, new LoadingDialog(this)));
        // indexOf compares by identity, because DashboardItem has no equals. Each entry is a
        // distinct object, so the index is the item's own position.
        runOnUiThread(new DispatchRunnable(this, items.indexOf(item), 2));
    }

    /**
     * This only swaps the reference, so an earlier dialog that is still showing is not hidden
     * here.
     */
    public static void showLoadingDialog(DashBoardActivity activity, LoadingDialog dialog) {
        activity.loadingDialog = dialog;
        dialog.show();
    }

    /**
     * code must be a valid index into items. If indexOf found nothing, -1 makes items.get throw.
     * Only tool rows have click listeners, so item.screen is never null here.
     */
    public static void handleCode(DashBoardActivity activity, int code) {
        if (activity.loadingDialog != null) activity.loadingDialog.hide();
        DashboardItem item = activity.items.get(code);
        Intent intent = new Intent(activity, item.screen);
        // "Unlike pages" (type 0) opens LeaveList with type=0, while "Story explorer" (type -1)
        // opens its screen with no extra.
        if (item.type >= 0) intent.putExtra("type", item.type);
        activity.startActivity(intent);
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // 0 marks title rows and 1 marks tool rows. RecyclerView recycles within a view type
            // only, so a holder never switches layouts.
            return items.get(position).isGroupTitle() ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.item_group_title : R.layout.item_dashboard;
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Views are
            // looked up on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(DashBoardActivity.this).inflate(layout, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DashboardItem item = items.get(position);
            View view = holder.itemView;
            if (item.isGroupTitle()) {
                ((TextView) view.findViewById(R.id.group_title)).setText(item.title);
                // Title rows return before a click listener is set, so tapping them does nothing.
                return;
            }
            ((ImageView) view.findViewById(R.id.item_icon)).setImageResource(item.icon);
            ((TextView) view.findViewById(R.id.item_title)).setText(item.title);
            ((TextView) view.findViewById(R.id.item_description)).setText(item.description);
            // Passes the item itself; onDashboardClick looks up its index.
            view.setOnClickListener(v -> onDashboardClick(item));
        }
    }
}
