package com.solsadex.client;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solsadex.client";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei_33dj";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.9";
}
