/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.example.myapplication.utils;

public class ShareManager {
}
