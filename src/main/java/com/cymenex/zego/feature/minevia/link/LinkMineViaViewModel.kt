/*
 * Backs the link screen. Its state starts as the handler's initial state, and a coroutine started
 * at construction loads the unlinked providers.
 */
package com.cymenex.zego.feature.minevia.link

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.minevia.link.LoadUnlinkedProvidersEffect

@HiltViewModel
@Suppress("MagicNumber")
class LinkMineViaViewModel @Inject constructor(
    internal val stateHandler: MineViaDashboardStateHandler,
    internal val fetchUnlinkedMineVia: FetchUnlinkedMineViaUseCase,
) : BaseViewModel<LinkMineViaState, LinkMineViaAction, LinkMineViaEvent>() {

    /**
     * Property initializers and init blocks run in textual order, so the state exists before the
     * load below can update it.
     */
    override val state: ViewModelStateFlow<LinkMineViaState> =
        initState(stateHandler.handleInitialState())

    init {
        // The load runs in viewModelScope, so clearing the view model cancels it, and the effect
        // gets this view model with its internal members.
        viewModelScope.launch { LoadUnlinkedProvidersEffect(this@LinkMineViaViewModel).load() }
    }
}
