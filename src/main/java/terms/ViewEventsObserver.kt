/*
 * Suspends while collecting the view model's viewEvents into an EventCollector built with onEvent.
 */
package terms

import app.survey2.EventCollector
import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel

suspend fun TermsViewModel.ViewEventsObserver(onEvent: (Any?) -> Unit) {
	this.viewEvents.collect(EventCollector(3, onEvent))
}
