/*
 * Lists who can own or keep a vehicle. Each choice pairs a string resource for display with the
 * exact value sent to the API.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.model

import androidx.annotation.StringRes
import com.cymenex.zego.R

@Suppress("MagicNumber")
enum class Ownership(@StringRes val resId: Int, val rawApiValue: String) {
    YOU(R.string.mta_ownership_you, "POLICYHOLDER"), // API expects POLICYHOLDER here
    /**
     * Changing a rawApiValue string alters the request, while renaming the constant itself does
     * not.
     */
    SPOUSE(R.string.mta_ownership_spouse, "SPOUSE"),
    SIBLING(R.string.mta_ownership_sibling, "SIBLING"),
    CHILD(R.string.mta_ownership_child, "CHILD"),
    CIVIL_PARTNER(R.string.mta_ownership_civil_partner, "CIVIL_PARTNER"),
    PARENT(R.string.mta_ownership_parent, "PARENT"),
    /**
     * The API value differs from the constant name: FAMILY_MEMBER sends OTHER_FAMILY_MEMBER.
     */
    FAMILY_MEMBER(R.string.mta_ownership_family_member, "OTHER_FAMILY_MEMBER"),
    COMMON_LAW_PARTNER(R.string.mta_ownership_common_law_partner, "COMMON_LAW_PARTNER"),
    INSURED_DRIVER(R.string.mta_ownership_insured_driver, "INSURED_DRIVER"),
    /**
     * The two leasing choices split at six months, and their API values mark the split as GTE and
     * LT.
     */
    LEASING_COMPANY_6_MONTHS_PLUS(
        R.string.mta_ownership_leasing_company_6_months_plus,
        "VEHICLE_LEASING_COMPANY_GTE_6MONTH",
    ),
    LEASING_COMPANY_LESS_THAN_6_MONTHS(
        R.string.mta_ownership_leasing_company_less_than_6_months,
        "VEHICLE_LEASING_COMPANY_LT_6MONTH",
    ),
    OTHER(R.string.mta_ownership_other, "OTHER"),
}
