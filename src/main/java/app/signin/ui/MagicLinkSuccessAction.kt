package app.signin.ui

import com.cymenex.zego.feature.signin.SignInViewModel

/**
 * Passes the given link to [SignInViewModel.onMagicLinkSuccess]; both values
 * of [source] do the same.
 */
class MagicLinkSuccessAction(
    private val viewModel: SignInViewModel,
    private val source: Int,
) : (String) -> Unit {
    /**
     * link is forwarded unchanged and unchecked, so an empty string reaches onMagicLinkSuccess as
     * it is.
     */
    override fun invoke(link: String) {
        when (source) {
            0 -> viewModel.onMagicLinkSuccess(link)
            else -> viewModel.onMagicLinkSuccess(link)
        }
    }
}
