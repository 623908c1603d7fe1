/*
 * Each click handler reads a link from WebAppLinks and emits it as an OpenExternalUrl event
 * through BaseViewModel's emitViewEvent. The screen's collector then forwards that event to the
 * caller. No handler touches state, which stays the data-free GetQuoteViewState object for the
 * view model's whole life.
 */
package com.cymenex.zego.feature.signin.get_quote

import androidx.lifecycle.DefaultLifecycleObserver
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.env.WebAppLinks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GetQuoteViewModel @Inject constructor() :
    BaseViewModel<GetQuoteViewState, GetQuoteViewAction, GetQuoteViewEvent>(), DefaultLifecycleObserver {

    /**
     * initState is seeded with the member-less state object, so this flow only ever holds that one
     * value.
     */
    override val state: ViewModelStateFlow<GetQuoteViewState> = initState(GetQuoteViewState)

    fun onDeliveryClicked() {
        val url = WebAppLinks.carOnboarding
        emitViewEvent(GetQuoteViewEvent.OpenExternalUrl(url))
    }

    fun onPrivateHireClicked() {
        val url = WebAppLinks.privateHireOnboarding
        emitViewEvent(GetQuoteViewEvent.OpenExternalUrl(url))
    }

    fun onScooterClicked() {
        val url = WebAppLinks.scooterOnboarding
        emitViewEvent(GetQuoteViewEvent.OpenExternalUrl(url))
    }

    fun onVanCourierClicked() {
        val url = WebAppLinks.vanOnboarding
        emitViewEvent(GetQuoteViewEvent.OpenExternalUrl(url))
    }

}
