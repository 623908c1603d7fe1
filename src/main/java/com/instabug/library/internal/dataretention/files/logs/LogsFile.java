package com.instabug.library.internal.dataretention.files.logs;

import com.instabug.library.internal.dataretention.files.Source;

/**
 * Stateless {@link Source} marker for the logs.
 */
public final class LogsFile implements Source {
}
