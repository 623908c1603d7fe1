/*
 * Computes screen state. At the start it is GBP, empty text and both flags false. On each edit it
 * keeps the text with all whitespace removed, valid only if that text parses as a BigDecimal above
 * zero.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

import com.cymenex.zego.coremodel.Currency
import com.cymenex.zego.logging.Taqueria
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ValueInputStateHandler @Inject constructor(private val taqueria: Taqueria) {

    fun handleInitialState(): ValueInputState {
        return ValueInputState(Currency.GBP, "", false, false)
    }

    fun handleUpdatedValue(
        currentState: ValueInputState,
        value: String
    ): ValueInputState {
        // For example " 1 200 " becomes "1200", which parses to 1200 and is valid; "0.00" compares
        // equal to zero and "-5" is negative, so both are invalid.
        val updatedValue = value.replace(Regex("\\s+"), "")
        return currentState.copy(
            value = updatedValue,
            isValidValue = if (updatedValue.isNotEmpty()) {
                val variableValue = try {
                    Result.success(BigDecimal(updatedValue))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
                    .onFailure { taqueria.debug("ValueInputStateHandler", "Invalid value $updatedValue") }
                    .getOrNull()
                variableValue != null && (variableValue.compareTo(BigDecimal.ZERO) > 0)
            } else {
                false
            }
        )
    }
}
