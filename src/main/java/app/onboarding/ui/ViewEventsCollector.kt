/*
 * Collects the view model's viewEvents and calls onDone each time a GoToHome event arrives.
 */
package app.onboarding.ui

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyViewModel

internal suspend fun ViewEventsCollector(model: OnboardingReadyViewModel, onDone: () -> Unit) {
    model.viewEvents.collect(GoToHomeCollector(onDone))
}
