package app.support2;

import java.io.File;
import java.io.FileFilter;

/** The SDK files of trips that were never recorded (".unrecorded"), which an update deletes. */
public class UnrecordedFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().endsWith(".unrecorded");
    }
}
