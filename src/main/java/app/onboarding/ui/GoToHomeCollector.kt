/*
 * A flow collector that turns onboarding-ready events into a callback and ignores every event
 * except GoToHome.
 */
package app.onboarding.ui

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyEvent
import kotlinx.coroutines.flow.FlowCollector

internal class GoToHomeCollector(private val onGoToHome: () -> Unit) : FlowCollector<OnboardingReadyEvent> {
    override suspend fun emit(value: OnboardingReadyEvent) {
        // The check is an equality test, so onGoToHome runs once for each GoToHome emission.
        if (value == OnboardingReadyEvent.GoToHome) {
            onGoToHome.invoke()
        }
    }

}
