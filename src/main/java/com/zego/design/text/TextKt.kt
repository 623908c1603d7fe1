/*
 * Resolves a Text style and weight to a text appearance style resource from the current theme. The
 * table holds theme attributes for each style constant, indexed by TextWeight ordinal (REGULAR,
 * MEDIUM, BOLD). getStyleId picks a slot from that array and looks its attribute up in the theme.
 */
@file:JvmName("TextKt")

package com.zego.design.text

import android.content.Context
import android.util.TypedValue
import com.zego.design.R

/**
 * Null slots mark weights a style lacks; every entry has at least one non-null slot.
 */
private val textStyleAttrs = mapOf(
    Text.TITLE_1 to arrayOf(null, null, R.attr.textTitle1BoldAppearance),
    Text.TITLE_2 to arrayOf(R.attr.textTitle2Appearance, null, R.attr.textTitle2BoldAppearance),
    Text.TITLE_3 to arrayOf(R.attr.textTitle3Appearance, null, R.attr.textTitle3BoldAppearance),
    Text.TITLE_4 to arrayOf(R.attr.textTitle4Appearance, null, R.attr.textTitle4BoldAppearance),
    Text.SUBTITLE_1 to arrayOf(null, null, R.attr.textSubtitle1Appearance),
    Text.SUBTITLE_2 to arrayOf(null, null, R.attr.textSubtitle2Appearance),
    Text.SUBTITLE_3 to arrayOf(null, null, R.attr.textSubtitle3Appearance),
    Text.SUBTITLE_4 to arrayOf(null, null, R.attr.textSubtitle4Appearance),
    Text.BODY_1 to arrayOf(R.attr.textBody1Appearance, null, null),
    Text.BODY_2 to arrayOf(R.attr.textBody2Appearance, null, null),
    Text.BODY_3 to arrayOf(R.attr.textBody3Appearance, null, null),
    Text.BODY_4 to arrayOf(R.attr.textBody4Appearance, null, null),
    Text.METADATA to arrayOf(null, R.attr.textMetadataAppearance, null),
    Text.PLATE_NUMBER to arrayOf(null, null, R.attr.textPlateNumberAppearance)
)

internal fun Context.getStyleId(
    @Text.Styles textStyle: Int,
    weight: Text.TextWeight
): Int = checkNotNull(textStyleAttrs[textStyle]) { "Invalid textStyle" }
    .let {
        // A missing weight falls back to REGULAR, then BOLD, then MEDIUM: BODY_1 with BOLD gets
        // textBody1Appearance, and METADATA with REGULAR gets textMetadataAppearance. An unknown
        // textStyle throws IllegalStateException earlier.
        checkNotNull(
            it[weight.ordinal]
                    ?: it[Text.TextWeight.REGULAR.ordinal]
                    ?: it[Text.TextWeight.BOLD.ordinal]
                    ?: it[Text.TextWeight.MEDIUM.ordinal]
        ) { "Weight $weight is not supported for the current size" }
    }.let {
        val typedValue = TypedValue()
        // Returns 0 when the theme lacks the attribute; resolving references yields the id of the
        // referenced style.
        if (theme.resolveAttribute(it, typedValue, true)) {
            typedValue.resourceId
        } else 0
    }
