/*
 * Factory that turns each file it is given into a DiskLogFile, so log files are aged by their
 * derived date.
 */
package com.instabug.library.internal.dataretention.files.logs;

import com.instabug.library.internal.dataretention.files.SourceFactory;

import java.io.File;

public final class DiskLogFileFactory extends SourceFactory {

    @Override
    public DiskLogFile createLogSource(File file) {
        return new DiskLogFile(file);
    }
}
