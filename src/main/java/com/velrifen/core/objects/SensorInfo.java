/*
 * Snapshot of an Android Sensor's properties, taken once at construction. Every field is marked
 * @Expose, so a Gson instance set to require that annotation serializes all of them. The Integer
 * and Boolean fields are boxed from primitive getters, so none is null after the constructor; the
 * snapshot does not follow the sensor afterwards.
 */
package com.velrifen.core.objects;

import android.hardware.Sensor;

import com.velrifen.core.utils.ExcludeGenerated;
import com.google.gson.annotations.Expose;

@ExcludeGenerated
public class SensorInfo {
    @Expose
    private Integer maxFifo;

    @Expose
    private Integer reservedFifo;

    @Expose
    private String typeString;

    @Expose
    private Boolean isWakeUpSensor;

    @Expose
    private Integer maxDelay;

    @Expose
    private Integer id;

    @Expose
    private String name;

    @Expose
    private float power;

    @Expose
    private String vendor;

    @Expose
    private int version;

    @Expose
    private int type;

    @Expose
    private int minDelay;

    @Expose
    private float resolution;

    @Expose
    private float maxRange;


    public SensorInfo(Sensor sensor) {
        this.maxFifo = sensor.getFifoMaxEventCount();
        this.reservedFifo = sensor.getFifoReservedEventCount();
        this.typeString = sensor.getStringType();
        this.isWakeUpSensor = sensor.isWakeUpSensor();
        this.maxDelay = sensor.getMaxDelay();
        this.id = sensor.getId();
        this.name = sensor.getName();
        this.power = sensor.getPower();
        this.vendor = sensor.getVendor();
        this.version = sensor.getVersion();
        this.type = sensor.getType();
        this.minDelay = sensor.getMinDelay();
        this.resolution = sensor.getResolution();
        this.maxRange = sensor.getMaximumRange();
    }

}
