/*
 * Backs the extra feedback screen. It resolves the feedback kind from the saved-state fragment id,
 * builds the fixed initial state through the state handler, logs it for analytics, and turns each
 * learn-more tap into the navigation event for that kind.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.trackinginfo.abc.analytics.ExtraFeedbackAnalyticsHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExtraFeedbackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analyticsHandler: ExtraFeedbackAnalyticsHandler,
    stateHandler: ExtraFeedbackStateHandler
) : BaseViewModel<ExtraFeedbackViewState, ExtraFeedbackAction, ExtraFeedbackViewEvent>(
    analyticsHandler
) {
    /**
     * Construction fails with an exception if the argument is absent, so the screen must be opened
     * with FRAGMENT_ID set.
     */
    private val fragmentId = savedStateHandle.get<String>(FRAGMENT_ID)
        ?: throw Exception(Throwable("fragmentId not found in fragment arguments"))

    /**
     * Only the three keys in FRAGMENT_IDS_MAP are accepted; any other id also throws here.
     */
    private val extraView = FRAGMENT_IDS_MAP[fragmentId]
        ?: throw Exception(Throwable("fragmentId does not match with any enum values"))

    override val state: ViewModelStateFlow<ExtraFeedbackViewState> =
        initState(stateHandler.handleInitialState(extraView))

    /**
     * Runs after state is assigned, because Kotlin initializes members in declaration order, so
     * state.value already holds the initial view state.
     */
    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: ExtraFeedbackAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            ExtraFeedbackAction.LearnMoreClick ->
                when (extraView) {
                    FeedbackExtraView.ACCELERATION ->
                        emitViewEvent(ExtraFeedbackViewEvent.GoToLearnMore.Acceleration)
                    FeedbackExtraView.BRAKING ->
                        emitViewEvent(ExtraFeedbackViewEvent.GoToLearnMore.Braking)
                    FeedbackExtraView.CORNERING ->
                        emitViewEvent(ExtraFeedbackViewEvent.GoToLearnMore.Cornering)
                }
        }
    }
}
