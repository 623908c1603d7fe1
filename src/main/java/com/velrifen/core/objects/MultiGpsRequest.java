/*
 * Request body listing trip ids; the one-argument constructor wraps a single id in a one-element
 * array.
 */
package com.velrifen.core.objects;

import androidx.annotation.Keep;

public class MultiGpsRequest {
    @Keep
    public String[] tripid;

    public MultiGpsRequest() {
    }


    public MultiGpsRequest(String id) {
        tripid = new String[1];
        tripid[0] = id;
    }

}
