/*
 * Runs all startup jobs through appInitialisation in the given scope, then emits DataLoaded once
 * that call returns.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import com.cymenex.zego.base.job.RunAllJobs
import kotlinx.coroutines.CoroutineScope

internal suspend fun StartupViewModel.appInitialisationCoroutine(
    viewModelScope: CoroutineScope,
) {
    appInitialisation.initialisation(RunAllJobs, viewModelScope)
    emitState(StartupState.DataLoaded)
}
