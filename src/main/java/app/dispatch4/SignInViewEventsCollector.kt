/*
 * Wraps the collection of the view model's viewEvents in a suspend block that runs on a
 * CoroutineScope, handing each event to a SignInEventCollector built from the nav controller, view
 * model, callbacks and shared state.
 */
package app.dispatch4

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.cymenex.zego.feature.signin.SignInEventCollector
import com.cymenex.zego.feature.signin.SignInViewModel

import kotlinx.coroutines.CoroutineScope

fun collectViewEvents(
    viewModel: SignInViewModel,
    navController: NavHostController,
    onEvent: (Any?) -> Unit,
    onAction: () -> Unit,
    onClose: () -> Unit,
    state: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit =
    {
        viewModel.viewEvents.collect(
            SignInEventCollector(
                navController,
                viewModel,
                onEvent,
                onAction,
                onClose,
                state,
            )
        )
    }
