/*
 * Sealed set of sheet configurations; title and icon are resource ids, and icon is nullable.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

import androidx.compose.ui.text.style.TextAlign

sealed class BottomSheetState(
    val title: Int,
    val icon: Int?,
    val textAlign: TextAlign,
    val isOkButtonVisible: Boolean,
)
