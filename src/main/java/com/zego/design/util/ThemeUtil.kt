package com.zego.design.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * Reads colours and dimensions from the context's theme. Each id may be a theme attribute or a
 * plain resource: an id the theme does not resolve is read as a resource.
 */
object ThemeUtil {

    fun getColor(context: Context, @AttrRes id: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(id, value, true)) return ContextCompat.getColor(context, id)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    fun getDimen(context: Context, @AttrRes id: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(id, value, true)) return context.resources.getDimensionPixelSize(id)
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }
}
