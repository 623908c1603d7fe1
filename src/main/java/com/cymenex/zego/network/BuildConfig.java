package com.cymenex.zego.network;

public final class BuildConfig {
  public static final String BFF_API_BASE_URL = "https://sense-bff.production-aws.insurer.example/";

  public static final String API_BASE_URL = "https://www.insurer.example/mobileapi/";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.cymenex.zego.network";

  public static final String ZEGO_URI = "insurerapp";

  public static final String IDEAL_POSTCODES_API_KEY = "YOUR_IDEAL_POSTCODES_API_KEY";
}
