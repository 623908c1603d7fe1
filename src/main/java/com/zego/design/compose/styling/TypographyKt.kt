/*
 * Declares the font families behind the text styles, loading each weight from the
 * com.zego.design.commons font resources. The Java-facing class is named TypographyKt.
 */
@file:JvmName("TypographyKt")

package com.zego.design.compose.styling

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.zego.design.commons.R

/**
 * Compose picks the font whose weight matches the style. An unlisted weight falls back to the
 * nearest listed one.
 */
val modernEra = FontFamily(
    Font(R.font.modern_era_regular, FontWeight.Normal),
    Font(R.font.modern_era_medium, FontWeight.Medium),
    Font(R.font.modern_era_bold, FontWeight.Bold),
)

/**
 * Only one Normal weight exists, which plateNumber uses.
 */
internal val plateNumberFont = FontFamily(
    Font(R.font.uk_plate_number, FontWeight.Normal)
)
