/*
 * Adapts a named log-file setup to the c_2 base type: a() returns the b_2 given at construction,
 * and each call to b() builds a new LogFileSource from a fresh e_2 and the stored name.
 */
package internal.dataretention;

import com.instabug.library.internal.dataretention.core.b_2;
import com.instabug.library.internal.dataretention.files.j_2;
import com.instabug.library.internal.dataretention.files.logs.c_2;
import com.instabug.library.internal.dataretention.files.logs.e_2;

import internal.logfiles.LogFileSource;

public final class FileLogsRetention extends c_2 {

    public final String name;
    public final b_2 retentionCore;

    public FileLogsRetention(String name, b_2 retentionCore) {
        this.name = name;
        this.retentionCore = retentionCore;
    }

    @Override
    public final b_2 a() {
        return retentionCore;
    }

    @Override
    public final j_2 b() {
        return new LogFileSource(new e_2(), name);
    }
}
