/*
 * Creates file sources: a directory-based source by name, passing the factory itself, and, in
 * subclasses, a disk log source for a directory.
 */
package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.files.logs.DiskLogFile;

import filesources.DirectoryFileSource;

import java.io.File;

public abstract class SourceFactory {

    @NonNull
    public final FileSource createSource(@NonNull String dirName) {
        return new DirectoryFileSource(this, dirName);
    }

    abstract public DiskLogFile createLogSource(File dir);

}
