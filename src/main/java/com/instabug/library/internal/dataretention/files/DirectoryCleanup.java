/*
 * Disposable that deletes one FileEntry's file or directory through FileUtils.deleteDirectory,
 * reading the entry only when dispose is called.
 */
package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionDisposable;
import com.instabug.library.util.FileUtils;

public final class DirectoryCleanup implements RetentionDisposable {

    public DirectoryCleanup(@NonNull FileEntry entry) {
        this.directory = entry;
    }

    @Override
    public final void dispose() {
        FileUtils.deleteDirectory(directory.getFile());
    }

    public final FileEntry directory;

}
