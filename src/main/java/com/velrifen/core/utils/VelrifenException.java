/*
 * An unchecked exception holding only a message; throwing it needs no declaration.
 */
package com.velrifen.core.utils;

import androidx.annotation.Keep;

@Keep
public class VelrifenException extends RuntimeException {
    public VelrifenException(String message) {
        super(message);
    }
}
