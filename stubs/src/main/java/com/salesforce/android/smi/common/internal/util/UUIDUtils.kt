// Stand-in for the in-app messaging SDK's UUIDUtils (not served): parses a UUID, null when it isn't one.
package com.salesforce.android.smi.common.internal.util

import java.util.UUID

object UUIDUtils {
    fun fromStringOrNull(value: String?): UUID? =
        value?.let { runCatching { UUID.fromString(it) }.getOrNull() }
}
