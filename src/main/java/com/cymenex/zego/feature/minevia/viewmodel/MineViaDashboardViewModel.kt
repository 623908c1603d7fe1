/*
 * Drives the work provider dashboard: it starts in Loading, fetches the linked providers in
 * viewModelScope and replaces the state with the result. The add click goes through the base class
 * action pipeline: onAddProvidersClicked emits an action, and handleAction turns it into a
 * navigation event. Provider clicks skip that pipeline and emit an event directly, and only for
 * linked providers.
 */
package com.cymenex.zego.feature.minevia.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.domain.workprovider.WorkProviderStatus
import com.cymenex.zego.feature.jalvotec.usecase.FetchLinkedMineViaUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MineViaDashboardViewModel @Inject constructor(
    private val stateHandler: MineViaDashboardStateHandler,
    private val fetchLinkedMineVia: FetchLinkedMineViaUseCase
) : BaseViewModel<MineViaDashboardState, MineViaDashboardAction, MineViaDashboardEvent>() {

    /**
     * This initializer runs before the init block, so the state exists before the fetch starts and
     * observers see Loading until it finishes.
     */
    override val state: ViewModelStateFlow<MineViaDashboardState> = initState(stateHandler.handleInitialState())

    init {
        // Load the linked work providers and publish them as the dashboard state
        viewModelScope.launch {
            val mineVia = fetchLinkedMineVia()
            emitState(stateHandler.updateState(mineVia))
        }
    }

    override fun handleAction(viewAction: MineViaDashboardAction) {
        // Base handling runs first, then the dashboard maps the action to its event.
        super.handleAction(viewAction)
        when (viewAction) {
            is MineViaDashboardAction.AddWorkProviderClick -> emitViewEvent(MineViaDashboardEvent.OpenLinkWorkProvider)
        }
    }

    fun onAddProvidersClicked() {
        emitAction(MineViaDashboardAction.AddWorkProviderClick)
    }

    // Only linked providers open the remove flow; other statuses are ignored
    fun onWorkProviderClicked(workProvider: WorkProvider) {
        when (workProvider.status) {
            WorkProviderStatus.Linked -> {
                emitViewEvent(MineViaDashboardEvent.OpenObvoVan(uuid = workProvider.id))
            }
            WorkProviderStatus.Error -> {
            }
            WorkProviderStatus.Available -> {
            }
            WorkProviderStatus.Pending -> {
            }
        }
    }
}
