/*
 * Reads the required MTA type, records one analytics screen event for the address or vehicle type,
 * and turns each value emitted on commands into a Done event for the fragment. Events pass through
 * a buffered channel exposed as a flow, so each event reaches a single collector.
 */
package com.cymenex.zego.feature.mta.address.presentation.updateconfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.AnalyticsEvent
import at.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import ew.MtaEvent
import fw.MtaType
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateConfirmationViewModel @Inject constructor(
    val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val commands = MutableSharedFlow<Unit>()
    val eventChannel = Channel<MtaEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        // Throws when the key is absent, so creating this view model fails unless the navigation
        // arguments carry MTA_TYPE_KEY.
        val type = savedStateHandle.get<MtaType>("MTA_TYPE_KEY")
            ?: throw IllegalArgumentException("MTA type not found in fragment arguments")
        viewModelScope.launch { commands.collect { eventChannel.send(MtaEvent.Done) } }
        when (type) {
            MtaType.ADDRESS -> {
                analytics.track(
                    AnalyticsEvent.ADDRESS_MTA,
                    mapOf("screenState" to "Policy updated confirmation")
                )
            }
            MtaType.VEHICLE -> {
                analytics.track(AnalyticsEvent.VEHICLE_MTA, mapOf("screenState" to "Policy updated confirmation"))
            }
            else -> {}
        }
    }
}
