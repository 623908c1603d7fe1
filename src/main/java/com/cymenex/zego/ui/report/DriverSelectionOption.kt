/*
 * Parcelable two-value choice, ME or SOMEONE_ELSE, that can travel in bundles.
 */
package com.cymenex.zego.ui.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DriverSelectionOption : Parcelable {
    ME,
    SOMEONE_ELSE
}
