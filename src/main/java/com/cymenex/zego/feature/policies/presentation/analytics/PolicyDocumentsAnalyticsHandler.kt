package com.cymenex.zego.feature.policies.presentation.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.POLICIES_DETAILS_DOCUMENT_TAPPED
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.policies.presentation.viewmodel.DocumentClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsAction
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsState
import javax.inject.Inject

/**
 * No screen-view event is sent on init; only document taps are tracked.
 */
class PolicyDocumentsAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<PolicyDocumentsState, PolicyDocumentsAction, PolicyDocumentsEvent> {

    override fun logOnInit(currentState: PolicyDocumentsState) {}

    override fun logOnNewAction(
        viewAction: PolicyDocumentsAction,
        currentState: PolicyDocumentsState
    ) {
        // The event name is built at run time as the constant, a space, then the document type's
        // name. For a type named X that gives "<constant> X", so each document makes its own
        // event name and no parameter map is sent.
        when (viewAction) {
            is DocumentClick ->
                analyticsManager.send(
                    "$POLICIES_DETAILS_DOCUMENT_TAPPED ${viewAction.document.type.name}"
                )
            else -> Unit
        }
    }

    override fun logOnNewEvent(viewEvent: PolicyDocumentsEvent, currentState: PolicyDocumentsState) {}

    override fun logOnNewState(previousState: PolicyDocumentsState, newState: PolicyDocumentsState) {}

}
