/*
 * Abstract supplier of a non-null collection of file entries for retention.
 */
package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import java.util.Collection;

public abstract class FileSource {
    @NonNull
    abstract public Collection getFiles();
}
