/*
 * Asks a parser for the image type of a held InputStream, then resets the stream so later readers
 * can read from the marked position again.
 */
package com.bumptech.glide.load;

import java.io.InputStream;

public final class a_2 implements d_2 {
    public final InputStream a;

    public a_2(InputStream inputStream) {
        this.a = inputStream;
    }

    @Override // com.bumptech.glide.load.d_2
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) {
        try {
            InputStream inputStream = this.a;
            try {
                return imageHeaderParser.getType(inputStream);
            } finally {
                // Runs even when parsing throws. reset returns to the stream's last mark, so the
                // stream must be marked before this call for the rewind to work.
                inputStream.reset();
            }
        } catch (Throwable th) {
            // A checked IOException from getType or reset reaches the caller unwrapped, even
            // though the method declares no checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
