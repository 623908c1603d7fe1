/*
 * Reply for Gson carrying a ping counter, a time value and a reason, stored with the ".pong"
 * extension.
 */
package com.velrifen.core.objects;

import com.velrifen.components.utils.VelrifenObject;
import com.google.gson.annotations.Expose;

import java.util.UUID;

public class PongMessage extends VelrifenObject {
    @Expose
    public int pingCounter;

    @Expose
    public long dateTime;

    @Expose
    public String reason;

    public PongMessage(int counter) {
        this.pingCounter = counter;
    }

    @Override
    public String getFileId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public String getExtension() {
        return ".pong";
    }
}
