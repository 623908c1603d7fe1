/*
 * Base for objects stored as JSON files: subclasses give an id and an extension, and file names
 * add either a user prefix or a login-not-required prefix. Serialization covers only @Expose
 * fields.
 */
package com.velrifen.components.utils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@Keep
public abstract class VelrifenObject {

    public static final String LOGGED_NOTATION = "@1@";
    public static final String LOGIN_NOT_REQUIRED_NOTATION = "@2@";

    public abstract String getFileId();

    public abstract String getExtension();

    // File name prefixed with the user and the logged notation.
    public String getFileName(String user) {
        return getFileNameWithUser(user, getFileId() + getExtension());
    }

    // File name prefixed with the login-not-required notation.
    public String getFileName() {
        return getFileNameWithoutUser(getFileId() + getExtension());
    }

    public static String getFileNameWithoutUser(String fileId) {
        return LOGIN_NOT_REQUIRED_NOTATION + fileId;
    }

    public static String getFileNameWithUser(String user, String fileId) {
        return user + LOGGED_NOTATION + fileId;
    }

    /**
     * Ignores this instance's state and returns a new object of the given type.
     */
    public <T extends VelrifenObject> T fromJson(String json, Class<T> type) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.fromJson(json, type);
    }

    public String toJson() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
}
