/*
 * Helpers that write an object or a string to a file, read a file back as one string, and gzip one
 * file into another. Each file stream is wrapped by Sentry's file instrumentation factories. Write
 * and read failures are logged through Logger rather than thrown, while compressFile passes I/O
 * errors on to its caller.
 */
package com.velrifen.components.logger;

import android.content.Context;

import androidx.annotation.Keep;

import com.velrifen.components.utils.Compression;
import com.velrifen.components.utils.VelrifenObject;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import io.sentry.instrumentation.file.SentryFileReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class LoggerUtils {
    private static final String TAG = "LoggerUtils";

    @Keep
    public static void writeVelrifenFile(File file, VelrifenObject velrifenObject) {
        // Serializes through toJson, so only @Expose fields reach the file.
        writeVelrifenFile(file, velrifenObject.toJson());
    }

    @Keep
    public static void writeVelrifenFile(File file, String message) {
        // A new FileOutputStream truncates an existing file, and try-with-resources closes the
        // stream even when the write fails.
        try (FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
            fos.write(message.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(LoggerSession.getContext(), TAG, "Error writing file:" + file.getAbsolutePath());
            Logger.log(e);
        }
    }

    @Keep
    public static void compressFile(Context context, File fileToCompress, File finalFile) throws IOException {
        // A null source and a missing source both return without calling Compression, so finalFile
        // is left untouched.
        if (fileToCompress == null) {
            return;
        }

        if (!fileToCompress.exists()) {
            Logger.log(context, TAG, fileToCompress.getName() + " doesn't exist in compression, returning");
            return;
        }

        // The stream is handed to Compression, which closes it through its buffered wrapper.
        FileInputStream inputStream = SentryFileInputStream.Factory.create(new FileInputStream(fileToCompress), fileToCompress);
        Compression.Builder compressionBuilder = Compression.getBuilder();
        Compression compression = compressionBuilder.build();
        compression.compressFile(context, inputStream, finalFile, fileToCompress);
    }

    @Keep
    public static String readVelrifenFile(File raw) {
        // Returns null for a missing file or a read error, and the empty string for an empty file.
        if (!raw.exists()) {
            return null;
        }

        String json = "";
        String line;

        StringBuilder result = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new SentryFileReader(raw))) {
            // readLine drops line terminators, so lines are joined with no separator: the lines
            // "{" and "}" give "{}".
            while ((line = in.readLine()) != null) {
                result.append(line);
            }
            in.close();
            json = result.toString();

        } catch (IOException e) {
            Logger.log(LoggerSession.getContext(), TAG, "Error ReadFile:" + raw.getAbsolutePath());
            Logger.log(e);
            return null;
        }

        return json;
    }


}
