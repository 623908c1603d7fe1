/*
 * Holds the chosen answer, null until picked, and whether continue is enabled.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input

class InternalRackingInputState(
    val internalRacking: Boolean? = null,
    val continueEnabled: Boolean = false
)
