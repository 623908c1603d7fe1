/*
 * Asks the gauge mapper for the status of the rolling newScore within newBuckets and returns that
 * status's text, or StringSpecification.Null when the mapper gives no status. It always reads
 * newScore, even for annual gauges.
 */
package com.cymenex.zego.feature.dashboard.mappers

import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.mibelor.domain.MibeLor
import com.cymenex.zego.feature.mibelor.ui.MibeLorGaugeMapper

import javax.inject.Inject

class MapMibeLorToStatusText @Inject constructor(
    private val gaugeProgressMapper: MibeLorGaugeMapper
) : (MibeLor) -> StringSpecification {

    override fun invoke(from: MibeLor): StringSpecification {
        return gaugeProgressMapper.getScoreStatus(
            score = from.newScore,
            buckets = from.newBuckets
        )?.value ?: StringSpecification.Null
    }
}
