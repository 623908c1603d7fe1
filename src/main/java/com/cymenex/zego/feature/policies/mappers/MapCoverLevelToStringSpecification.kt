/*
 * Turns an optional cover level into display text by looking it up in a fixed table of string
 * resources, with UNKNOWN mapped to StringSpecification.Null.
 */
package com.cymenex.zego.feature.policies.mappers

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.model.CoverLevel
import javax.inject.Inject

class MapCoverLevelToStringSpecification @Inject constructor() : (CoverLevel?) -> StringSpecification {
    private val resourcesByCoverLevel: HashMap<CoverLevel, StringSpecification> = hashMapOf(
        CoverLevel.ACCIDENTAL_DAMAGE to StringSpecification.Resource(R.string.policy_details_cover_level_accidental_damage),
        CoverLevel.THIRD_PARTY to StringSpecification.Resource(R.string.policy_details_cover_level_third_party),
        CoverLevel.FIRE_AND_THEFT to StringSpecification.Resource(R.string.policy_details_cover_level_fire_and_theft),
        CoverLevel.FULLY_COMPREHENSIVE to StringSpecification.Resource(R.string.policy_details_cover_level_fully_comprehensive),
        CoverLevel.UNKNOWN to StringSpecification.Null,
    )

    /**
     * A null argument skips the lookup, and a level missing from the table makes the lookup return
     * null, so both end at the elvis default of StringSpecification.Null.
     */
    override fun invoke(from: CoverLevel?): StringSpecification =
        from?.let { resourcesByCoverLevel[it] } ?: StringSpecification.Null
}
