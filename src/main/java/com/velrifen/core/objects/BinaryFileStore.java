package com.velrifen.core.objects;

import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;

import binary.BinaryEntry;
import app.support2.AppState;
import app.support2.SafeDataInputStream;
import app.support2.SafeDataOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Base class for objects that are serialized to binary files
 *
 */
public abstract class BinaryFileStore implements BinaryEntry {
    /**
     * This is the lock we use for synchronization
     */
    private Object lock;

    /**
     * Write this object into a binary file
     *
     * @param directory  The directory to write this object into
     * @param targetFile The target file to write this object into
     * @return True if the object was written successfully, false otherwise
     */
    public boolean toBinaryFile(final File directory, final File targetFile) {
        return toBinaryFile(directory, targetFile, false);
    }

    /**
     * Write this object into a binary file
     *
     * @param directory     The directory to write this object into
     * @param targetFile    The target file to write this object into
     * @param queueSpecific Whether to append to the target file instead of overwriting it
     * @return True if the object was written successfully, false otherwise
     */
    public boolean toBinaryFile(final File directory, final File targetFile, final boolean queueSpecific) {
        boolean result = false;
        FileOutputStream fileOutput = null;
        BufferedOutputStream buffer = null;
        SafeDataOutputStream output = null;

        // The lock is created on first use and belongs to this instance, so it only orders calls
        // made on the same object.
        if (lock == null) {
            lock = new Object();
        }

        synchronized (lock) {
            // Create the directory if it does not already exist
            if (!directory.exists()) {
                // The mkdirs result is not checked; if the directory is still missing, opening the
                // file throws an IOException handled below.
                directory.mkdirs();
            }

            try {
                // With queueSpecific true the bytes are appended to any existing contents; with
                // false the file is truncated first.
                fileOutput = new FileOutputStream(targetFile, queueSpecific);
                buffer = new BufferedOutputStream(fileOutput);
                output = new SafeDataOutputStream(buffer);

                // If write fails with an IOException (wrapped in an UncheckedIOException), the
                // truncated or partly written file stays on disk and result stays false.
                write(output);

                // Flush the output, what's kept in the output buffers is otherwise lost
                output.flush();

                // On writing completion we set result to true
                result = true;
            } catch (IOException | UncheckedIOException e) {
                result = false;
                Timberish.d(e, false);
                LoggerManagerKt.log(e);
            } finally {
                // Each stream is closed only if it was created; an exception from one close skips
                // the rest and is logged without changing result.
                try {
                    // Release all resources
                    if (output != null)
                        output.close();

                    if (fileOutput != null)
                        fileOutput.close();

                    if (buffer != null)
                        buffer.close();
                } catch (Exception e) {
                    LoggerManagerKt.log(e);
                    LoggerManagerKt.sendOneLog(86, "writing file failed2");
                }
            }

            // Sent only once per failed call, with the same code 86 used for a close failure.
            if (!result) {
                LoggerManagerKt.sendOneLog(86, "writing file failed");
            }
        }
        return result;
    }

    /**
     * Read this object from a binary file
     *
     * @param sourceFile The file to use for the read operation
     * @return True if the object was read successfully, false otherwise
     */
    public boolean fromBinaryFile(File sourceFile) {
        boolean result = false;
        FileInputStream fileInput = null;
        BufferedInputStream buffer = null;
        SafeDataInputStream input = null;

        if (lock == null) {
            lock = new Object();
        }

        synchronized (lock) {
            // This runs outside the try, so AppState.instance must already be set or the read
            // fails with an exception.
            LoggerManagerKt.log(AppState.instance.context, "BinaryType", "starting binary read, " + sourceFile.getName(), "red");
            try {
                fileInput = new FileInputStream(sourceFile);
                buffer = new BufferedInputStream(fileInput);
                input = new SafeDataInputStream(buffer);

                // The result is whatever read returns; any exception, including runtime ones,
                // gives false and logs the file name.
                result = read(input);
            } catch (Exception e) {
                result = false;
                Timberish.d(e, false);
                LoggerManagerKt.log(e);
                LoggerManagerKt.logInfo(sourceFile.getName());
            } finally {
                try {
                    if (input != null)
                        input.close();

                    if (buffer != null)
                        buffer.close();

                    if (fileInput != null)
                        fileInput.close();
                } catch (Exception e) {
                    LoggerManagerKt.log(e);
                }
            }
        }
        return result;
    }
}
