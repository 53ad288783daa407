/*
 * Parcelable record of one history entry: from and to strings, lists of added and removed Friend
 * objects, and a long named toLong.
 */
package com.example.myapplication;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.myapplication.database.Friend;

import java.util.List;

public class HistoryView implements Parcelable {
    public static final Creator<HistoryView> CREATOR= new Creator<HistoryView>() {
        @Override
        public HistoryView createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly (from, to, add, remove, toLong);
            // reordering either side shifts every field after it.
            HistoryView historyView = new HistoryView();
            historyView.from=in.readString();
            historyView.to=in.readString();
            historyView.add=in.createTypedArrayList(Friend.CREATOR);
            historyView.remove=in.createTypedArrayList(Friend.CREATOR);
            historyView.toLong=in.readLong();
            return historyView;
        }

        @Override
        public HistoryView[] newArray(int size) {
            return new HistoryView[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(from);
        parcel.writeString(to);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        parcel.writeTypedList(add);
        parcel.writeTypedList(remove);
        parcel.writeLong(toLong);
    }

    public String from;
    public String to;
    public List<Friend> add;
    public List<Friend> remove;
    public long toLong;
}
