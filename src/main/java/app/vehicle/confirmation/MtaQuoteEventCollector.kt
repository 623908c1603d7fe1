/*
 * Turns quote view events into UI effects. A checkout event navigates to the payment web route for
 * its quote. Every other event shows the generic error message in a long snackbar. Because this is
 * passed to collect, emit runs once per event, in order, and showSnackbar suspends until the
 * snackbar is dismissed, which holds back later events.
 */
package app.vehicle.confirmation

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.navigation.NavHostController
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteEvent
import kotlinx.coroutines.flow.FlowCollector

class MtaQuoteEventCollector(
    private val navController: NavHostController,
    private val scaffoldState: ScaffoldState,
    private val context: Context
) : FlowCollector<MtaQuoteEvent> {
    override suspend fun emit(value: MtaQuoteEvent) {
        when (value) {
            is MtaQuoteEvent.ContinueToCheckout ->
                navController.navigate("PAYMENT_WEB/${value.quoteId}/CHECKOUT")
            // This branch and the else branch behave the same way.
            MtaQuoteEvent.GenericError ->
                scaffoldState.snackbarHostState.showSnackbar(
                    context.getString(R.string.global_generic_error),
                    duration = SnackbarDuration.Long
                )
            else ->
                scaffoldState.snackbarHostState.showSnackbar(
                    context.getString(R.string.global_generic_error),
                    duration = SnackbarDuration.Long
                )
        }
    }
}
