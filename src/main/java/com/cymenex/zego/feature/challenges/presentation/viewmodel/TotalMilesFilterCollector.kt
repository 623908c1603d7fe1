/*
 * Collector wrapper that passes only Either.Success values on to the wrapped collector and drops
 * error values without a trace. This filtering lets the cast in TotalMilesMapCollector hold for
 * values that have gone through this collector.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge
import kotlinx.coroutines.flow.FlowCollector

internal class TotalMilesFilterCollector(
    private val collector: FlowCollector<Either<TotalMilesChallenge, ErrorEntity>>
) : FlowCollector<Either<TotalMilesChallenge, ErrorEntity>> {

    override suspend fun emit(value: Either<TotalMilesChallenge, ErrorEntity>) {
        if (value is Either.Success) {
            collector.emit(value)
        }
    }
}
