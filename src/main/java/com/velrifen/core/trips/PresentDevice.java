/*
 * A Room entity that records one device seen during a trip and how long it was present. Wi-Fi
 * access points are built from a ScanResultEntry, and connection or Bluetooth devices are built
 * from connection data. Each later scan of the same BSSID goes through update. It normalizes the
 * scan time to wall clock, adds the gap since the previous scan to timePresent, and advances
 * lastSeen and lastScan. computePresenceShare turns timePresent into a percentage of a trip
 * duration, and compareTo uses that percentage to order devices. deviceType decides which fields
 * toString prints.
 */
package com.velrifen.core.trips;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.text.DateFormat;
import java.util.Date;

import app.support2.AppState;
import app.support2.AppUtils;

import static com.velrifen.core.logger.LoggerManagerKt.log;
import static com.velrifen.core.logger.LoggerManagerKt.sendOneLog;
import static java.lang.System.currentTimeMillis;

@Entity
public class PresentDevice implements Comparable<PresentDevice> {

    private static final String TAG = "PresentDevice";

    @Expose public String name;
    @Expose public String macAddress;
    @Expose public Long lastSeen;
    @Expose public Integer presenceShare;
    @Expose public String capabilities;
    @Expose public Integer scanCount;
    /**
     * Starts at -1 and stays there for the no-arg and copy constructors until setDeviceType or
     * markConfirmed assigns a value.
     */
    @Expose private int deviceType = -1;
    @Expose public Long connectionTs;
    @Expose public String deviceId;
    @Expose public Integer conType;
    @Expose public Integer btClass;

    /**
     * Not persisted by Room; both the scan constructor and update set it to true.
     */
    @Ignore
    public boolean updated = false;
    /**
     * Defaults to 2, the scan constructor sets 1, and setTripAndMode can overwrite it.
     */
    public int scanMode = 2;

    public Long lastScan;
    public Long timePresent;

    public int signalLevel;

    @NonNull
    public String tripId;

    public void setDeviceId(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean matchesMac(ScanResultEntry entry){
        return macAddress.equals(entry.getBssid());
    }

    /**
     * The entry must carry this device's BSSID, or a RuntimeException is thrown before any field
     * changes.
     */
    public void update(ScanResultEntry entry, long timestamp, long minimumReference, TripType trip) {
        if (!macAddress.equals(entry.getBssid())) {
            throw new RuntimeException("updating different device " + macAddress + " " + entry.getBssid());
        }
        long newTs = normalizeScanTime(entry);
        // For a processed trip the scan time is clamped to tsEnd, so no time after the trip's end
        // is added.
        if (trip.isProcessed()) {
            newTs = Math.min(newTs, trip.tsEnd);
        }
        // Time is counted from the later of the previous scan and minimumReference. For example,
        // lastScan 10000, minimumReference 12000 and newTs 20000 give an increment of 8000 ms.
        long increment = newTs - Math.max(lastScan, minimumReference);
        if (increment > 0 && newTs < trip.tsStart) {
            sendOneLog(trip.getContext(), 245, "incrementing time in wifiscan before tsStart?");
        }
        signalLevel = entry.getLevel();
        // copy of the previous state, kept only when the presence time overflows the trip duration
        PresentDevice before = null;
        if (increment > 0) {
            long duration = trip.getDuration(true);
            // A small overshoot is absorbed. With duration 600000, timePresent 590000 and
            // increment 20000, the overshoot is 10000, which is under 30000. timePresent is
            // therefore set to 580000 so that the addition lands exactly on 600000. An overshoot
            // of 30000 or more is kept as is, and a snapshot is taken for the log below.
            if (timePresent + increment > duration) {
                if (timePresent + increment - duration < 30000) {
                    timePresent = duration - increment;
                } else {
                    before = new PresentDevice(this);
                }
            }
            timePresent = timePresent + increment;
        } else {
            log(TAG, "negative increment " + entry.getBssid() + ", " + entry.getLevel() + ", abs: " + timePresent);
        }
        // Captured before updateLastScan changes lastScan, so the diagnostic log can show the
        // value the increment was measured from.
        long usedLastScanTs = lastScan;
        lastSeen = newTs;
        updateLastScan(timestamp);
        if (lastSeen > lastScan) {
            sendOneLog(AppState.INSTANCE.context, 176, "2. lastSeen>lastScan? " + lastSeen + " vs " + lastScan);
        }
        scanCount = scanCount + 1;
        updated = true;
        // Only when a large overshoot was kept: the share is recomputed, and it can then exceed
        // 100. The before and after states are then logged.
        if (before != null) {
            computePresenceShare((int) trip.getDuration(true));
            log(trip.getContext(), TAG,
                    "before update: " + before.toString() + "\n<br/>after update: " + toString() + "\n<br/>scan: "
                    + entry.toString() + "\n<br/>newTs: " + new Date(newTs).toString() + "\n<br/>scanTs: "
                    + new Date(entry.getTimestamp()).toString() + "\n<br/>currentTime: "
                    + new Date(currentTimeMillis()).toString() + "\n<br/>usedLastScanTs: "
                    + new Date(usedLastScanTs).toString() + "\n<br/>lastScanTs: " + new Date(lastScan).toString()
                    + "\n<br/>minimumReference: " + new Date(minimumReference).toString() + "\n<br/>increment: " + increment
                    + "ms\n<br/>method: 1\n<br/>trip: " + trip.toString(), "red");
            sendOneLog(trip.getContext(), 176, "14. updating wifi device with share higher than 100? ", false);
        }
    }

    /**
     * Room assigns this key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long rowId;

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Builds a connection device with NON_WIFI_DEVICE type. The scan timing fields stay null here.
     */
    public PresentDevice(String macAddress, Integer conType, Long connectionTs, Integer btClass, String name, Integer count){
        this.macAddress = macAddress;
        this.conType = conType;
        this.connectionTs = connectionTs;
        this.btClass = btClass;
        this.name = name;
        this.scanCount = count;
        deviceType = 0;
    }

    public PresentDevice(){}

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * lastScan is zeroed first so that updateLastScan takes the max with lastSeen instead of
     * falling back to the timestamp. For example, lastSeen 50000 and timestamp 52000 give lastScan
     * 52000.
     */
    public PresentDevice(ScanResultEntry entry, long timestamp, String tripId) {
        this.tripId = tripId;
        name = entry.getSsid();
        macAddress = entry.getBssid();
        capabilities = entry.getCapabilities();
        scanMode = 1;
        this.lastScan = 0L;
        this.lastSeen = 0L;
        this.timePresent = 0L;
        this.scanCount = 1;
        this.signalLevel = entry.getLevel();
        connectionTs = null;
        conType = null;
        lastSeen = normalizeScanTime(entry);
        updateLastScan(timestamp);
        updated = true;
        deviceType = WIFI_DEVICE;
    }

    /**
     * Copies only the scan timing and identity fields. presenceShare, signalLevel, rowId and the
     * connection fields are not copied, and deviceType stays -1. update uses this copy as the
     * before snapshot.
     */
    public PresentDevice(PresentDevice d) {
        this.tripId = d.tripId;
        this.name = d.name;
        this.macAddress = d.macAddress;
        this.lastScan = d.lastScan;
        this.lastSeen = d.lastSeen;
        this.timePresent = d.timePresent;
        this.capabilities = d.capabilities;
        this.scanMode = d.scanMode;
        this.scanCount = d.scanCount;
    }

    /**
     * Integer division truncates, so timePresent 450000 with d 600000 gives 75. A d of zero throws
     * ArithmeticException.
     */
    public void computePresenceShare(int d){
        presenceShare =((int )((timePresent*100)/d));
    }

    public void updateLastScan(long timestamp) {
        // Flags a lastSeen more than 5 seconds after the scan timestamp, but still proceeds.
        if ((lastSeen-timestamp) >5000) {
            AppState appState = AppState.INSTANCE;
            Context context = appState.context;
            log(context,TAG,new Date(lastSeen) + " vs " + new Date(timestamp),"red");
            log(context,TAG,this.toString(),"red");
            log(context,TAG, "3. something weird with scanTime/lastSeen","red");
        }
        // lastScan never moves backwards or falls below lastSeen; an older timestamp is only
        // logged, not applied.
        lastScan = Math.max(lastScan != null ? lastScan : timestamp, lastSeen);
        // For example, lastScan 100000, lastSeen 105000 and timestamp 103000 first give max
        // 105000. Since 103000 is older, lastScan stays 105000.
        if (timestamp >= lastScan)
            lastScan = timestamp;
        else
            log(AppState.INSTANCE.context,TAG, "last scan ts is older than previous, " + new Date(timestamp) + " vs " + new Date(lastScan), "red");
    }

    @Override
    public int compareTo(@NonNull PresentDevice d) {
        // Returns -1 for the larger share, so sorting puts the highest presence share first.
        if (this.presenceShare > d.presenceShare) {
            return -1;
        } else if (this.presenceShare < d.presenceShare) {
            return 1;
        } else {
            return 0;
        }
    }

    public int getDeviceType(){
        return deviceType;
    }

    public void setTripAndMode(String tripId, int mode){
        this.tripId = tripId;
        this.scanMode = mode;
    }

    public static long normalizeScanTime(ScanResultEntry entry) {
        //convert the boot-relative scan time to wall-clock time
        //if it is more than 7 days off, fall back to the raw scan timestamp
        long newTime = com.velrifen.core.util_private.Utils.elapsedMillisToWallClock(entry.getTimestamp() / 1000);
        Context context = AppState.INSTANCE.context;
        // The fallback returns getTimestamp() without the division by 1000 applied above.
        if (Math.abs(newTime - currentTimeMillis()) > 7 * 24 * 60 * 60 * 1000L) {
            log(context,"Utils","scan " + entry.toString() + "\n<br/>incoming: " + new Date(newTime).toString()+"\n<br/>corrected: "+new Date(entry.getTimestamp()).toString(),"red");
            log(context,"Utils", "correcting wifi timestamp");
            newTime = entry.getTimestamp();
        } else if (newTime > currentTimeMillis()) {
            log(context,"Utils","receiving wifi timestamp post current time. Will correct it to current time\n<br/>currentTime: " + new Date(currentTimeMillis()) + "\n<br/>wifiTime: " + new Date(newTime),"red");
            newTime = currentTimeMillis();
        }
        return newTime;
    }

    public boolean isConfirmed() {
        // True only after markConfirmed or setDeviceType has stored BTLE_DEVICE_CONFIRMED.
        return deviceType == BTLE_DEVICE_CONFIRMED;
    }

    public void markConfirmed(){
        this.deviceType = BTLE_DEVICE_CONFIRMED;
    }

    /**
     * The values held in deviceType, which select the constructor path and the toString layout.
     */
    @Ignore
    public static final int WIFI_DEVICE = 1;
    @Ignore
    public static final int NON_WIFI_DEVICE = 0;
    @Ignore
    public static final int BTLE_DEVICE_CONFIRMED = 2;

    @Override
    public String toString() {
        try {

            // Connection and confirmed devices print connection fields. Every other value,
            // including the default -1, prints the scan timing fields.
            if (deviceType == NON_WIFI_DEVICE || deviceType == BTLE_DEVICE_CONFIRMED) {
                //connection device
                return deviceId + ", " +
                        macAddress + ", " +
                        "conTs: " + DateFormat.getTimeInstance().format(new Date(connectionTs)) + ", " +
                        "name: " + name



                        + ", count: " + scanCount + ", " +
                        "btClass: " + btClass;
            }
            return macAddress + ", "
                    + "lastScan: " + DateFormat.getTimeInstance().format(new Date(lastScan)) + ", "
                    + "lastSeen: " + DateFormat.getTimeInstance().format(new Date(lastSeen)) + ", "
                    + "timePresent: " + timePresent + " (" + presenceShare + "%), "
                    + "scanCount: " + scanCount + ", "
                    + name
                    + ", level: " + signalLevel;
        } catch (Exception e) {
            // A formatting failure, such as a null timestamp being unboxed for a Date, is logged
            // and reported, and the method then returns the fixed text below.
            log(e);
            AppState appState = AppState.INSTANCE;
            sendOneLog(appState.context,245,"exception in toString, " + TAG);
        }
        return "Exception!";
    }

}
