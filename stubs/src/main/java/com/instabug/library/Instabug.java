package com.instabug.library;

import com.instabug.bug.BugReporting;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.instabug.ReportingBackend;

/**
 * Stand-in for the reporting SDK's entry point (the SDK release the tree was written against is
 * not served). Keeps the identified user and its attributes; show() files a bug report carrying
 * them into the stand-in back end (stubs.instabug.ReportingBackend) and tells the submit handler.
 */
public final class Instabug {

    /** Told when a report has been submitted. */
    public interface OnReportSubmitHandler {
        void onReportSubmitted();
    }

    private static String userName;
    private static String userEmail;
    private static final Map<String, String> userAttributes = new LinkedHashMap<>();
    private static OnReportSubmitHandler submitHandler;

    private Instabug() {
    }

    public static synchronized void identifyUser(String name, String email) {
        userName = name;
        userEmail = email;
    }

    public static synchronized void setUserAttribute(String key, String value) {
        userAttributes.put(key, value);
    }

    public static synchronized String getUserAttribute(String key) {
        return userAttributes.get(key);
    }

    /** Forgets the identified user and the attributes set for it. */
    public static synchronized void logoutUser() {
        userName = null;
        userEmail = null;
        userAttributes.clear();
    }

    public static synchronized void onReportSubmitHandler(OnReportSubmitHandler handler) {
        submitHandler = handler;
    }

    /** Files a report of the first enabled type with the current user and its attributes. */
    public static void show() {
        OnReportSubmitHandler handler;
        synchronized (Instabug.class) {
            Map<String, Object> fields = new LinkedHashMap<>();
            int[] types = BugReporting.getReportTypes();
            fields.put("type", types.length > 0 ? types[0] : 0);
            fields.put("name", userName);
            fields.put("email", userEmail);
            fields.put("attributes", new LinkedHashMap<>(userAttributes));
            ReportingBackend.queue("bug", fields);
            handler = submitHandler;
        }
        if (handler != null) {
            handler.onReportSubmitted();
        }
    }
}
