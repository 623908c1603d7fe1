/*
 * Suspends while collecting the view model's viewEvents, passing each event to one
 * QuoteEventCollector. It returns only when the flow completes or the calling coroutine is
 * cancelled.
 */
package app.mta.ui

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel

/**
 * Collects the view events from [MtaQuoteViewModel] and handles them with [QuoteEventCollector].
 */
suspend fun collectViewEvents(
    viewModel: MtaQuoteViewModel,
    navController: NavHostController,
    scaffoldState: ScaffoldState,
    context: Context
) {
    viewModel.viewEvents.collect(
        QuoteEventCollector(
            navController,
            scaffoldState,
            context
        )
    )
}
