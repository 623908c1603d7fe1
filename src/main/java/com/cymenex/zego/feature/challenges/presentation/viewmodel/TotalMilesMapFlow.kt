/*
 * Flow wrapper that turns Either values into TotalMilesChallenge by wrapping each downstream
 * collector in TotalMilesMapCollector. Collected over an unfiltered flow, it throws on the first
 * error value.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TotalMilesMapFlow(private val flow: Flow<Either<TotalMilesChallenge, ErrorEntity>>) : Flow<TotalMilesChallenge> {
    override suspend fun collect(collector: FlowCollector<TotalMilesChallenge>) {
        flow.collect(TotalMilesMapCollector(collector))
    }
}
