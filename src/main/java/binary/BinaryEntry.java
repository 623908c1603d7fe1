package binary;

import androidx.annotation.NonNull;


import app.support2.SafeDataInputStream;
import app.support2.SafeDataOutputStream;

/**
 * A record kept in the SDK's binary files (locations, activity records): written and read back
 * field by field. read returns false when the stream holds no further complete entry.
 */
public interface BinaryEntry {
    void write(@NonNull SafeDataOutputStream dos);

    boolean read(@NonNull SafeDataInputStream dis) throws Exception;
}
