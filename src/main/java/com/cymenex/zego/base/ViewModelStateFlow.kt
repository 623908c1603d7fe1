/*
 * Abstract StateFlow whose members all delegate to the wrapped stateFlow.
 */
package com.cymenex.zego.base

import kotlinx.coroutines.flow.StateFlow

abstract class ViewModelStateFlow<State>(
    private val stateFlow: StateFlow<State>,
) : StateFlow<State> by stateFlow
