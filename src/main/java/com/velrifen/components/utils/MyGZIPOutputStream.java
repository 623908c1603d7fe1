/*
 * Exposes the compression level of GZIPOutputStream's protected deflater, for which the standard
 * class offers no setter.
 */
package com.velrifen.components.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class MyGZIPOutputStream extends GZIPOutputStream {

    public MyGZIPOutputStream(OutputStream os) throws IOException {
        super(os);
    }

    public void setLevel(int level)
    {
        def.setLevel(level);
    }
}
