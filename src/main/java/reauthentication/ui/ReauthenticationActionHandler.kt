/*
 * One function object routes to one of three ReauthenticationViewModel entry points. The choice is
 * fixed at construction by actionIndex, not taken from the argument.
 */
package reauthentication.ui

import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.CheckReauthenticationStillRequired
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationState
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.RequestCodeClick

// actionIndex 0 takes a LifecycleOwner, 1 an e-mail address, any other value a ReauthenticationState
private data class ReauthenticationActionHandler(
    private val viewModel: ReauthenticationViewModel,
    private val actionIndex: Int
) : (Any?) -> Any? {

    override fun invoke(action: Any?): Any? {
        // Index 0 ignores the argument and returns Unit. Index 1 casts the argument to String,
        // which fails on null or non-string input, then returns Unit. Any other index, negatives
        // included, casts to ReauthenticationState and returns whatever handleEmailConfirmed
        // returns.
        return when (actionIndex) {
            0 -> {
                viewModel.emitAction(CheckReauthenticationStillRequired)
                Unit
            }
            1 -> {
                viewModel.emitAction(RequestCodeClick(action as String))
                Unit
            }
            else -> viewModel.stateHandler.handleEmailConfirmed(action as ReauthenticationState)
        }
    }
}
