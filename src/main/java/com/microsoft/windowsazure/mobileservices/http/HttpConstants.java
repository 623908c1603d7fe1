/*
 * Holds string constants for the five HTTP method names, the Content-Type header name and an HTTPS
 * protocol label, all in static fields.
 */
package com.microsoft.windowsazure.mobileservices.http;

public final class HttpConstants {

    // HTTP Methods
    public static String GetMethod = "GET";
    public static String PostMethod = "POST";
    public static String DeleteMethod = "DELETE";
    public static String PatchMethod = "PATCH";
    public static String PutMethod = "PUT";

    // HTTP Headers
    public static String ContentType = "Content-Type";

    public static String HttpsProtocol = "HTTPS";

}
