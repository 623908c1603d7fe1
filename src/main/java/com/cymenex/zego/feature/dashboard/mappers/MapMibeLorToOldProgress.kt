/*
 * Computes the gauge fill for the previous score, placed against oldBuckets. Annual gauges use
 * oldAnnualScore, or 0.0 when it is absent; rolling gauges use oldScore. An unplaceable score (-1
 * from the mapper) gives 0f, an empty gauge.
 */
package com.cymenex.zego.feature.dashboard.mappers

import com.cymenex.zego.feature.mibelor.domain.MibeLor
import com.cymenex.zego.feature.mibelor.ui.MibeLorGaugeMapper

import javax.inject.Inject

class MapMibeLorToOldProgress @Inject constructor(
    private val gaugeProgressMapper: MibeLorGaugeMapper
) {

    fun map(from: MibeLor, useAnnual: Boolean): Float {
        val previousScore =
            if (useAnnual) from.oldAnnualScore ?: 0.0 else from.oldScore
        // -1 means the gauge can't place the score; show no progress then
        return gaugeProgressMapper.getGaugeProgress(
            previousScore,
            from.oldBuckets
        ).takeIf { it != -1f } ?: 0f
    }

    companion object
}
