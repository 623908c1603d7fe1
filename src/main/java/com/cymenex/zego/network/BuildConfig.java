package com.cymenex.zego.network;

public final class BuildConfig {
  /** Where the back ends live: this machine, unless the system property zego.backend names another base. */
  public static final String BACKEND_BASE_URL = System.getProperty("zego.backend", "http://127.0.0.1:8089/");

  public static final String BFF_API_BASE_URL = BACKEND_BASE_URL + "sense-bff/";

  public static final String API_BASE_URL = BACKEND_BASE_URL + "mobileapi/";

  public static final String IDEAL_POSTCODES_BASE_URL = BACKEND_BASE_URL + "ideal-postcodes/v1/";

  /** The Cognito user pool's endpoint (the SDK's "Endpoint" key); an empty value leaves the SDK's own for the region. */
  public static final String COGNITO_ENDPOINT = BACKEND_BASE_URL;

  /** The Auth0 domain (https) when the system property zego.auth0 names one; else the resource com_auth0_domain. */
  public static final String AUTH0_DOMAIN = System.getProperty("zego.auth0");

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.cymenex.zego.network";

  public static final String ZEGO_URI = "insurerapp";

  public static final String IDEAL_POSTCODES_API_KEY = "YOUR_IDEAL_POSTCODES_API_KEY";
}
