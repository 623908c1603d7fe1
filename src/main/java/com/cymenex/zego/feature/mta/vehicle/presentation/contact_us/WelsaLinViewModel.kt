/*
 * Records one analytics event when created and exposes contact screen events as a single stream.
 * Anything emitted to sharedEvents is forwarded into a buffered channel, which eventFlow reads.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.contact_us

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.MtaContactUsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WelsaLinViewModel @Inject constructor(analytics: AnalyticsTracker) : ViewModel() {
    val sharedEvents = MutableSharedFlow<MtaContactUsEvent>()
    /**
     * A channel-backed flow hands each event to only one collector. Events sent while no one is
     * collecting wait in the buffer instead of being dropped.
     */
    val eventChannel = Channel<MtaContactUsEvent>(Channel.BUFFERED)
    val eventFlow: Flow<MtaContactUsEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Starts collecting in viewModelScope at construction, so sharedEvents always has a
            // subscriber and each emit reaches the channel.
            sharedEvents.collect { eventChannel.send(it) }
        }

        // Tracked once for each view model instance, not on every screen start.
        analytics.track(
            AnalyticsEvent.ADDRESS_MTA,
            mapOf(
                "screenState" to "Contact customer services"
            )
        )
    }
}
