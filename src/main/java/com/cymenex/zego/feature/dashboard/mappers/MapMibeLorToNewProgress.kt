/*
 * Computes the gauge fill for the latest score. It uses the annual score when asked to and one
 * exists, otherwise the rolling newScore, and places it against newBuckets. When the gauge mapper
 * returns -1, the previous progress from MapMibeLorToOldProgress is used instead, so the fill does
 * not drop to an unplaceable value.
 */
package com.cymenex.zego.feature.dashboard.mappers

import com.cymenex.zego.feature.mibelor.domain.MibeLor
import com.cymenex.zego.feature.mibelor.ui.MibeLorGaugeMapper

import javax.inject.Inject

class MapMibeLorToNewProgress @Inject constructor(
    private val gaugeProgressMapper: MibeLorGaugeMapper,
    private val mapMibeLorToOldProgress: MapMibeLorToOldProgress
) {

    fun map(from: MibeLor, useAnnual: Boolean): Float {
        // -1 means the gauge can't place the score; fall back to the previous progress
        return gaugeProgressMapper.getGaugeProgress(
            if (useAnnual && from.annualScore != null) from.annualScore.score else from.newScore,
            from.newBuckets
        ).takeIf { it != -1f } ?: mapMibeLorToOldProgress.map(from, useAnnual)
    }
}
