package com.instabug.library;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.SharedPreferences;
import android.os.Build;

import com.instabug.bug.BugReporting;
import com.instabug.library.user.UserManager;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.instabug.ReportingBackend;

/**
 * Stand-in for the reporting SDK's entry point (the SDK release the tree was written against is
 * not served). Keeps the identified user and its attributes; show() files a bug report carrying
 * them into the stand-in back end (stubs.instabug.ReportingBackend) and tells the submit handler.
 * Once built (Builder, for the application's start), an uncaught exception is queued there as a
 * crash report before the previous handler gets it, and the system's records of earlier ANRs
 * (Android 11+) that were not yet seen are queued as ANR reports, and the in-app surveys the back end
 * offers are fetched (com.instabug.survey.Surveys).
 */
public final class Instabug {

    /** Told when a report has been submitted. */
    public interface OnReportSubmitHandler {
        void onReportSubmitted();
    }

    private static final Map<String, String> userAttributes = new LinkedHashMap<>();
    private static OnReportSubmitHandler submitHandler;

    private static Application application;
    private static String appToken;
    private static boolean crashHandlerInstalled;

    private Instabug() {
    }

    /** Starts reporting for the application; the token names the app to the back end. */
    public static final class Builder {
        private final Application app;
        private final String token;

        public Builder(Application app, String token) {
            this.app = app;
            this.token = token;
        }

        public void build() {
            boolean installHandler;
            synchronized (Instabug.class) {
                application = app;
                appToken = token;
                installHandler = !crashHandlerInstalled;
                crashHandlerInstalled = true;
            }
            queueNewAnrs(app, token);
            com.instabug.survey.Surveys.fetch();
            if (!installHandler) {
                return;
            }
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                Map<String, Object> fields = new LinkedHashMap<>();
                synchronized (Instabug.class) {
                    fields.put("token", appToken);
                    fields.put("thread", thread.getName());
                    fields.put("exception", String.valueOf(error));
                    fields.put("attributes", new LinkedHashMap<>(userAttributes));
                }
                ReportingBackend.queue("crash", fields);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
        }
    }

    /** The application reporting was started for, or null before Builder.build(). */
    public static synchronized Application getApplicationContext() {
        return application;
    }

    private static void queueNewAnrs(Application app, String token) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences("instabug_stand_in", 0);
        long lastSeen = prefs.getLong("last_anr_time", 0L);
        long newest = lastSeen;
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        for (ApplicationExitInfo info : manager.getHistoricalProcessExitReasons(null, 0, 0)) {
            if (info.getReason() == ApplicationExitInfo.REASON_ANR && info.getTimestamp() > lastSeen) {
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("token", token);
                fields.put("timestamp", info.getTimestamp());
                fields.put("description", info.getDescription());
                ReportingBackend.queue("anr", fields);
                newest = Math.max(newest, info.getTimestamp());
            }
        }
        prefs.edit().putLong("last_anr_time", newest).apply();
    }

    public static synchronized void identifyUser(String name, String email) {
        UserManager.setUserName(name);
        UserManager.setUserEmail(email);
    }

    public static synchronized void setUserAttribute(String key, String value) {
        userAttributes.put(key, value);
    }

    public static synchronized String getUserAttribute(String key) {
        return userAttributes.get(key);
    }

    /** Forgets the identified user and the attributes set for it. */
    public static synchronized void logoutUser() {
        UserManager.setUserName(null);
        UserManager.setUserEmail(null);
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
            fields.put("name", UserManager.getUserName());
            fields.put("email", UserManager.getUserEmail());
            fields.put("attributes", new LinkedHashMap<>(userAttributes));
            ReportingBackend.queue("bug", fields);
            handler = submitHandler;
        }
        if (handler != null) {
            handler.onReportSubmitted();
        }
    }
}
