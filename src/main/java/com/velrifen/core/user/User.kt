/*
 * Defines a user as something that exposes its Reports through one read-only property.
 */
package com.velrifen.core.user

import androidx.annotation.Keep

import com.velrifen.core.user.reports.Reports

@Keep
interface User {
    val reports: Reports
}
