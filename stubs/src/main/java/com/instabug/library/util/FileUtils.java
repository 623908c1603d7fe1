package com.instabug.library.util;

import java.io.File;

/** Stand-in for the reporting SDK's file helper (SDK release not served). */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes the file, or the directory with everything under it. */
    public static void deleteDirectory(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        file.delete();
    }
}
