package util;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Helpers that app/profile calls: opening a file for reading (through Sentry's file instrumentation, as
 * FileHeader.writeHeader does for writing) and joining a message with a number.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static FileInputStream openInputStream(File file, File tracked) throws FileNotFoundException {
        return SentryFileInputStream.Factory.create(new FileInputStream(file), tracked);
    }

    public static String concat(String text, long value) {
        return text + value;
    }
}
