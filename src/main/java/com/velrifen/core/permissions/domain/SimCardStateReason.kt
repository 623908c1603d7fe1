/*
 * Twelve SIM card states, each keyed by its constant name and paired with a readable label, e.g.
 * PERM_DISABLED shows as "Permanently Disabled". NO_TELEPHONY and NOT_DEFINED sit alongside the
 * card states themselves.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class SimCardStateReason(override val humanReadable: String) : PermissionReason {
    UNKNOWN("Unknown"),
    ABSENT("Absent"),
    PIN_REQUIRED("Pin required"),
    PUK_REQUIRED("Puk required"),
    NETWORK_LOCKED("Network Locked"),
    READY("Ready"),
    NOT_READY("Not Ready"),
    PERM_DISABLED("Permanently Disabled"),
    IO_ERROR("Io Error"),
    RESTRICTED("Restricted"),
    NO_TELEPHONY("No Telephony"),
    NOT_DEFINED("Not Defined");

    override val id: String get() = name
}
