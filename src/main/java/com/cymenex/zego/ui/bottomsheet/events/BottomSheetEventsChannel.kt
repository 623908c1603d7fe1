package com.cymenex.zego.ui.bottomsheet.events

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Manages bottom sheet events, offering a simple way to communicate between parts of the app.
 *
 * It emits events into a buffered channel and allows consumers to collect them as a flow.
 */
@Singleton
class BottomSheetEventsChannel @Inject constructor() {
    /**
     * BUFFERED gives the default capacity; once that fills, send suspends until a collector
     * receives.
     */
    private val eventsChannel: Channel<BottomSheetEvent> = Channel(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to just one collector, never to all of them.
     */
    val viewEvents: Flow<BottomSheetEvent> = eventsChannel.receiveAsFlow()

    /**
     * The send runs in the caller's scope, so cancelling that scope before it runs drops the
     * event.
     */
    fun emitEvent(viewActionEvent: BottomSheetEvent, scope: CoroutineScope): Job =
        scope.launch { eventsChannel.send(viewActionEvent) }
}
