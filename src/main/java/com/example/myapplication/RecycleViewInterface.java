/*
 * Callback for list items that reports a clicked item's text and position.
 */
package com.example.myapplication;

public interface RecycleViewInterface {
    void onItemClick(String text, int position);
}
