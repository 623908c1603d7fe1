/*
 * Gauge screen states: three fixed states that carry no data, and SuccessGauge, which holds the
 * old and new scores with their gauge progress values.
 */
package com.cymenex.zego.feature.mibelor.ui

import com.cymenex.zego.coreui.component.StringSpecification

sealed class MibeLorState {
    object CalculatingGauge : MibeLorState()
    object ExpiredGauge : MibeLorState()
    object InactiveGauge : MibeLorState()

    /**
     * Text fields default to StringSpecification.Null and animation defaults to off.
     */
    data class SuccessGauge(
        val scoreStatusText: StringSpecification = StringSpecification.Null,
        val timeWindow: StringSpecification = StringSpecification.Null,
        val oldScore: Double,
        val newScore: Double,
        val oldScoreProgress: Float,
        val newScoreProgress: Float,
        val isScoreAnimated: Boolean = false,
        val averageScore: StringSpecification,
    ) : MibeLorState()
}
