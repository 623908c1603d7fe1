/*
 * Detects an image type from a file descriptor. It rewinds the descriptor, wraps it in a buffered
 * stream that borrows byte arrays from the shared pool, and asks the parser for the type. On both
 * success and failure it then closes the stream and rewinds again before returning or rethrowing.
 * The closing rewind leaves the descriptor at its start for whichever step reads the image next.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class c_2 implements d_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public c_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    @Override // com.bumptech.glide.load.d_2
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) {
        try {
            ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.a;
            RecyclableBufferedInputStream recyclableBufferedInputStream = null;
            ImageHeaderParser.ImageType type;
            try {
                // Rewinding first means reads done before this call cannot shift where header
                // detection starts.
                FileDescriptor fileDescriptor = parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor();
                // The file stream goes through Sentry's stream factory and is then buffered with
                // arrays from pool b, which close hands back.
                recyclableBufferedInputStream = new RecyclableBufferedInputStream(SentryFileInputStream.Factory.create(new FileInputStream(fileDescriptor), fileDescriptor), this.b);
                type = imageHeaderParser.getType(recyclableBufferedInputStream);
            } catch (Throwable th) {
                // The stream is null if creating it was what failed, so closing is skipped in that
                // case. Close errors are dropped so that the original throwable is the one
                // rethrown.
                if (recyclableBufferedInputStream != null) {
                    try {
                        recyclableBufferedInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // The descriptor is rewound even on failure, so the next reader starts at offset
                // zero.
                parcelFileDescriptorRewinder.rewindAndGet();
                throw th;
            }
            // On the normal path the stream is non-null, because getType has already returned.
            try {
                recyclableBufferedInputStream.close();
            } catch (IOException ignored) {
            }
            parcelFileDescriptorRewinder.rewindAndGet();
            return type;
        } catch (Throwable th2) {
            // Checked exceptions from the rewinds or the parser leave the method unwrapped.
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
