/*
 * Turns the email-sent screen's actions into one-shot view events: RequestNewLink becomes
 * ShowRequestMagicLinkPopup with the same email, and OpenEmailProvider becomes
 * ShowAvailableEmailProviders. It keeps no screen state, so its state is a constant Unit.
 */
package com.cymenex.zego.feature.signin.email_sent

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MagicLinkSentViewModel @Inject constructor(analyticsHandler: MagicLinkSentAnalyticsHandler) :
    BaseViewModel<Unit, MagicLinkSentAction, MagicLinkSentEvent>(analyticsHandler) {

    override val state: ViewModelStateFlow<Unit> = initState(Unit)

    override fun handleAction(viewAction: MagicLinkSentAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is MagicLinkSentAction.RequestNewLink ->
                emitViewEvent(MagicLinkSentEvent.ShowRequestMagicLinkPopup(viewAction.email))

            MagicLinkSentAction.OpenEmailProvider ->
                emitViewEvent(MagicLinkSentEvent.ShowAvailableEmailProviders)
        }
    }

    init {
        // Logs the init analytics entry once for each view model instance.
        analyticsHandler.logOnInit(Unit)
    }
}
