/*
 * Lets an image source report its type using a caller-supplied parser.
 */
package com.bumptech.glide.load;

public interface d_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser);
}
