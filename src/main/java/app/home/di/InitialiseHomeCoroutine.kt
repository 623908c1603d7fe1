/*
 * Runs the home screen's start-up steps in a fixed order. It first runs app initialisation with
 * RunUnfinishedJobs in the caller's scope, then sets up marketing. Only after those does it emit
 * the initialisation-completed state, derived from the current state, and send CompleteLoadData.
 */
package app.home.di

import com.cymenex.zego.base.job.RunUnfinishedJobs
import com.cymenex.zego.feature.home.presentation.viewmodel.CompleteLoadData
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Initialise home coroutine.
 *
 * @property viewModel owning view model.
 */
internal class InitialiseHomeCoroutine(private val viewModel: HomeViewModel) {

    /** Runs home initialization work. */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.appInitialisation.initialisation(RunUnfinishedJobs, scope)
        viewModel.setupMarketingCloudUseCase.setup()
        viewModel.emitState(viewModel.stateHandler.handleInitializationCompleted(viewModel.state.value))
        viewModel.emitViewEvent(CompleteLoadData)
    }
}
