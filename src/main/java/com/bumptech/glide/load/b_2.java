/*
 * Asks a parser for the image type of a held ByteBuffer. No rewind happens here, so the buffer is
 * left at whatever position the parser leaves it.
 */
package com.bumptech.glide.load;

import java.nio.ByteBuffer;

public final class b_2 implements d_2 {
    public final ByteBuffer a;

    public b_2(ByteBuffer byteBuffer) {
        this.a = byteBuffer;
    }

    @Override // com.bumptech.glide.load.d_2
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) {
        try {
            return imageHeaderParser.getType(this.a);
        } catch (Throwable th) {
            // Checked exceptions from the parser reach the caller unwrapped rather than wrapped in
            // a RuntimeException.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
