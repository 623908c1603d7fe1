/*
 * Choice between just now and a custom time, made Parcelable for bundles.
 */
package com.cymenex.zego.ui.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TimeSelectionOption : Parcelable { JUST_NOW, CUSTOM }
