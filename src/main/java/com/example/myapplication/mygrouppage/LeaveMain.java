/*
 * Shows the pages to unlike ("type" 0) or the groups to leave (any other type) that LeaveList
 * sent as "sList".
 */
package com.example.myapplication.mygrouppage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.myapplication.grouppage.Adapter;
import com.example.myapplication.grouppage.ListModel;

import java.util.List;

public class LeaveMain extends AppCompatActivity {
    List<ListModel> selected;
    int type;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_main);
        setSupportActionBar(findViewById(R.id.settBar));
        // Unchecked cast: the extra must be a serialized List of ListModel; if it is absent,
        // selected is null and the size call below throws.
        selected = (List<ListModel>) getIntent().getSerializableExtra("sList");
        // The default of 1 makes a missing type show the group wording.
        type = getIntent().getIntExtra("type", 1);
        setTitle(type == 0 ? "Unlike pages" : "Leave groups");
        ((TextView) findViewById(R.id.friendsCountTv)).setText("Selected : " + selected.size());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adapter mode 5 with an empty callback, over the same list the count was taken from.
        recyclerView.setAdapter(new Adapter(selected, this, 5, () -> { }));
    }
}
