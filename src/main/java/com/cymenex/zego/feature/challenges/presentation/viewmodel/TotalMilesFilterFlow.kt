/*
 * Flow wrapper that, on each collect, wraps the downstream collector in TotalMilesFilterCollector.
 * The upstream flow therefore runs once per collection, and its error values never reach
 * downstream, which acts like a filter on Either.Success.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TotalMilesFilterFlow(private val flow: Flow<Either<TotalMilesChallenge, ErrorEntity>>) : Flow<Either<TotalMilesChallenge, ErrorEntity>> {
    override suspend fun collect(collector: FlowCollector<Either<TotalMilesChallenge, ErrorEntity>>) {
        flow.collect(TotalMilesFilterCollector(collector))
    }
}
