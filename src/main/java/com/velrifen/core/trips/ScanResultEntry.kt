/*
 * Holds the SSID, BSSID, timestamp, signal level and capabilities of a Wi-Fi scan result as a
 * plain value that is compared and hashed by all five fields.
 */
package com.velrifen.core.trips

import android.net.wifi.ScanResult

/**
 * Keeps only a few fields of a [ScanResult].
 */
class ScanResultEntry {
    val ssid: String
    val bssid: String

    val timestamp: Long

    /**
     * level is the only mutable field and takes part in equals and hashCode, so it must not change
     * while the entry is a key in a hash-based set or map.
     */
    var level: Int
    val capabilities: String? //can be null

    constructor(ssid: String, bssid: String, timestamp: Long, level: Int, capabilities: String?) {
        this.ssid = ssid
        this.bssid = bssid
        this.timestamp = timestamp
        this.level = level
        this.capabilities = capabilities
    }

    constructor(scanResult: ScanResult) : this(ssid = scanResult.SSID, bssid = scanResult.BSSID,
            timestamp = scanResult.timestamp, level = scanResult.level, capabilities = scanResult.capabilities)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanResultEntry) return false

        return ssid == other.ssid &&
                bssid == other.bssid &&
                timestamp == other.timestamp &&
                level == other.level &&
                capabilities == other.capabilities
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual 31 multiplier; a null capabilities adds 0, in line
        // with equals treating two nulls as equal.
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VelrifenScanResult(SSID=$ssid, BSSID=$bssid, timestamp=$timestamp, level=$level, capabilities=$capabilities)"
    }
}
