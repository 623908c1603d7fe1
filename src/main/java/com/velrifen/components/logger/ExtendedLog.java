package com.velrifen.components.logger;

import androidx.annotation.Keep;

import com.velrifen.components.utils.VelrifenObject;
import com.google.gson.annotations.Expose;

@Keep
public class ExtendedLog extends VelrifenObject {
    /**
     * Normal log for velrifen.
     */
    public static final int LOG_NORMAL = 0;

    /**
     * Crash log.
     */
    public static final int LOG_CRASH = 1;

    /**
     *  Feedback from velrifen user
     */
    public static final int LOG_FEEDBACK = 2;

    /**
     * Soft Trip results
     */
    public static final int LOG_SOFT_TRIP = 3;

    /**
     * ARChecker results.
     */
    public static final int LOG_ARCHECKER = 4;

    /**
     * Connection problems
     */
    public static final int LOG_CONNECTION_PROBLEMS = 5;

    /**
     * Trip quality.
     */
    public static final int LOG_TRIP_QUALITY = 6;

    /**
     * Warning problems.
     */
    public static final int LOG_WARNING = 7;

    /**
     * Big log
     */
    public static final int LOG_BIG_LOG = 8;

    /**
     * Log for debugging
     */
    public static final int LOG_FOR_DEBUG = 9;

    /**
     * Testing results
     */
    public static final int LOG_TESTING_RESULTS = 10;

    public static final int LOG_PRIORITY_INFORMATION = 11;

    public static final int LOG_INFORMATION = 12;

    /**
     * Log file extensions.
     */
    public static transient String EXTENSION_LOG = ".lg";
    public static transient String EXTENSION_SLOW_LOG = ".2lg";
    public static transient String EXTENSION_WARNING = ".wlg";
    public static transient String EXTENSION_INFORMATION = ".nfo";
    public static transient String EXTENSION_NORMAL = ".loginfo";

    @Expose public String VersionName;
    @Expose public String Version;
    @Expose public String Release;
    @Expose public String Model;
    @Expose public String Id;
    @Expose public String Title;
    @Expose public String Log;
    @Expose public String ExtraInfo;
    @Expose public String User;
    @Expose public String FileId;
    @Expose public String Feedback;
    @Expose public String Bitmap;
    @Expose public String MapBitmap;
    @Expose public boolean Delayed;
    @Expose public boolean MobileData;

    @Expose
    public String InstallGuid;

    @Expose public long TimeStamp;

    /**
     * Classification used for categorizing logs, one of the LOG_ constants above.
     */
    @Expose public int Classification;

    /**
     * Unlike VelrifenObject, this name has no user or notation prefix. For example, FileId "abc"
     * gives "abc.loginfo". A null FileId gives "null.loginfo".
     */
    @Override
    public String getFileName() {
        return FileId + getExtension();
    }

    /**
     * The user argument is ignored, so this returns the same name as the no-argument version.
     */
    @Override
    public String getFileName(String user) {
        return FileId + getExtension();
    }

    /**
     * Only EXTENSION_NORMAL is used here. The other extension strings are not referenced in this
     * class.
     */
    @Override
    public String getExtension() {
        return EXTENSION_NORMAL;
    }

    @Override
    public String getFileId() {
        return FileId;
    }
}
