/*
 * Data for one main-screen button: text, id, always the star image, and a count that starts at
 * "0".
 */
package com.example.myapplication;

public class MainActivityButtonModel {
    int id;
    String text;
    int picture;
    String listCount="0";

    public MainActivityButtonModel(String s, int id) {
        this.text=s;
        this.picture= R.raw.star;
        this.id=id;
    }
}
