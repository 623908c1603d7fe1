package com.instabug.library.user;

/** Stand-in for the reporting SDK's store of the identified user (SDK release not served). */
public final class UserManager {

    private static String userName;
    private static String userEmail;

    private UserManager() {
    }

    public static synchronized String getUserName() {
        return userName;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }

    public static synchronized String getUserEmail() {
        return userEmail;
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
    }
}
