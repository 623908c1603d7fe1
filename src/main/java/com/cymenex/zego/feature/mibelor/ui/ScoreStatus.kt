package com.cymenex.zego.feature.mibelor.ui

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

/**
 * Declaration order must match bucket order. MibeLorGaugeMapper indexes values() by bucket
 * index, so reordering changes each bucket's label.
 */
enum class ScoreStatus(val value: StringSpecification) {
    VERY_POOR(StringSpecification.Resource(R.string.driver_score_status_very_poor)),
    POOR(StringSpecification.Resource(R.string.driver_score_status_poor)),
    OK(StringSpecification.Resource(R.string.driver_score_status_okay)),
    GOOD(StringSpecification.Resource(R.string.driver_score_status_good)),
    GREAT(StringSpecification.Resource(R.string.driver_score_status_great)),
}
