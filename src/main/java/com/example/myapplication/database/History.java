/*
 * One stored friend-list change: the time span it covers (epoch milliseconds) and the changes as
 * FullHistoryList JSON.
 */
package com.example.myapplication.database;

public class History {
    private final long fromTime;
    private final long toTime;
    private final String data;

    public History(long fromTime, long toTime, String data) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.data = data;
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    public String getData() {
        return data;
    }
}
