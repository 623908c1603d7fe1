package com.cymenex.zego;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.cymenex.zego";

  public static final String BUILD_TYPE = "release";

  /** Shortest time in ms the splash stays up once its video plays (StartupViewModel). */
  public static final long SPLASH_MIN_DURATION = 1500L;

  /** Telematics SDK version, set as a Crashlytics custom key. */
  public static final String TELEMATICS_SDK_VERSION = "1.0.0";

  /** Marketing Cloud app id and access token (placeholders: the SDK is a stand-in here). */
  public static final String MARKETING_CLOUD_APP_ID = "YOUR_MARKETING_CLOUD_APP_ID";

  public static final String MARKETING_CLOUD_ACCESS_TOKEN = "YOUR_MARKETING_CLOUD_ACCESS_TOKEN";
}
