/*
 * Collector that unwraps each Either into its success data by casting. An error value makes the
 * cast throw ClassCastException, so input must first be limited to successes, as
 * TotalMilesFilterFlow does.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge
import kotlinx.coroutines.flow.FlowCollector

internal class TotalMilesMapCollector(
    private val collector: FlowCollector<TotalMilesChallenge>
) : FlowCollector<Either<TotalMilesChallenge, ErrorEntity>> {

    override suspend fun emit(value: Either<TotalMilesChallenge, ErrorEntity>) {
        collector.emit((value as Either.Success).data)
    }
}
