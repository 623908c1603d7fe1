package app.home.di

import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import com.cymenex.zego.feature.home.presentation.viewmodel.ShowReauthenticationBottomSheet

/**
 * Reauthentication check coroutine.
 *
 * @property viewModel owning view model.
 */
internal class ReauthenticationCheckCoroutine(private val viewModel: HomeViewModel) {

    /** Runs reauthentication check. */
    suspend operator fun invoke() {
        // Nothing is emitted unless reauthentication is required; the bottom sheet is requested
        // only then.
        if (viewModel.isReAuthenticationRequired()) {
            viewModel.emitViewEvent(ShowReauthenticationBottomSheet)
        }
    }
}
