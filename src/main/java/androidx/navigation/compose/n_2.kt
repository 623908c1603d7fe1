/*
 * Finishes a navigation transition once it has settled. When the transition's current and target
 * states match, it reports each back stack entry to the navigator as complete. It then drops every
 * entryMap key except the target entry's id.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope

class n_2(
    val transition: Transition<*>,
    val entryMap: MutableMap<Any?, Any?>,
    val stateHolder: State<List<NavBackStackEntry>>,
    val navigator: ComposeNavigator,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (transition.currentState == transition.targetState) {
            for (entry in stateHolder.value) {
                navigator.onTransitionComplete(entry)
            }
            // Keys are gathered first and removed afterwards, so entryMap is not changed while it
            // is being iterated.
            val map = LinkedHashMap<Any?, Any?>()
            for (entry in entryMap.entries) {
                if (entry.key != (transition.targetState as NavBackStackEntry).id) {
                    map[entry.key] = entry.value
                }
            }
            for (entry in map.entries) {
                entryMap.remove(entry.key)
            }
        }
    }
}
