package com.salesforce.android.smi.ui.internal.util

import java.util.Locale

/**
 * The locale is read on every access, so a change to the default locale applies to the next
 * formatting call.
 */
internal object LocaleUtil {

    /**
     * Returns the default [Locale].
     */
    val currentLocale: Locale get() = Locale.getDefault()
}
