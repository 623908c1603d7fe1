/*
 * Upload payload that names a container and a blob id, where the id is the file name with the
 * .logimportant suffix removed, plus a byte array sized to the file's length.
 */
package com.velrifen.core.objects;

import androidx.annotation.Keep;

import java.io.File;

public class BlobUploadType {
    @Keep
    public String id;
    @Keep
    public String container;
    @Keep
    public byte[] data;

    public BlobUploadType(String container, File file) {
        this.container = container;
        this.id = file.getName().replace(".logimportant", "");
        this.data = new byte[(int) file.length()];
    }
}
