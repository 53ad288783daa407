package com.example.myapplication;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "unfriend.friends.finder.vn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "replica";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "37";
  public static final String NAME = "replica";
  public static final String LICENSE = "YOUR_LICENSE_KEY";
}
