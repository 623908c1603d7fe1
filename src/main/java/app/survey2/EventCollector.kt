/*
 * Passes each value a flow emits to onEvent after casting it to the type picked by qualifier: Int,
 * PermissionUiEvent, ReauthenticationEvent, or TermsEvent for any other qualifier.
 */
package app.survey2

import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiEvent
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationEvent
import com.cymenex.zego.feature.terms.viewmodel.TermsEvent
import kotlinx.coroutines.flow.FlowCollector

// qualifier selects the event type each collected value is forwarded as
class EventCollector(private val qualifier: Int, private val onEvent: (Any) -> Unit) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (qualifier) {
            // A value of the wrong type makes the cast throw ClassCastException, which ends the
            // collection.
            0 -> onEvent(value as Int)
            1 -> onEvent(value as PermissionUiEvent)
            2 -> onEvent(value as ReauthenticationEvent)
            else -> onEvent(value as TermsEvent)
        }
    }
}
