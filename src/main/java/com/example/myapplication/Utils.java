/*
 * Declares an empty class with no fields or methods.
 */
package com.example.myapplication;

public class Utils {
}
