/*
 * Retention entry that exposes a FileSource listing the files its policy governs.
 */
package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionEntry;

public abstract class FileRetentionEntry extends RetentionEntry {

    @NonNull
    abstract public FileSource getSource();

}
