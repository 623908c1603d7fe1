/*
 * Builds a PresentDevice from one cursor row. Optional columns are read only when the column
 * exists and, for the numeric ones, is not null. For rows that have a connection type, the row id,
 * trip and sync state are also carried over.
 */
package com.velrifen.core.trips

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.BaseColumns

class PresentDeviceMapper : CursorColumnCache<PresentDevice>() {

    @SuppressLint("Range")
    public override fun fromCursor(c: Cursor): PresentDevice {
        val btDeviceClass = getColumnIndexOrNull(c,"btType")?.let{ index ->
            if (c.isNull(index)) null else c.getInt(index)
        }
        val connectionType = getColumnIndexOrNull(c,"connectionType")?.let{ index ->
            if (c.isNull(index)) null else c.getInt(index)
        }
        val connectionTs = getColumnIndexOrNull(c,"connectionTs")?.let{ index ->
            if (c.isNull(index)) null else c.getLong(index)
        }
        // Unlike the other optional columns, this one has no isNull check, and the value from
        // getString is used as it is.
        val deviceName = getColumnIndexOrNull(c,"deviceName")?.let{ index ->
            c.getString(index)
        }
        val scanCount = getColumnIndexOrNull(c,"scanCount")?.let{ index ->
            if (c.isNull(index)) null else c.getInt(index)
        }

        // mac_address is required: the !! throws if the cursor has no such column.
        val device = PresentDevice(
            c.getString(getColumnIndexOrNull(c, "mac_address")!!),
            connectionType,
            connectionTs,
            btDeviceClass,
            deviceName,
            scanCount
        )

        //this is just to  migrate from the prior version of the DB
        if (connectionType != null) {
            // These columns are read only for rows with a connection type. _id and syncedState
            // must be present, since both lookups use !!, while a missing tripGuid2 passes null.
            device.rowId = c.getInt(getColumnIndexOrNull(c, BaseColumns._ID)!!).toLong()
            device.setTripAndMode(
                getColumnIndexOrNull(c, "tripGuid2")?.let { c.getString(it) },
                c.getInt(getColumnIndexOrNull(c, "syncedState")!!)
            )
        }

        return device
    }



}
