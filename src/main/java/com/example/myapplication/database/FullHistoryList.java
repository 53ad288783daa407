/*
 * The friends added and removed between two syncs; stored as JSON in History.data.
 */
package com.example.myapplication.database;

import java.util.List;

public class FullHistoryList {
    private final List<Friend> added;
    private final List<Friend> removed;

    public FullHistoryList(List<Friend> added, List<Friend> removed) {
        this.added = added;
        this.removed = removed;
    }

    public List<Friend> getAdded() {
        return added;
    }

    public List<Friend> getRemoved() {
        return removed;
    }
}
