/*
 * Defines the text styles screens use. There is a numbered scale (body, subtitle, title, metadata
 * and plate number), followed by role names whose defaults point at scale entries. There is also a
 * bridge into Material3 typography. Defaults are evaluated in parameter order and read whatever
 * was passed earlier. For example, passing a custom body2 changes body, defaultText, bodyText,
 * bodyMedium and value. It also changes bodyBold, which is body2 made Bold, and through bodyBold
 * it changes bodyEmphasis and titleText.
 */
package com.zego.design.compose.styling

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Kotlin lets a default refer only to parameters declared before it, so a role must stay below the
 * entry it copies. The body sizes run 18/16/14/12 sp with line heights 24/24/20/16. The subtitles
 * repeat those sizes in Bold. The titles run 40/32/28/20 sp with slightly negative letter spacing.
 * Each Regular title is its title copied with only the weight set to Normal, so it keeps any
 * overridden size or spacing. labelBold forces Bold onto whatever label is passed.
 */
class Typography(

    // body
    val body1: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    ),
    val body2: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
    ),
    val body3: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
    ),
    val body4: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    ),

    // subtitle
    val subtitle1: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    ),
    val subtitle2: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    ),
    val subtitle3: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
    ),
    val subtitle4: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
    ),

    // title
    val title1: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Bold,
        fontSize = 40.sp,
        letterSpacing = (-0.02).sp,
        lineHeight = 44.sp,
    ),
    val title2: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        letterSpacing = (-0.02).sp,
        lineHeight = 36.sp,
    ),
    val title2Regular: TextStyle = title2.copy(
        fontWeight = FontWeight.Normal,
    ),
    val title3: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        letterSpacing = (-0.02).sp,
        lineHeight = 32.sp,
    ),
    val title3Regular: TextStyle = title3.copy(
        fontWeight = FontWeight.Normal,
    ),
    val title4: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        letterSpacing = (-0.01).sp,
        lineHeight = 24.sp,
    ),
    val title4Regular: TextStyle = title4.copy(
        fontWeight = FontWeight.Normal,
    ),

    // metadata
    val metadata: TextStyle = TextStyle(
        fontFamily = modernEra,
        fontSize = 11.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Medium,
    ),

    // plate number
    val plateNumber: TextStyle = TextStyle(
        fontFamily = plateNumberFont,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.03.sp
    ),

    // role names the screens read
    val body: TextStyle = body2,
    val title: TextStyle = title3,
    val subtitle: TextStyle = subtitle2,
    val caption: TextStyle = metadata,
    val label: TextStyle = subtitle3,
    val button: TextStyle = subtitle2,
    val heading: TextStyle = title2,
    val headline: TextStyle = title1,
    val defaultText: TextStyle = body2,
    val bodyText: TextStyle = body2,
    val bodyBold: TextStyle = body2.copy(fontWeight = FontWeight.Bold),
    val bodyLarge: TextStyle = body1,
    val bodyMedium: TextStyle = body2,
    val bodyEmphasis: TextStyle = bodyBold,
    val value: TextStyle = body2,
    val tooltip: TextStyle = body3,
    val header: TextStyle = title2,
    val titleLarge: TextStyle = title1,
    val listItem: TextStyle = body1,
    val progressStatus: TextStyle = metadata,
    val labelBold: TextStyle = label.copy(fontWeight = FontWeight.Bold),
    val titleText: TextStyle = bodyBold,
) {
    // Reads the Typography provided by the nearest MaterialTheme, so it can only be called during
    // composition. It replaces just two Material slots and keeps the rest: headlineSmall becomes
    // title2, and titleLarge becomes subtitle1. Note that Material's titleLarge slot is not this
    // class's titleLarge field, which defaults to title1.
    @Composable
    fun toMaterialTypo() = MaterialTheme.typography.copy(
        headlineSmall = title2,
        titleLarge = subtitle1
    )
}
