package com.instabug.bug;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * Stand-in for the reporting SDK's bug-reporting settings (the SDK release the tree was written
 * against is not served). Holds the report types and attachment choices that the next report uses.
 */
public final class BugReporting {

    /** Marks the int codes of report types. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportType {
    }

    static int[] reportTypes = {0, 1};
    static boolean[] attachmentTypes = {true, true, false, true};

    private BugReporting() {
    }

    public static void setReportTypes(@ReportType int... types) {
        reportTypes = types.clone();
    }

    public static void setAttachmentTypesEnabled(boolean initialScreenshot, boolean extraScreenshot,
                                                 boolean galleryImage, boolean screenRecording) {
        attachmentTypes = new boolean[]{initialScreenshot, extraScreenshot, galleryImage, screenRecording};
    }

    public static int[] getReportTypes() {
        return Arrays.copyOf(reportTypes, reportTypes.length);
    }

    public static boolean[] getAttachmentTypes() {
        return Arrays.copyOf(attachmentTypes, attachmentTypes.length);
    }
}
