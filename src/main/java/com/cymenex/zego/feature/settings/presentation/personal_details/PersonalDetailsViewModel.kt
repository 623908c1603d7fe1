/*
 * Holds and updates the personal details screen state. On creation it fetches the details through
 * the use case and swaps the placeholder state for the result. An edit action reads an access
 * token and emits an open-edit event that carries it.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.settings.presentation.personal_details.analytics.PersonalDetailsAnalyticsHandler
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * 个人信息页面ViewModel
 *
 */
@HiltViewModel
class PersonalDetailsViewModel @Inject constructor(
    analyticsHandler: PersonalDetailsAnalyticsHandler,
    private val stateHandler: PersonalDetailsStateHandler,
    private val accessTokenProvider: MyZegoAccessTokenProvider,
    private val fetchPersonalDetailsUseCase: FetchPersonalDetailsUseCase,
    @IoCoroutineContext private val ioContext: CoroutineContext
) : BaseViewModel<PersonalDetailState, PersonalDetailsAction, PersonalDetailsEvent>(analyticsHandler) {

    /**
     * Declared before the init block so the state already exists when the first refresh emits into
     * it, because Kotlin runs property initializers and init blocks in declaration order.
     */
    override val state = initState(stateHandler.handleInitialState())

    init {
        refreshPersonalDetails()
    }

    override fun handleAction(viewAction: PersonalDetailsAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            PersonalDetailsAction.EditPersonalDetails -> {
                // The token is read inside ioContext, and the event is emitted from that same
                // coroutine.
                viewModelScope.launch(ioContext) {
                    val token = accessTokenProvider.getAccessToken()
                    emitViewEvent(PersonalDetailsEvent.OpenEditDetails(token))
                }
            }
        }
    }

    /**
     * Public so the screen can trigger a reload. Each call launches a new fetch and replaces the
     * whole state with its result.
     */
    fun refreshPersonalDetails() {
        viewModelScope.launch {
            val personalDetails = fetchPersonalDetailsUseCase()
            emitStateUpdate { stateHandler.handlePersonalDetailsState(personalDetails) }
        }
    }
}
