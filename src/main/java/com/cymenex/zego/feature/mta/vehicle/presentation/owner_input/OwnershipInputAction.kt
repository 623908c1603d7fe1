/*
 * Actions the ownership input screen can send: picking someone else, or setting a new Ownership
 * value.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

sealed interface OwnershipInputAction {
    object OnSomeoneElseSelected : OwnershipInputAction
    data class OnValueUpdated(val owner: Ownership) : OwnershipInputAction
}
