package com.salesforce.android.smi.core.internal.util

import com.salesforce.android.smi.core.Configuration
import kotlin.reflect.full.memberProperties

/**
 * Checks if two [Configuration] objects are equal by comparing their properties.
 *
 * @param configuration The [Configuration] object to compare with the current [Configuration]
 * @return `true` if the two [Configuration] objects are equal, `false` otherwise
 */
internal fun Configuration.isEqual(configuration: Configuration) =
    Configuration::class.memberProperties.all { it.get(this) == it.get(configuration) }
