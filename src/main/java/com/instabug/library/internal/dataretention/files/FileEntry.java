/*
 * Wraps a File and reports its age as milliseconds since it was last modified.
 */
package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.util.TimeUtils;

import java.io.File;

public abstract class FileEntry {

    public FileEntry(@NonNull File file) {
        this.file = file;
    }

    @NonNull
    public final File getFile() {
        return file;
    }

    /**
     * File.lastModified returns 0 for a missing file, so the age equals the current time value and
     * the file counts as very old.
     */
    public long getAge() {
        return TimeUtils.currentTimeMillis() - file.lastModified();
    }

    public final File file;
}
