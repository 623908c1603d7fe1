/*
 * Maps a fixed onClickIndex to a click for the view model: 0 emits OpenEmail, and every other
 * index, including negative ones, emits ResendEmailClick.
 */
package reauthentication.ui

import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.OpenEmail
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ResendEmailClick

private data class ReauthenticationClickHandler(
    private val viewModel: ReauthenticationViewModel,
    private val onClickIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (onClickIndex) {
            0 -> viewModel.emitAction(OpenEmail)
            else -> viewModel.emitAction(ResendEmailClick)
        }
    }
}
