/*
 * Progress of a ListHelper run. GroupActivity listens to the details run (addItems, onMessage,
 * onInfoDone, onError) and LeaveList to the list generator (onItemsLoaded, onStatusUpdate,
 * onLoadFinished, showToast), so every method has an empty default. All but onStatusUpdate are
 * called on the UI thread.
 */
package com.example.myapplication.grouppage;

import java.util.ArrayList;

public interface ListGeneratorProgress {
    default void addItems(ArrayList<ListModel> list) {
    }

    default void onMessage(String msg) {
    }

    default void onInfoDone() {
    }

    default void onError(String err) {
    }

    default void onItemsLoaded(ArrayList<ListModel> list) {
    }

    default void onStatusUpdate(String status) {
    }

    default void onLoadFinished() {
    }

    default void showToast(String msg) {
    }
}
