/*
 * Immutable snapshot pairing the continuous cover switch state with a loading flag.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

data class ContinuousCoverState(
    val isTurnedOn: Boolean,
    val isLoading: Boolean,
)
