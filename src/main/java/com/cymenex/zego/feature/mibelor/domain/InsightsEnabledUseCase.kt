/*
 * Reports insights as enabled exactly when the repository says a score exists.
 */
package com.cymenex.zego.feature.mibelor.domain

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import javax.inject.Inject

internal class InsightsEnabledUseCase @Inject constructor(private val repository: MibeLorRepository) {
    operator fun invoke(): Boolean = repository.hasScore()
}
