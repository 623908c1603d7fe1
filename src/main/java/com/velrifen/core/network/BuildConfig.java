package com.velrifen.core.network;

/**
 * Where the SDK's back ends live: the addresses the code names, unless a system property names
 * another one (tests point them at the back-end stand-in on 127.0.0.1). Read on every use.
 */
public final class BuildConfig {
  private BuildConfig() {}

  /** The Mobile Services back end (ServerManager's client). */
  public static String appServicesUrl() {
    return System.getProperty("velrifen.appservices", "https://appservices.api.example/");
  }

  /** The back end of the calls made without a user. */
  public static String noAuthUrl() {
    return System.getProperty("velrifen.noauth", "https://noauth.api.example");
  }

  /** The log upload back end. */
  public static String logsUrl() {
    return System.getProperty("velrifen.logs", "https://logs.api.example/");
  }

  /** The REST API of the Retrofit services. */
  public static String apiUrl() {
    return System.getProperty("velrifen.api", "https://appservices.example/api/");
  }

  /** The maps API (geocoding). */
  public static String mapsUrl() {
    return System.getProperty("velrifen.maps", "https://maps.googleapis.com");
  }
}
