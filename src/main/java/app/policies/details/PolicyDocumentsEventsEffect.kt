package app.policies.details

import androidx.activity.p_2
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsFragment

internal suspend fun PolicyDocumentsEventsEffect(fragment: PolicyDocumentsFragment) {
    // Suspends while collecting; returns only when viewEvents ends or the calling coroutine is
    // cancelled.
    fragment.viewModel.viewEvents.collect(
        p_2(fragment, 13)
    )
}
