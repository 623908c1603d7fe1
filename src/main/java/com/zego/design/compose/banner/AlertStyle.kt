package com.zego.design.compose.banner

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zego.design.commons.R
import com.zego.design.compose.styling.BaseColor

/**
 * An alert banner's kind: its background, icon tint and default icon. The same four kinds as the
 * view-based Alert (informative, positive, warning, negative).
 */
enum class AlertStyle(@DrawableRes val resourceId: Int) {
    INFORMATIVE(R.drawable.ic_info),
    POSITIVE(R.drawable.ic_valid),
    WARNING(R.drawable.ic_info),
    NEGATIVE(R.drawable.ic_error);

    val bgColor: Color
        @Composable get() = when (this) {
            INFORMATIVE -> BaseColor.purple10
            POSITIVE -> BaseColor.green10
            WARNING -> BaseColor.orange10
            NEGATIVE -> BaseColor.red10
        }

    val iconTint: Color
        @Composable get() = when (this) {
            INFORMATIVE -> BaseColor.purple30
            POSITIVE -> BaseColor.green50
            WARNING -> BaseColor.orange30
            NEGATIVE -> BaseColor.red30
        }
}
