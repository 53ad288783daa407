/*
 * Callback an adapter uses to tell its host a row was tapped.
 */
package com.example.myapplication;

public interface IOnClickListener {
    void onItemClick();
}
