/*
 * Wraps a disk log file as a retention entry whose age is counted from the date DiskLogFileUtils
 * derives for the file.
 */
package com.instabug.library.internal.dataretention.files.logs;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.files.FileEntry;
import com.instabug.library.logging.disklogs.DiskLogFileUtils;
import com.instabug.library.util.TimeUtils;

import java.io.File;

public final class DiskLogFile extends FileEntry {

    public DiskLogFile(@NonNull final File file) {
        super(file);
    }

    @Override
    public long getAge() {
        long dateFromName = DiskLogFileUtils.getFileDate(file);
        // A result of -1 means no date could be derived, so age falls back to the base entry's
        // measure; otherwise a date one second old gives an age of 1000 ms.
        if (dateFromName == -1) {
            return super.getAge();
        }
        return TimeUtils.currentTimeMillis() - dateFromName;
    }
}
