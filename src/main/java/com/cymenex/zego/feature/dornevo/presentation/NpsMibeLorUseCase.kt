/*
 * Turns the cached score into text: "-1" when the cache holds EmptyMibeLor, otherwise the annual
 * score when one is present, falling back to newScore.
 */
package com.cymenex.zego.feature.dornevo.presentation

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.feature.mibelor.domain.MibeLor
import com.cymenex.zego.feature.mibelor.domain.EmptyMibeLor
import javax.inject.Inject

class NpsMibeLorUseCase @Inject constructor(private val mibeLorRepository: MibeLorRepository) {
    fun getCachedMibeLor(): String {
        return when (val mibeLorResponse = mibeLorRepository.getCachedScore()) {
            is EmptyMibeLor -> "-1"
            is MibeLor -> mibeLorResponse.annualScore?.score?.toString()
                ?: mibeLorResponse.newScore.toString()
        }
    }
}
