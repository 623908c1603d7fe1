package com.cymenex.zego.feature.home.presentation.viewmodel

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel

/**
 * Carries home events to the tab screens (dashboard, challenges) that collect
 * HomeViewModel.mainViewEvents.
 */
@Singleton
class MainEventChannel @Inject constructor() {
    val eventsChannel = Channel<HomeViewEvent>(Channel.BUFFERED)
}
