/*
 * Backs the magic-link-sent screen, whose only state is Unit. It records a screen analytics event
 * once on creation and maps each of the two events to the action of the same name, which the
 * fragment then carries out.
 */
package com.cymenex.zego.feature.login.presentation.carousel.viewmodel

import at.AnalyticsEvent
import bt.BaseViewModel
import bt.MutableState
import bt.State
import xv.MagicLinkSentAction
import xv.MagicLinkSentDispatcher
import xv.MagicLinkSentEvent

class MagicLinkSentViewModel(nextDispatcher: MagicLinkSentDispatcher) :
    BaseViewModel<Unit, MagicLinkSentEvent>(nextDispatcher) {
    private val viewState = MutableState(Unit)

    init {
        nextDispatcher.analytics.track(AnalyticsEvent.MAGIC_LINK_SENT_SCREEN)
    }
    override fun getState(): State<Unit> = viewState

    override fun handleEvent(event: MagicLinkSentEvent) {
        super.handleEvent(event)

        when (event) {
            MagicLinkSentEvent.Primary -> emit(MagicLinkSentAction.Primary)
            MagicLinkSentEvent.Secondary -> emit(MagicLinkSentAction.Secondary)
        }
    }
}
