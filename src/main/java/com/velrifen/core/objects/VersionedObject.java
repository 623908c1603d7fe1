/*
 * Base record carrying a guid and a revision number, both marked for Gson.
 */
package com.velrifen.core.objects;

import com.google.gson.annotations.Expose;

public class VersionedObject {
    @Expose
    public String guid;
    @Expose
    public int revision;
}
