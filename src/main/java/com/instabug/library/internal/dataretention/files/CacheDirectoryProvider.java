/*
 * Supplies the disk-log retention entry for the application, when one can be built, as a
 * RetentionSource for file cleanup.
 */
package com.instabug.library.internal.dataretention.files;

import android.content.Context;

import androidx.annotation.NonNull;

import com.instabug.library.Instabug;
import com.instabug.library.internal.dataretention.core.RetentionSource;
import com.instabug.library.logging.disklogs.DiskLogsRetentionProvider;

import java.util.Collection;
import java.util.Collections;

public final class CacheDirectoryProvider implements RetentionSource {
    @NonNull
    @Override
    public final Collection getRetentionEntries() {
        FileRetentionEntry rootDirectory;
        Context applicationContext = Instabug.getApplicationContext();
        // Without an application context no entry can be built. In that case the result is an
        // empty list instead of null, as the @NonNull contract requires.
        if (applicationContext == null) {
            rootDirectory = null;
        } else {
            rootDirectory = DiskLogsRetentionProvider.getRetentionEntry(applicationContext);
        }
        // Holds at most one entry: a singleton when it is found, otherwise empty.
        return rootDirectory == null
                ? Collections.emptyList()
                : Collections.singleton(rootDirectory);
    }

}
