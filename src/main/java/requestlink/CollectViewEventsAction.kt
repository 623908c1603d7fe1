/*
 * Collects the view model's viewEvents flow with a MagicLinkEventCollector built from onEffect and
 * the view model; invoke suspends for as long as collection runs.
 */
package requestlink

import com.cymenex.zego.feature.signin.request_link.MagicLinkEventCollector
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel

class CollectViewEventsAction(
    private val viewModel: RequestMagicLinkViewModel,
    private val onEffect: Function1<*, *>
) {
    suspend operator fun invoke() {
        viewModel.viewEvents.collect(MagicLinkEventCollector(onEffect, viewModel))
    }
}
