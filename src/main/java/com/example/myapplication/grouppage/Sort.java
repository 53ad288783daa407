/*
 * Reorders a list of pages or groups in place by the time they were joined or liked: position 0
 * ("Time ↓") puts the newest first, position 1 ("Time ↑") the oldest first.
 */
package com.example.myapplication.grouppage;

import android.content.Context;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Sort {
    final Context context;
    final List<ListModel> list;

    public Sort(Context context, List<ListModel> list) {
        this.context = context;
        this.list = list;
    }

    public void sortList(int position) {
        Comparator<ListModel> oldestFirst = Comparator.comparingLong(model -> model.time);
        Collections.sort(list, position == 0 ? oldestFirst.reversed() : oldestFirst);
    }
}
