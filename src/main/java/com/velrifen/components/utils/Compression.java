/*
 * Gzips a source stream into a destination file at best compression, then logs the elapsed time
 * and both file sizes. Instances come from the shared Builder, which setBuilder can replace.
 * compressFile takes ownership of the given input stream and closes it.
 */
package com.velrifen.components.utils;

import android.content.Context;

import com.velrifen.components.logger.Logger;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class Compression {
    private static final String TAG = "Compression";

    //region "Builder logic section"

    public static class Builder {
        private Builder() {
        }

        public Compression build() {
            return new Compression();
        }
    }

    private Compression() {
    }

    private static Builder mBuilder = new Builder();

    public static Builder getBuilder() {
        return mBuilder;
    }

    public static void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    //endregion "Builder logic section"

    private void shovelInToOut(BufferedInputStream inputStream, BufferedOutputStream outputStream) throws IOException {
        // Copies in chunks of at most 1000 bytes. read returns -1 at the end of the stream, which
        // ends the loop.
        byte[] buffer = new byte[1000];
        int len;

        while ((len = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, len);
        }
    }

    public void compressFile(Context context, FileInputStream inputStream, File finalFile, File fileToCompress) throws IOException {
        long start = System.currentTimeMillis();

        try (BufferedInputStream bis = new BufferedInputStream(inputStream);
             FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(finalFile, false), finalFile, false)) {
            try (MyGZIPOutputStream gzipOutputStream = new MyGZIPOutputStream(fileOutputStream)) {
                // Resources close innermost first: the buffer flushes into the gzip stream, which
                // writes its trailer before the file stream closes, so the sizes logged below are
                // final.
                try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(gzipOutputStream)) {
                    // The level is set before any data is written, so all input is deflated at
                    // BEST_COMPRESSION.
                    gzipOutputStream.setLevel(Deflater.BEST_COMPRESSION);
                    shovelInToOut(bis, bufferedOutputStream);
                }
            }
        }

        long finish = System.currentTimeMillis();
        // Elapsed time is in milliseconds. The sizes use integer division, so a 1500-byte file
        // logs as 1 KB.
        long processed = finish - start;

        Logger.log(context, TAG, "raw file: " + fileToCompress.getName() + "\n<br/> compressedFile: " + finalFile.getName() + "\n<br/>" + "Compression finished, time: " + (processed) + ", original size(Kb); " + fileToCompress.length() / 1024 + ", compressed size " + finalFile.length() / 1024);
    }
}
