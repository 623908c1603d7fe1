/*
 * Parcelable incident kinds, each with a string value; OTHER_DAMAGE's value is "OTHER", not its
 * name.
 */
package com.cymenex.zego.ui.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class IncidentType(val value: String) : Parcelable {
    ACCIDENT("ACCIDENT"),
    FIRE("FIRE"),
    THEFT("THEFT"),
    OTHER_DAMAGE("OTHER"),
    GLASS("GLASS");
}
