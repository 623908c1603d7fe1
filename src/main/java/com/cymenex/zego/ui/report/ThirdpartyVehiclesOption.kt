/*
 * Two-value yes/no choice, made Parcelable by parcelize for use in bundles.
 */
package com.cymenex.zego.ui.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ThirdpartyVehiclesOption : Parcelable { YES, NO }
