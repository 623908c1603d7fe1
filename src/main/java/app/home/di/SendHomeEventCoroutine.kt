package app.home.di

import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewEvent
import com.cymenex.zego.feature.home.presentation.viewmodel.MainEventChannel

/**
 * Send home event coroutine.
 *
 * @property channel event channel.
 * @property event view event payload.
 */
internal class SendHomeEventCoroutine(
    private val channel: MainEventChannel,
    private val event: HomeViewEvent
) {

    /** Sends the configured view event. */
    suspend operator fun invoke() {
        // send suspends while the channel cannot accept the event, so callers may wait for
        // receivers.
        channel.eventsChannel.send(event)
    }
}
