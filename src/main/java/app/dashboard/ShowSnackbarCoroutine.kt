package app.dashboard

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Shows an empty snackbar that stays until it is dismissed.
internal class ShowSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. With Indefinite duration, showSnackbar suspends until the snackbar is
     * dismissed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(
            message = "",
            duration = SnackbarDuration.Indefinite,
        )
    }
}
