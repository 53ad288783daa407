/*
 * One friend of the signed-in user: profile id, display name and photo URL. Parcelable so that
 * history entries can travel in intents, and plain fields so that Gson can write and read it.
 */
package com.example.myapplication.database;

import android.os.Parcel;
import android.os.Parcelable;

public class Friend implements Parcelable {
    public static final Parcelable.Creator<Friend> CREATOR = new Parcelable.Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel in) {
            return new Friend(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };

    private final String id;
    private final String name;
    private final String photo;

    public Friend(String id, String name, String photo) {
        this.id = id;
        this.name = name;
        this.photo = photo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(photo);
    }
}
