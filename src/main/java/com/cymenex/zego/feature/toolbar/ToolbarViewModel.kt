/*
 * Holds the ordered list of toolbar actions as view-model state for the stateful ToolbarActions
 * composable. It starts with HelpAction then AccountAction.
 */
package com.cymenex.zego.feature.toolbar

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.Unit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
class ToolbarViewModel @Inject constructor() :
    BaseViewModel<ImmutableList<ToolbarAction>, ToolbarAction, Unit>() {
    override val state: ViewModelStateFlow<ImmutableList<ToolbarAction>> =
        initState(persistentListOf(HelpAction, AccountAction))

    init {
        // Emits the same two actions in the same order as the initial state, so the Help button
        // comes first.
        emitState(mutableListOf<ToolbarAction>(HelpAction, AccountAction).toImmutableList())
    }
}
