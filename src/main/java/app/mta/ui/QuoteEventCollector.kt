/*
 * Turns one-off quote events into UI effects, either navigating to the payment checkout route or
 * showing a long generic-error snackbar. As a FlowCollector it receives events one at a time
 * through emit. showSnackbar suspends until the snackbar is dismissed, so later events wait until
 * then.
 */
package app.mta.ui

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.navigation.NavHostController
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteEvent
import kotlinx.coroutines.flow.FlowCollector

class QuoteEventCollector(
    private val navController: NavHostController,
    private val scaffoldState: ScaffoldState,
    private val context: Context
) : FlowCollector<MtaQuoteEvent> {

    override suspend fun emit(event: MtaQuoteEvent) {
        when (event) {
            is MtaQuoteEvent.ContinueToCheckout -> {
                // Builds the route from the quote id; quoteId "q1" gives
                // "PAYMENT_WEB/q1/CHECKOUT".
                navController.navigate("PAYMENT_WEB/${event.quoteId}/CHECKOUT")
            }

            MtaQuoteEvent.GenericError -> {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = context.getString(R.string.global_generic_error),
                    duration = SnackbarDuration.Long
                )
            }
            else -> {
                // Any other event type gets the same message as GenericError.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = context.getString(R.string.global_generic_error),
                    duration = SnackbarDuration.Long
                )
            }
        }
    }
}
