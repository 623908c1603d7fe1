/*
 * Builds a click callback that sends AgreeTermsAction to the given view model on each call.
 */
package terms

import com.cymenex.zego.feature.terms.viewmodel.TermsAction
import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel

fun agreeTermsClickAction(viewModel: TermsViewModel): () -> Unit = {
    viewModel.emitAction(TermsAction.AgreeTermsAction)
}
