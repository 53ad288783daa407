/*
 * Holds two session values, c_user and xs, as public strings.
 */
package com.example.myapplication;

public class User {
    public String c_user;
    public String xs;

    public User(String c_user, String xs) {
        this.c_user = c_user;
        this.xs = xs;
    }

}
