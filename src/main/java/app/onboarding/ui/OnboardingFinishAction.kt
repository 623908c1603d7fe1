/*
 * Wraps one view model call as a no-argument function value, so invoking it emits the finish
 * action to the onboarding ready view model.
 */
package app.onboarding.ui

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyAction
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyViewModel

/**
 * Emits [OnboardingReadyAction.Finish] on [viewModel].
 */
class OnboardingFinishAction(private val viewModel: OnboardingReadyViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.emitAction(OnboardingReadyAction.Finish)
    }
}
