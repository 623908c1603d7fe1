/*
 * Factory that builds the retention entry for a logs directory from a path and a retention policy.
 */
package com.instabug.library.internal.dataretention.files.logs;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionPolicy2;
import com.instabug.library.internal.dataretention.files.DirectoryFactory;
import com.instabug.library.internal.dataretention.files.FileRetentionEntry;
import com.instabug.library.internal.dataretention.files.Source;

import internal.dataretention.FileLogsRetention;

public final class LogsDirectoryFactory extends DirectoryFactory {

    /**
     * The sources argument is not passed on; only the path string and the policy reach the
     * FileLogsRetention that is returned.
     */
    public FileRetentionEntry create(@NonNull final String file, @NonNull final RetentionPolicy2 policy, @NonNull final Source... sources) {
        return new FileLogsRetention(file, policy);
    }
}
